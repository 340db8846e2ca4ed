/*
 * Starts the overlay permission request for MainActivity when invoked as a Kotlin Function0. It
 * first marks the flow as started on the activity, which ChatFallbackAction reads to skip its own
 * guide, then hands OverlayPermissionHelper an anonymous Function0 whose body runs the success
 * steps. Those steps reach the activity through the outer instance's field at callback time.
 */
package com.talsania.chat.master.ui;

import app.common.AppPreferences;
import app.core.AnalyticsLogger;
import app.core.OverlayPermissionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class StartPermissionFlowAction extends Lambda implements Function0
{
    public MainActivity activity;

    public final void startPermissionFlow()
    {
        // Set before the request, so it stays true even if permission is never granted.
        MainActivity.setPermissionFlowStarted(this.activity, true);
        // The anonymous callback keeps a reference to this action, and through it the activity,
        // for as long as the helper holds it.
        OverlayPermissionHelper.instance.requestPermission(this.activity, new Function0()
        {
            @Override
            public Object invoke()
            {
                // Runs only if requestPermission invokes this callback.
                completeFlow();
                return Unit.INSTANCE;
            }
            private void completeFlow()
            {
                // Order on success: show the chat guide, save the float-window preference as on,
                // call showFloatWindow, then log success.
                MainActivity.getChatFragment(StartPermissionFlowAction.this.activity).showGuide();
                AppPreferences.INSTANCE.setFloatWindowOpen(true);
                MainActivity.showFloatWindow(StartPermissionFlowAction.this.activity);
                AnalyticsLogger.instance.logFloatingWindowSuccess();
            }
        });
    }

    @Override
    public Object invoke()
    {
        this.startPermissionFlow();
        return Unit.INSTANCE;
    }

    public StartPermissionFlowAction(MainActivity mainActivity)
    {
        super(0);
        this.activity = mainActivity;
    }
}
