/*
 * Encodes the advertising id's UTF-8 bytes as unpadded URL-safe Base64, so the text decodes back
 * to the id. For example, "abc" becomes "YWJj" followed by the line break.
 */
package app.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The invite text of a user: the same text for the same advertising id, made only of letters,
 * digits, '-' and '_', so it can name a database entry and needs no escaping in a link. It ends with a line break, which
 * callers strip.
 */
public final class InviteTextProvider {
    public static final InviteTextProvider instance = new InviteTextProvider();

    private InviteTextProvider() {

    }

    public final String getInviteText(String advertisingId) {
        return Base64.encodeToString(advertisingId.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING);
    }
}
