/*
 * Kotlin Function0 wrapper around one ReviewPrompter call; activity is read when invoked, so it
 * must be set by then or null is passed on.
 */
package com.talsania.chat.master.ui;

import app.core.ReviewPrompter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Invoking this action asks ReviewPrompter to request a review for the held activity.
 */
public final class RequestReviewAction extends Lambda implements Function0
{
    public MainActivity activity;
    public final void requestReview()
    {
        ReviewPrompter.instance.requestReview(activity);
    }

    @Override
    public Object invoke()
    {
        this.requestReview();
        return Unit.INSTANCE;
    }
    public RequestReviewAction(MainActivity mainActivity)
    {
        super(0);
        activity = mainActivity;
    }
}
