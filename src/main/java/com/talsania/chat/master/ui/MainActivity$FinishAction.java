package com.talsania.chat.master.ui;

import fc.b0_2;

import rc.a_2;

import sc.o_2;

/**
 * Invoking this action finishes the held activity.
 */
public final class MainActivity$FinishAction extends o_2 implements a_2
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
        return b0_2.a;
    }
    public MainActivity$FinishAction(MainActivity mainActivity)
    {
        super(0);
        activity = mainActivity;
    }
}
