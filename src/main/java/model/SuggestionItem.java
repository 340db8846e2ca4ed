/*
 * Holds one popup category. Everything except selected is fixed at construction, and the
 * three-argument constructor starts the item unselected.
 */
package model;

/**
 * A category of the suggestion popup: icon, localized title and English title (for analytics),
 * and whether it is the selected one.
 */
public final class SuggestionItem {
    private final int iconRes;
    private final String title;
    private final String titleEn;
    /**
     * This is the only mutable field. Nothing here keeps just one item selected, so clearing the
     * others is up to the caller.
     */
    private boolean selected;

    public SuggestionItem(int iconRes, String title, String titleEn, boolean selected) {
        this.iconRes = iconRes;
        this.title = title;
        this.titleEn = titleEn;
        this.selected = selected;
    }

    public SuggestionItem(int iconRes, String title, String titleEn) {
        this(iconRes, title, titleEn, false);
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
