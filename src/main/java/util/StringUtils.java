/*
 * Holds a static check for text that is null or empty once trimmed.
 */
package util;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmptyText(String text) {
        return text == null || text.trim().isEmpty();
    }
}
