/*
 * Renders Markdown with bold text and a local image into a TextView through RichTextHelper, then
 * checks the resulting spans. The markup is gone, the bold run carries a StrongEmphasisSpan, and
 * the image span points at the file and in time holds a loaded drawable.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.core.spans.StrongEmphasisSpan;
import io.noties.markwon.image.AsyncDrawableSpan;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RichTextHelperTest {

    @Test
    public void markdownWithAnImageIsRenderedIntoTheTextView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File png = new File(activity.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 8x8 PNG file, so the image loader has something it can decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TextView textView = new TextView(activity);
        activity.setContentView(textView);

        RichTextHelper.INSTANCE.renderInto(textView, "**bold** text ![logo](" + png.toURI() + ")");

        Spanned text = (Spanned) textView.getText();
        // The asterisks and image syntax disappear; the image's alt text, logo, stays where the
        // image sits.
        assertEquals("bold text logo", text.toString());
        assertEquals(1, text.getSpans(0, 4, StrongEmphasisSpan.class).length);
        AsyncDrawableSpan[] images = text.getSpans(0, text.length(), AsyncDrawableSpan.class);
        assertEquals(png.toURI().toString(), images[0].getDrawable().getDestination());
        // Glide loads the file off the main thread and hands the result back on it.
        for (int i = 0; i < 250 && !images[0].getDrawable().hasResult(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(images[0].getDrawable().hasResult());
    }
}
