package app.ads;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {
    public final UnifiedNativeAd nativeAd;

    /**
     * Copies each asset from the loaded ad into this mapper.
     */
    public NativeAdMapper(UnifiedNativeAd unifiedNativeAd) {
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
        zzd(unifiedNativeAd.zza());

        // With both overrides set, impressions and clicks are not recorded automatically for this
        // mapper.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        zze(unifiedNativeAd.getVideoController());
    }

    // Both branches end in a NullPointerException
    @Override
    public final void trackViews(View view, Map<String, View> map, Map<String, View> map2) {
        // A view that matches neither check returns without registering anything.
        if (view instanceof zzg) {
            zzg adView = (zzg) view;
            throw null;
        }
        if (zze.zza.get(view) != null) {
            throw null;
        }
    }

}
