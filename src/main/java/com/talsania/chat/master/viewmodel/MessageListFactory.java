/*
 * Creates the empty message list that a ChatViewModel's lazy holds for its whole life;
 * clearMessages empties that same list rather than asking for a new one.
 */
package com.talsania.chat.master.viewmodel;

import com.talsania.common.model.ChatModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageListFactory extends Lambda<ArrayList<ChatModel>> implements Function0<ArrayList<ChatModel>> {
    public static final MessageListFactory INSTANCE;

    public MessageListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<ChatModel> invoke() {
        return new ArrayList<>();
    }

    static {
        MessageListFactory factory = new MessageListFactory();
        INSTANCE = factory;
    }
}
