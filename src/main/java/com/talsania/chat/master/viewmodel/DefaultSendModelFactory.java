/*
 * Builds the starting input model, a user-role SendModel with empty content, for ChatViewModel's
 * lazy input field; later edits go through setInputText and clearInput.
 */
package com.talsania.chat.master.viewmodel;

import com.talsania.common.model.SendModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSendModelFactory extends Lambda<SendModel> implements Function0<SendModel> {
    public static final DefaultSendModelFactory INSTANCE;

    public DefaultSendModelFactory() {
        super(0);
    }

    @Override
    public final SendModel invoke() {
        return new SendModel("user", "");
    }

    static {
        DefaultSendModelFactory factory = new DefaultSendModelFactory();
        INSTANCE = factory;
    }
}
