// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry serves here. Ads are not rebuilt: a loaded interstitial, which keeps the
// full-screen callback set on it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        // The callback is kept but never called here. The SDK calls it when the ad shows and is
        // dismissed.
        this.fullScreenContentCallback = callback;
    }
}
