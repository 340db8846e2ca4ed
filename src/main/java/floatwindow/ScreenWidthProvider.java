/*
 * Reads the real display width in pixels for FloatWindowHelper's lazy screenWidth, so it is
 * measured once and then cached.
 */
package floatwindow;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenWidthProvider extends Lambda<Integer> implements Function0<Integer> {
    
    public static final ScreenWidthProvider INSTANCE = new ScreenWidthProvider();

    public ScreenWidthProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // New metrics start with widthPixels 0, so with no window manager or display the width
        // stays 0 and every x counts as the right half.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = FloatWindowHelper.INSTANCE.getWindowManager();
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getRealMetrics(metrics);
            }
        }
        return metrics.widthPixels;
    }
}
