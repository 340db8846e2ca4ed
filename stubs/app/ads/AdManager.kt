// Stand-in for the app's ad layer (Google Mobile Ads / AppLovin MAX / Meta), which is not rebuilt:
// the splash ad as SplashActivity reaches it, an ads.AdController of its own, so that the show
// listener Splash leaves on it never hears the interstitials shown later in the chat.
package app.ads

import android.app.Activity
import ads.AdController

class AdManager private constructor() {
    private val splashAd = AdController()

    fun currentAd(): AdController = splashAd

    fun loadAd(activity: Activity) = splashAd.load(activity)

    companion object {
        val instance = AdManager()
    }
}
