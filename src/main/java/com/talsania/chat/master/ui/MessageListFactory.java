/*
 * Supplies a fresh, empty ArrayList of ChatModel on each invoke. HistoryDetailActivity passes the
 * shared INSTANCE to LazyKt.lazy, so its message list is created on first access.
 */
package com.talsania.chat.master.ui;

import com.talsania.common.model.ChatModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 历史详情消息工厂：
 * 负责创建历史详情页的消息列表集合。
 */
public final class MessageListFactory extends Lambda<ArrayList<ChatModel>> implements Function0<ArrayList<ChatModel>> {
    public static final MessageListFactory INSTANCE = new MessageListFactory();

    public MessageListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<ChatModel> invoke() {
        return new ArrayList<>();
    }
}
