// Stand-in for the app's ad layer (Google Mobile Ads / AppLovin MAX / Meta), which is not rebuilt:
// the native ad as the exit popup reaches it, the same one AdManager.getController() gives.
package ads

import android.app.Activity

object AppAds {
    fun getNativeAd(): AdController = AdManager.getController()

    fun preloadNativeAd(activity: Activity) = AdManager.getController().load(activity)
}
