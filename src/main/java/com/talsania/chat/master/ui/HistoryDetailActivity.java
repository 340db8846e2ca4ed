/*
 * Shows the messages of one stored chat group. init logs the page view, wires the back button,
 * reads the group id from the launch Intent and only then calls setupRecyclerView, which needs
 * that id. loadMessages pulls the group's messages from ChatStorage, keeps those of type 2 or 3
 * and appends them to the lazily created list. An empty result shows the empty view with its start
 * button hidden; otherwise a HistoryChatAdapter renders the list. HistoryDetailLauncher builds the
 * Intent that carries the id under the same key init reads.
 */
package com.talsania.chat.master.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsania.chat.master.adapter.HistoryChatAdapter;
import com.talsania.chat.master.databinding.ActivityHistoryDetailBinding;
import com.talsania.common.base.BaseActivity;
import com.talsania.common.model.ChatModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.AnalyticsLogger;

import storage.ChatStorage;

/**
 * 历史记录详情页面。
 */
public final class HistoryDetailActivity extends BaseActivity<ActivityHistoryDetailBinding> {

    /** 对外提供的启动入口。 */
    public static final HistoryDetailLauncher launcher = new HistoryDetailLauncher(null);

    /**
     * Starts empty and is replaced in init before any lookup. If the extra is missing it stays
     * empty, and the storage query is made with an empty id.
     */
    public String groupId = "";
    public final Lazy messageList = LazyKt.lazy(MessageListFactory.INSTANCE);
    public HistoryChatAdapter adapter;

    public final void bindBackButton() {
        getBinding().ivBack.setOnClickListener(view -> onBackClicked(this, view));
    }

    @Override
    public void init() {
        AnalyticsLogger.instance.logHistoryDetailPageView();
        bindBackButton();
        String it = this.getIntent().getStringExtra("intent_key_group_id");
        if (it == null) {
            it = "";
        }

        this.groupId = it;
        setupRecyclerView();
    }

    public final void showEmptyView() {
        this.getBinding().emptyView.getRoot().setVisibility(View.VISIBLE);
        // Unlike the history list, this empty state has no start-chat action, so back is the only
        // way to leave the page.
        this.getBinding().emptyView.btnStartChat.setVisibility(View.GONE);
    }

    /**
     * Filters by message type, keeping 2 and 3, and keeps storage order with no reversal. For
     * example, [A(1), B(2), C(3)] gives [B, C]. It appends without clearing, so it relies on one
     * call per page.
     */
    public final void loadMessages() {
        ArrayList chatList = this.getMessages();
        Iterable chats = ChatStorage.instance.getChatModels(this.groupId);
        Collection filtered = new ArrayList();

        for (Object element : chats) {
            ChatModel it = (ChatModel) element;
            boolean matches;
            if (it.getType() != 2 && it.getType() != 3) {
                matches = false;
            } else {
                matches = true;
            }

            if (matches) {
                filtered.add(element);
            }
        }

        chatList.addAll(filtered);
    }

    public final ArrayList<ChatModel> getMessages() {
        return (ArrayList) this.messageList.getValue();
    }

    @Override
    public ActivityHistoryDetailBinding createBinding() {
        ActivityHistoryDetailBinding binding = ActivityHistoryDetailBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    public final void setupRecyclerView() {
        this.loadMessages();

        if (this.getMessages().isEmpty()) {
            this.showEmptyView();
        } else {
            // The adapter shares the list instance, and no placeholder is inserted here, so
            // positions map one to one to messages.
            this.adapter = new HistoryChatAdapter(this, this.getMessages());
            this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.getBinding().recyclerView.setAdapter(this.adapter);
        }
    }

    /**
     * 历史详情页面的 Intent 构建入口。
     */
    public static final class HistoryDetailLauncher {

        private HistoryDetailLauncher() {
        }

        public HistoryDetailLauncher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * 创建用于打开历史详情页面的 Intent。
         *
         * @param context 调用方上下文。
         * @param groupId 历史会话分组标识。
         * @return 构造完成的目标 Intent。
         */
        public final Intent createIntent(Context context, String groupId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            Intent intent = new Intent(context, HistoryDetailActivity.class);
            // The key must match the one init reads, or the detail page opens with an empty group
            // id and shows nothing.
            intent.putExtra("intent_key_group_id", groupId);
            return intent;
        }
    }

    public static final void onBackClicked(HistoryDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
