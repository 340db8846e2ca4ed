// Stand-in for the app's ad layer (Google Mobile Ads / AppLovin MAX / Meta), which is not rebuilt:
// hears how a load ended. Every callback has an empty body, so a caller overrides only its own.
// Loads in the stand-in always succeed, so only onAdLoaded is ever called.
package ads

interface AdLoadListener {
    fun onAdLoaded() {}

    fun onAdLoadFailed() {}

    /** The failure under the name SplashActivity (app.ads.AdLoadListener) overrides. */
    fun onAdFailed() {}
}
