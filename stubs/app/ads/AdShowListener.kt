// Stand-in for the app's ad layer (Google Mobile Ads / AppLovin MAX / Meta), which is not rebuilt:
// SplashActivity's show listener is the one of ads.
package app.ads

typealias AdShowListener = ads.AdShowListener
