/*
 * Shows short toasts through one shared static Toast, so a new message cancels the one still on
 * screen instead of queueing behind it. showToastRes first resolves a string resource through the
 * activity.
 */
package app.common;

import android.app.Activity;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {

    }

    public static Toast currentToast;
    public static final ToastUtils INSTANCE = new ToastUtils();

    public final void showToastRes(Activity activity, int strRes) {
        showToast(activity, activity.getString(strRes));
    }

    public final void showToast(Activity activity, String msg) {
        Toast toast = currentToast;
        if (toast == null) {
            // Built on the application context, so the stored toast does not hold on to the
            // activity.
            currentToast = Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            if (toast != null) {
                toast.cancel();
            }
            currentToast = Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }

        if (currentToast != null) {
            currentToast.show();
        }
    }

}
