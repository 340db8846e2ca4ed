/*
 * Kotlin Function0 wrapper that finishes activity when invoked; the field is public and read at
 * invoke time, so reassigning it changes which activity ends.
 */
package com.talsania.chat.master.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Invoking this action finishes the held activity.
 */
public final class FinishAction extends Lambda implements Function0
{
    public MainActivity activity;
    public final void finishActivity()
    {
        activity.finish();
    }

    @Override
    public Object invoke()
    {
        this.finishActivity();
        return Unit.INSTANCE;
    }
    public FinishAction(MainActivity mainActivity)
    {
        super(0);
        activity = mainActivity;
    }
}
