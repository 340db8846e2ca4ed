// Stand-in for the app's ad layer (Google Mobile Ads / AppLovin MAX / Meta), which is not rebuilt:
// the app's ads, one AdController each for the rewarded, interstitial and native ad. Java reaches
// it as AdManager.INSTANCE.
package ads

import android.app.Activity

object AdManager {
    private val rewardAd = AdController()
    private val interstitialAd = AdController()
    private val nativeAd = AdController()

    /** The rewarded ad. */
    fun cachedAd(): AdController = rewardAd

    /** The rewarded ad. */
    fun getRewardAd(): AdController = rewardAd

    fun loadAd(activity: Activity) = rewardAd.load(activity)

    /** Shows the interstitial if it is loaded; otherwise loads it for the next call. */
    fun showInterstitial(activity: Activity) {
        if (interstitialAd.isLoaded()) interstitialAd.show(activity) else interstitialAd.load(activity)
    }

    /** The native ad. */
    fun getController(): AdController = nativeAd

    /** Loads every ad. */
    fun loadAds(activity: Activity) {
        rewardAd.load(activity)
        interstitialAd.load(activity)
        nativeAd.load(activity)
    }
}
