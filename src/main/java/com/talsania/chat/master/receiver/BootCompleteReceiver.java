/*
 * When it receives the broadcast it is registered for, it logs the call, then starts the
 * background service and then the floating window service. Any exception from either start is
 * caught and dropped, so a failure in the first start also skips the second.
 */
package com.talsania.chat.master.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.AppLogger;
import app.service.ServiceController;

import com.talsania.chat.master.floatwindow.service.FloatWindowService;
import com.talsania.chat.master.service.AppLockerService;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.INSTANCE.log("BootCompleteReceiver/onReceive");
        try {
            // 自启动后台服务
            if (context != null) {
                ServiceController.INSTANCE.startService(context, AppLockerService.class);
            }
            // 自启动悬浮窗服务
            if (context != null) {
                ServiceController.INSTANCE.start(context, FloatWindowService.class);
            }
        } catch (Exception ignore) {

        }
    }
}
