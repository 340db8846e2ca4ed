/*
 * Supplies a fresh, empty ArrayList of ChatGroupModel each time it is invoked. HistoryActivity
 * hands the shared INSTANCE to LazyKt.lazy, so its chat list is created on first access.
 */
package com.talsania.chat.master.ui;

import com.talsania.common.model.ChatGroupModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 历史列表数据工厂：
 * 负责创建历史列表页对应的默认集合。
 */
public final class ChatListFactory extends Lambda<ArrayList<ChatGroupModel>> implements Function0<ArrayList<ChatGroupModel>> {
    public static final ChatListFactory INSTANCE = new ChatListFactory();

    public ChatListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<ChatGroupModel> invoke() {
        return new ArrayList<>();
    }
}
