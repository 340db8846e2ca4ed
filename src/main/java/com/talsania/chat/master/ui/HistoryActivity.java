/*
 * Shows the stored chat groups as a list, newest first, or an empty state when none qualify. init
 * wires the back button and then calls setupRecyclerView. That method fills the lazily created
 * chatList from ChatStorage and then either shows the empty view or inserts a placeholder at index
 * 0 and builds the HistoryAdapter. Only after that does it call loadAd, which reuses an
 * AdController that has an ad loaded or starts a load and waits for onAdLoaded. showNativeAd then
 * hands the native view to the adapter. Item clicks look up the tapped group by position in
 * chatList and open its detail page.
 */
package com.talsania.chat.master.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsania.chat.master.adapter.HistoryAdapter;
import com.talsania.chat.master.databinding.ActivityHistoryBinding;
import com.talsania.common.base.BaseActivity;
import com.talsania.common.model.ChatGroupModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import ads.AdController;
import ads.AdLoadListener;
import ads.AdManager;

import storage.ChatStorage;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.AnalyticsLogger;
import app.core.AppNavigator;

/**
 * 历史记录列表页面。
 */
public final class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    /** 对外提供的启动入口。 */
    public static final HistoryLauncher launcher = new HistoryLauncher(null);
    /** 历史记录列表使用的数据集合。 */
    public final Lazy chatList = LazyKt.lazy(ChatListFactory.INSTANCE);

    /**
     * Assigned only when the list is not empty and stays null otherwise. loadAd, and through it
     * showNativeAd, is reached only on the branch that assigns it.
     */
    public HistoryAdapter adapter;

    public final void bindBackButton() {
        getBinding().ivBack.setOnClickListener(view -> onBackClicked(this, view));
    }

    /**
     * If the shared controller already has an ad loaded, it is shown at once. Otherwise a load is
     * started, and a listener is attached to the controller AdManager returns after that call, so
     * the ad appears when loading finishes.
     */
    public final void loadAd() {
        final AdController controller = AdManager.INSTANCE.getController();
        if (controller != null && controller.isLoaded()) {
            showNativeAd();
        } else {
            AdManager.INSTANCE.loadAds(this);
            // The controller is fetched again after loadAds because it may have been null before
            // the load began. If it is still null, no listener is set and no ad is shown on this
            // visit.
            AdController loadingController = AdManager.INSTANCE.getController();
            if (loadingController != null) {
                loadingController.setAdLoadListener(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        HistoryActivity.this.showNativeAd();
                    }

                    @Override
                    public void onAdLoadFailed() {
                        // A failed load falls through to the interface's default handling, and
                        // nothing on this page changes.
                        AdLoadListener.DefaultImpls.onAdLoadFailed(this);
                    }
                });
            }
        }
    }

    @Override
    public void init() {
        bindBackButton();
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on first creation, so coming back from a detail page
        // logs another view.
        AnalyticsLogger.instance.logHistoryPageView();
    }

    public final void showNativeAd() {
        // The load listener can fire after the page is gone. This check stops the native view from
        // being attached to a destroyed activity's adapter.
        if (!this.isDestroyed()) {
            AdController controller = AdManager.INSTANCE.getController();
            if (controller != null) {
                // If the controller has no native view for this key, the list stays as it is.
                View nativeView = controller.getNativeView("native_type_history");
                if (nativeView != null) {
                    this.adapter.setAdView(nativeView);
                }

            }
        }
    }

    public final void showEmptyView() {
        this.getBinding().emptyView.getRoot().setVisibility(View.VISIBLE);
        // The empty-state button only closes the page, the same as the back arrow.
        this.getBinding().emptyView.btnStartChat.setOnClickListener(view -> onEmptyStartClicked(this, view));

    }

    /**
     * Keeps only groups whose last item type is 2 or 3 and appends them in reverse storage order.
     * For example, stored [A(2), B(1), C(3)] becomes [C, A]. The list is never cleared first, so
     * each call adds to what is already there.
     */
    public final void loadChats() {
        ArrayList chatList = this.getChatList();
        Iterable groups = ChatStorage.instance.getChatGroups();
        Collection filtered = new ArrayList();

        for (Object element : groups) {
            ChatGroupModel it = (ChatGroupModel) element;
            boolean matches;
            if (it.getLaseItemType() != 2 && it.getLaseItemType() != 3) {
                matches = false;
            } else {
                matches = true;
            }

            if (matches) {
                filtered.add(element);
            }
        }

        chatList.addAll(CollectionsKt.reversed(filtered));
    }

    public final ArrayList<ChatGroupModel> getChatList() {
        return (ArrayList) this.chatList.getValue();
    }

    @Override
    public ActivityHistoryBinding createBinding() {
        ActivityHistoryBinding binding = ActivityHistoryBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    public final void setupRecyclerView() {
        this.loadChats();

        // Emptiness is checked before the placeholder is inserted, so a list holding only the
        // placeholder never reaches the adapter.
        if (this.getChatList().isEmpty()) {
            this.showEmptyView();
        } else {
            // 列表首位插入一个占位项
            this.getChatList().add(0, new ChatGroupModel());
            // The adapter gets the same list instance, so every position it reports indexes
            // chatList directly, placeholder included.
            this.adapter = new HistoryAdapter(this, this.getChatList());
            this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.getBinding().recyclerView.setAdapter(this.adapter);
            this.adapter.setOnItemClick(new Function1() {
                @Override
                public Object invoke(Object value) {
                    this.invoke(((Number) value).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int it) {
                    // The position counts the placeholder at index 0. With chats [C, A] the list
                    // is [placeholder, C, A], so a tap at position 1 opens C, the newest
                    // qualifying group.
                    AppNavigator.INSTANCE.openHistoryDetail(HistoryActivity.this, ((ChatGroupModel) HistoryActivity.getChats(HistoryActivity.this).get(it)).getId());
                }
            });
            // Ads are requested only when there is a list to show them in.
            this.loadAd();
        }
    }

    /**
     * 历史记录页面的 Intent 构建入口。
     */
    public static final class HistoryLauncher {

        private HistoryLauncher() {
        }

        public HistoryLauncher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * 创建用于打开历史记录页面的 Intent。
         *
         * @param context 调用方上下文，用于启动目标 Activity。
         * @return 构造完成的目标 Intent。
         */
        public final Intent createIntent(Context context) {
            // A null context is rejected with an exception before the explicit Intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, HistoryActivity.class);
        }
    }


    public static final void onAdLoaded(HistoryActivity activity) {
        activity.showNativeAd();
    }

    public static final ArrayList getChats(HistoryActivity activity) {
        return activity.getChatList();
    }

    public static final void onBackClicked(HistoryActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public static final void onEmptyStartClicked(HistoryActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
