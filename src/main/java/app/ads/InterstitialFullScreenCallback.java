package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Forwards only the opened and dismissed events to the mediation listener. Other full-screen
 * events, such as a failure to show, keep the no-op base behaviour and are not forwarded.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adView;
    public final MediationInterstitialListener listener;

    public InterstitialFullScreenCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.adView = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onAdClosed(adView);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        listener.onAdOpened(adView);
    }
}
