/*
 * Creates the empty list that buildHistory clears and refills before each chat request, so
 * sendChatRequest passes the same list object on every call.
 */
package com.talsania.chat.master.viewmodel;

import com.talsania.common.model.SendModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendListFactory extends Lambda<ArrayList<SendModel>> implements Function0<ArrayList<SendModel>> {
    public static final SendListFactory INSTANCE;

    public SendListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<SendModel> invoke() {
        return new ArrayList<>();
    }

    static {
        SendListFactory factory = new SendListFactory();
        INSTANCE = factory;
    }
}
