/*
 * Checks and requests the draw-over-apps permission through the system settings. It refreshes the
 * locker service's notification by starting that service. After the settings page, onGranted is
 * not called, so the activity must check hasPermission again in onActivityResult for code 1001.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.talsania.chat.master.service.AppLockerService;

import app.service.ServiceController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The permission to draw over other apps, which the floating ball needs, and the permanent
 * notification that follows its setting.
 */
public final class OverlayPermissionHelper {
    public static final OverlayPermissionHelper instance = new OverlayPermissionHelper();

    private OverlayPermissionHelper() {

    }

    public final boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Runs onGranted at once when the permission is held. Otherwise opens the system page for it;
     * the activity gets the outcome in onActivityResult with request code 1001.
     */
    public final void requestPermission(Activity activity, Function0<Unit> onGranted) {
        if (hasPermission(activity)) {
            onGranted.invoke();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 1001);
    }

    // The locker service shows or removes its notification from the saved setting on each start
    public final void updatePermanentNotification(Context context) {
        // No restart is asked, so a running service only gets onStartCommand again.
        ServiceController.INSTANCE.startService(context, AppLockerService.class);
    }
}
