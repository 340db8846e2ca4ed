// Stand-in for the app's ad layer (Google Mobile Ads / AppLovin MAX / Meta), which is not rebuilt:
// hears how showing an ad ended. Every callback has an empty body, so a caller overrides only its
// own; the two failure names are called together, and so are the two close names.
package ads

interface AdShowListener {
    fun onAdFailed() {}

    fun onAdShowFailed() {}

    fun onAdDismissed() {}

    fun onAdClosed() {}
}
