/*
 * Reports the result of loading an interstitial for an AbstractAdViewAdapter to the mediation
 * listener. A failure is passed on with its LoadAdError. On success the ad is stored on the
 * adapter and given an InterstitialFullScreenCallback.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialLoadCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        listener.onAdFailedToLoad(adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        adapter.mInterstitialAd = interstitialAd;
        // The callback is attached before the listener hears onAdLoaded, so a show started from
        // that notification already reports its open and close.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(adapter, listener));
        listener.onAdLoaded(adapter);
    }
}
