/*
 * A zero-argument Kotlin function object that, when invoked, shows the chat fragment's guide
 * unless the activity's permission flow has already started.
 */
package com.talsania.chat.master.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ChatFallbackAction extends Lambda implements Function0
{
    public MainActivity activity;

    public ChatFallbackAction(MainActivity mainActivity)
    {
        // 0 is the arity Kotlin's Lambda expects for Function0.
        super(0);
        activity = mainActivity;
    }

    public final void showChatFallback()
    {
        // The guide appears only while no permission flow has started; the chat fragment must
        // exist here.
        if (!MainActivity.isPermissionFlowStarted(activity))
        {
            MainActivity.getChatFragment(activity).showGuide();
        }
    }

    @Override
    public Object invoke()
    {
        this.showChatFallback();
        // Unit is returned because Function0 must return an object.
        return Unit.INSTANCE;
    }
}
