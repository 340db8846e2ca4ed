/*
 * Holds one Markwon renderer for the app, built by RichTextRendererFactory on first access and
 * reused for every render.
 */
package app.core;

import android.widget.TextView;

import io.noties.markwon.Markwon;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Markwon renderer shared across the app, created on first use.
 */
public final class RichTextHelper {
    public static final RichTextHelper INSTANCE = new RichTextHelper();

    private RichTextHelper() {}

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build the renderer
     * only once.
     */
    public static final Lazy<Markwon> renderer =
            LazyKt.lazy(RichTextRendererFactory.INSTANCE);

    public Markwon getRenderer() {
        return renderer.getValue();
    }

    public void renderInto(TextView textView, String content) {
        // setMarkdown parses the content and sets the result on the view, so it must run on the
        // main thread like any TextView update.
        getRenderer().setMarkdown(textView, content);
    }
}
