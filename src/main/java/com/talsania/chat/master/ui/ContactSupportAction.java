/*
 * Wraps one call in a Kotlin Function0 so it can be passed where a no-argument callback is
 * expected; activity is read at invoke time, not at construction.
 */
package com.talsania.chat.master.ui;

import app.core.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Invoking this action opens the support contact through AppNavigator for the held activity.
 */
public final class ContactSupportAction extends Lambda implements Function0
{
    public MainActivity activity;
    public final void contactSupport()
    {
        AppNavigator.INSTANCE.contactSupport(activity);
    }

    @Override
    public Object invoke()
    {
        this.contactSupport();
        // Unit satisfies the object return of Function0.
        return Unit.INSTANCE;
    }
    public ContactSupportAction(MainActivity mainActivity)
    {
        super(0);
        activity = mainActivity;
    }
}
