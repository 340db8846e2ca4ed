/*
 * Runs when the delayed fade emits: it shrinks the ball to the small size at half alpha and
 * applies the new size through the shared WindowManager.
 */
package floatwindow;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewFader extends Lambda implements Function1 {
    
    public final View view;

    public ViewFader(View view) {
        super(1);
        this.view = view;
    }

    /**
     * Untyped entry point that the subscription calls; the emitted value is ignored and Kotlin's
     * Unit is returned.
     */
    @Override
    public Object invoke(Object value) {
        invoke((Boolean)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean it) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = FloatWindowHelper.INSTANCE.getSmallSize();
            layoutParams.height = FloatWindowHelper.INSTANCE.getSmallSize();
            view.setAlpha(0.5F);
            WindowManager windowManager = FloatWindowHelper.INSTANCE.getWindowManager();
            if (windowManager != null) {
                windowManager.updateViewLayout(view, layoutParams);
            }
        }
    }
}
