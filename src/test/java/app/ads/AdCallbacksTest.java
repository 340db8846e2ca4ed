/*
 * Checks how the ad callbacks relay events. InterstitialLoadCallback must pass a loaded
 * interstitial's show and dismiss events, and load failures, to a MediationInterstitialListener
 * along with the adapter it was built with. NativeAdMapper must give its native ad only to a
 * NativeAdView. The fakes record what they receive in lists, and each test compares those lists
 * with the expected order. Robolectric supplies the Android context the views need.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {

    /**
     * An empty anonymous subclass is enough, since only its identity is compared.
     */
    final AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
    };
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty list.
     */
    final List<String> heard = new ArrayList<>();
    final MediationInterstitialListener listener = new MediationInterstitialListener() {
        @Override public void onAdLoaded(AbstractAdViewAdapter a) { heard.add("loaded" + (a == adapter)); }
        @Override public void onAdFailedToLoad(AbstractAdViewAdapter a, LoadAdError e) { heard.add("failed" + (a == adapter)); }
        @Override public void onAdOpened(AbstractAdViewAdapter a) { heard.add("opened" + (a == adapter)); }
        @Override public void onAdClosed(AbstractAdViewAdapter a) { heard.add("closed" + (a == adapter)); }
    };

    @Test
    public void interstitialEventsReachTheListener() {
        // The one-element array lets the anonymous class hand the attached callback back to the
        // test.
        final FullScreenContentCallback[] attached = new FullScreenContentCallback[1];
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                attached[0] = callback;
                // The ad is stored and its callback attached before the listener hears of the load.
                assertSame(this, adapter.mInterstitialAd);
                assertEquals(Collections.emptyList(), heard);
            }
        };

        // onAdLoaded must attach a callback; otherwise attached[0] stays null and the next line
        // throws.
        new InterstitialLoadCallback(adapter, listener).onAdLoaded(ad);
        // Showing maps to onAdOpened and dismissing to onAdClosed, as the expected list below
        // records.
        attached[0].onAdShowedFullScreenContent();
        attached[0].onAdDismissedFullScreenContent();
        // A fresh callback reports the failure, and nothing in the error is read.
        new InterstitialLoadCallback(adapter, listener).onAdFailedToLoad(new LoadAdError());

        // Each entry is the event name followed by whether the adapter passed in was this test's
        // adapter, in the order heard.
        assertEquals(List.of("loadedtrue", "openedtrue", "closedtrue", "failedtrue"), heard);
    }

    @Test
    public void nativeAdIsHandedOnlyToANativeAdView() {
        final List<NativeAd> given = new ArrayList<>();
        // The getters return fixed values; the test checks only which object reaches setNativeAd.
        NativeAd ad = new NativeAd() {
            @Override public String getHeadline() { return "Headline"; }
            @Override public List<Image> getImages() { return Collections.emptyList(); }
            @Override public String getBody() { return "Body"; }
            @Override public Image getIcon() { return null; }
            @Override public String getCallToAction() { return "Install"; }
            @Override public String getAdvertiser() { return "Advertiser"; }
            @Override public Double getStarRating() { return 4.5; }
            @Override public String getStore() { return "Store"; }
            @Override public String getPrice() { return "Free"; }
        };
        // setNativeAd is overridden to record the ad instead of showing it.
        NativeAdView adView = new NativeAdView(RuntimeEnvironment.getApplication()) {
            @Override
            public void setNativeAd(NativeAd nativeAd) {
                given.add(nativeAd);
            }
        };
        NativeAdMapper mapper = new NativeAdMapper(ad);

        // A plain FrameLayout gets nothing, and the call must return without failing.
        mapper.trackViews(new FrameLayout(RuntimeEnvironment.getApplication()), Collections.<String, View>emptyMap(), Collections.<String, View>emptyMap());
        mapper.trackViews(adView, Collections.<String, View>emptyMap(), Collections.<String, View>emptyMap());

        // Exactly one hand-off, and it is the same ad object.
        assertEquals(Collections.singletonList(ad), given);
    }
}
