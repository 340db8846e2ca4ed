package com.talsania.chat.master.ui;

import fc.b0_2;

import rc.a_2;

import sc.o_2;

public final class MainActivity$ChatFallbackAction extends o_2 implements a_2
{
    public MainActivity activity;

    public MainActivity$ChatFallbackAction(MainActivity mainActivity)
    {
        super(0);
        activity = mainActivity;
    }

    public final void showChatFallback()
    {
        // The guide appears only while A returns false. z must not return null here.
        if (MainActivity.A(activity) == false)
        {
            MainActivity.z(activity).showGuide();
        }
    }

    @Override
    public Object invoke()
    {
        this.showChatFallback();
        return b0_2.a;
    }
}
