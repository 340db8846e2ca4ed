/*
 * Decodes base64 text into a new file in a voice folder of the app's files dir and returns its
 * path; every failure collapses into an empty string, so callers test for "" instead of catching
 * exceptions.
 */
package core;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

import app.common.ApplicationHolder;

/**
 * Turns the speech reply's data[0], base64 encoded audio, into a file the player can open.
 */
public final class ResponseParser {
    private ResponseParser() {
    }

    /**
     * Writes the audio under the app's files dir (voice/voice_<millis>), where it outlives the
     * session, since the chat history keeps the path. Returns the file's path, or "" when the
     * data is not base64 audio or can't be written.
     */
    public static String parse(String raw) {
        try {
            byte[] audio = Base64.decode(raw, Base64.DEFAULT);
            // Empty input decodes to zero bytes and returns "" before any file is made; malformed
            // base64 or null input throws and is caught below.
            if (audio.length == 0) {
                return "";
            }
            File dir = new File(ApplicationHolder.INSTANCE.getApplication().getFilesDir(), "voice");
            dir.mkdirs();
            File file = new File(dir, "voice_" + System.currentTimeMillis());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(audio);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
