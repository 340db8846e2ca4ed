/*
 * Holds one ad creative's settings, set once in the constructor and read through getters only. No
 * value is checked when the item is built.
 */
package model;

import java.util.List;

/**
 * One creative of the house ad: its art, the colour of its countdown, its Lottie button and the
 * promo links it opens.
 */
public final class AdItem {
    private final int background;
    private final int adImage;
    private final int closeIcon;
    private final int timeColor;
    private final String lottieAsset;
    /**
     * The list is stored as the caller passed it, so later changes the caller makes to that list
     * show through getUrls.
     */
    private final List<String> urls;

    public AdItem(int background, int adImage, int closeIcon, int timeColor, String lottieAsset, List<String> urls) {
        this.background = background;
        this.adImage = adImage;
        this.closeIcon = closeIcon;
        this.timeColor = timeColor;
        this.lottieAsset = lottieAsset;
        this.urls = urls;
    }

    public final int getBackground() {
        return background;
    }

    public final int getAdImage() {
        return adImage;
    }

    public final int getCloseIcon() {
        return closeIcon;
    }

    public final int getTimeColor() {
        return timeColor;
    }

    public final String getLottieAsset() {
        return lottieAsset;
    }

    public final List<String> getUrls() {
        return urls;
    }
}
