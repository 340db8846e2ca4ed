package app.core;

import com.talsania.chat.master.App;
import com.bumptech.glide.Glide;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the Markwon instance that RichTextHelper.renderer holds. LazyKt.lazy calls invoke at most
 * once.
 */
public final class RichTextRendererFactory extends Lambda<Markwon> implements Function0<Markwon> {
    public static final RichTextRendererFactory INSTANCE = new RichTextRendererFactory();

    public RichTextRendererFactory() {
        super(0);
    }

    @Override
    public Markwon invoke() {
        // Every context comes from App.companion.getInstance(), never from a caller's Activity.
        // The three Glide plugins are registered in the order shown.
        return Markwon.builder(App.companion.getInstance())
                .usePlugin(GlideImagesPlugin.create(App.companion.getInstance()))
                .usePlugin(GlideImagesPlugin.create(Glide.with(App.companion.getInstance())))
                .usePlugin(GlideImagesPlugin.create(new GlideTargetLoader()))
                .build();
    }
}
