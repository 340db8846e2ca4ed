package com.talsania.chat.master.ui;

import app.core.ReviewPrompter;

import fc.b0_2;

import rc.a_2;

import sc.o_2;

/**
 * Invoking this action asks ReviewPrompter to request a review for the held activity.
 */
public final class MainActivity$ShowOverlayAction extends o_2 implements a_2
{
    public MainActivity activity;
    public final void showOverlay()
    {
        ReviewPrompter.instance.requestReview(activity);
    }

    @Override
    public Object invoke()
    {
        this.showOverlay();
        return b0_2.a;
    }
    public MainActivity$ShowOverlayAction(MainActivity mainActivity)
    {
        super(0);
        activity = mainActivity;
    }
}
