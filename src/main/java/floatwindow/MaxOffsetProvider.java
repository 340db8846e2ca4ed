/*
 * Computes how much larger the full ball is than the shrunk one, in pixels; e.g. sizes of 108 and
 * 78 give 30.
 */
package floatwindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxOffsetProvider extends Lambda<Integer> implements Function0<Integer> {
    
    public static final MaxOffsetProvider INSTANCE = new MaxOffsetProvider();

    public MaxOffsetProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return FloatWindowHelper.INSTANCE.getBallSize() - FloatWindowHelper.INSTANCE.getSmallSize();
    }
}
