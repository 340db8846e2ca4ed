/*
 * Supplies Markwon's Glide image plugin with its load and cancel operations. Both use the Glide
 * request manager obtained from the application instance, not from an Activity.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.talsania.chat.master.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

/** Loads and cancels Markwon images through Glide. */
public final class GlideTargetLoader implements GlideImagesPlugin.GlideStore {
    @Override
    public RequestBuilder<Drawable> load(AsyncDrawable drawable) {
        // The destination is the image address taken from the markdown. Because the request
        // manager comes from the application context, loads are not tied to any Activity
        // lifecycle.
        return Glide.with(App.companion.getInstance()).load(drawable.getDestination());
    }

    @Override
    public void cancel(Target<?> target) {
        // Clears the target through the same application-scoped manager that started its load.
        Glide.with(App.companion.getInstance()).clear(target);
    }
}
