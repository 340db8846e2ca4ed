/*
 * Static window-flag helpers with no state; the private constructor prevents instances. Both
 * methods only add flags, so calling either one twice changes nothing, and neither undoes the
 * other.
 */
package setup;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Full-screen set-up for screens that show over everything, such as the house ad.
 */
public final class ActivitySetup {
    private ActivitySetup() {

    }

    // Lets the content reach under the system bars
    public static void prepare(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    // Hides the status bar while the screen shows
    public static void apply(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
