package com.talsania.chat.master.ui;

import app.core.AppNavigator;

import fc.b0_2;

import rc.a_2;

import sc.o_2;

/**
 * Invoking this action opens the support contact through AppNavigator for the held activity.
 */
public final class MainActivity$OpenSettingsAction extends o_2 implements a_2
{
    public MainActivity activity;
    public final void openSettings()
    {
        AppNavigator.instance.contactSupport(activity);
    }

    @Override
    public Object invoke()
    {
        this.openSettings();
        return b0_2.a;
    }
    public MainActivity$OpenSettingsAction(MainActivity mainActivity)
    {
        super(0);
        activity = mainActivity;
    }
}
