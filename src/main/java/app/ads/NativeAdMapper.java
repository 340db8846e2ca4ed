/*
 * Adapts a loaded NativeAd to the mediation UnifiedNativeAdMapper. The constructor keeps the ad
 * and copies its text, image, rating, store and price assets into the mapper. trackViews then
 * hands the same ad to the NativeAdView that displays it.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {
    public final NativeAd nativeAd;

    public NativeAdMapper(NativeAd unifiedNativeAd) {
        this.nativeAd = unifiedNativeAd;

        setHeadline(unifiedNativeAd.getHeadline());
        setImages(unifiedNativeAd.getImages());
        setBody(unifiedNativeAd.getBody());
        setIcon(unifiedNativeAd.getIcon());
        setCallToAction(unifiedNativeAd.getCallToAction());
        setAdvertiser(unifiedNativeAd.getAdvertiser());
        setStarRating(unifiedNativeAd.getStarRating());
        setStore(unifiedNativeAd.getStore());
        setPrice(unifiedNativeAd.getPrice());

        // With both overrides true, impression recording and click handling are left to the mapper
        // rather than the mediation layer; trackViews registers the ad with its view for that.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
    }

    @Override
    public final void trackViews(View view, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
        // A view other than a NativeAdView returns without registering anything.
        if (view instanceof NativeAdView) {
            ((NativeAdView) view).setNativeAd(nativeAd);
        }
    }

}
