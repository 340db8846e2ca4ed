// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry serves here. Ads are not rebuilt: a loaded native ad and its assets.
package com.google.android.gms.ads.nativead;

import java.util.List;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract List<Image> getImages();

    public abstract String getBody();

    public abstract Image getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract String getPrice();

    /** An image asset of a native ad. */
    public abstract static class Image {
    }
}
