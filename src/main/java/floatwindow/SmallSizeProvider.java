/*
 * Supplies the shrunk ball size, the dp_26 dimension resource in pixels, used when the ball docks;
 * FloatWindowHelper's lazy smallSize caches it after first use.
 */
package floatwindow;

import com.talsania.chat.master.App;
import com.talsania.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SmallSizeProvider extends Lambda<Integer> implements Function0<Integer> {
    
    public static final SmallSizeProvider INSTANCE = new SmallSizeProvider();

    public SmallSizeProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return App.companion.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_26);
    }
}
