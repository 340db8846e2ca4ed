/*
 * Foreground service whose lifetime follows the permanent-notification preference: each create or
 * start command either posts the foreground notification or, with the setting off, removes it and
 * stops itself. It returns START_STICKY so the system may recreate it after killing it, and
 * onDestroy cancels the notification first.
 */
package com.talsania.chat.master.service;

import android.content.Intent;

import app.common.AppLogger;
import app.common.AppPreferences;
import app.service.ServiceController;

import com.talsania.common.base.BaseService;

import notification.NotificationHelper;

public final class AppLockerService extends BaseService {
    public final NotificationHelper foregroundNotifier = new NotificationHelper(this);

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // This runs again on every start command, so a changed preference takes effect without
        // recreating the service.
        startForegroundNotification();
        return START_STICKY;
    }

    public final void startForegroundNotification() {
        AppLogger.INSTANCE.log("initializeAppLockerNotification");
        try {
            if (AppPreferences.INSTANCE.isPermanentNotificationOpen()) {
                // An exception from either branch is swallowed, which leaves the service as it
                // was.
                startForeground(NotificationHelper.NOTIFICATION_ID, foregroundNotifier.buildNotification());
            } else {
                stopForeground(true);
                stopSelf();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        AppLogger.INSTANCE.log("onDestroy");
        foregroundNotifier.cancelNotification();
        // Restarts only while the notification setting is on; with it off the stop is final.
        if (AppPreferences.INSTANCE.isPermanentNotificationOpen()) {
            ServiceController.INSTANCE.startService(this, AppLockerService.class);
        }
        super.onDestroy();
    }


}
