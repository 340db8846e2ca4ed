/*
 * Holds one template's text, set once in the constructor and returned unchanged by getContent.
 */
package model;

/**
 * One template of the suggestion popup: the text shown in its row and put into the input.
 */
public final class TemplateItem {
    private final String content;

    public TemplateItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
