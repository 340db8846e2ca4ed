package com.talsania.chat.master.ui;

import app.common.AppPreferences;
import app.core.AnalyticsLogger;
import app.core.OverlayPermissionHelper;

import fc.b0_2;

import rc.a_2;

import sc.o_2;

public final class MainActivity$StartPermissionFlowAction extends o_2 implements a_2
{
    public MainActivity activity;

    public final void startPermissionFlow()
    {
        // Set before the request, so it stays true even if permission is never granted.
        MainActivity.B(this.activity, true);
        OverlayPermissionHelper.instance.requestPermission(this.activity, new a_2()
        {
            @Override
            public Object invoke()
            {
                // Runs only if requestPermission invokes this callback.
                completeFlow();
                return b0_2.a;
            }
            private void completeFlow()
            {
                // Order on success: show the chat guide, save the float-window preference as on,
                // call w, then log success.
                MainActivity.z(MainActivity$StartPermissionFlowAction.this.activity).showGuide();
                AppPreferences.instance.setFloatWindowOpen(true);
                MainActivity.w(MainActivity$StartPermissionFlowAction.this.activity);
                AnalyticsLogger.instance.logFloatingWindowSuccess();
            }
        });
    }

    @Override
    public Object invoke()
    {
        this.startPermissionFlow();
        return b0_2.a;
    }

    public MainActivity$StartPermissionFlowAction(MainActivity mainActivity)
    {
        super(0);
        this.activity = mainActivity;
    }
}
