/*
 * Lists the available languages and switches the app language when a different one is tapped. init
 * first loads the saved language into selectedLanguage, then wires back and builds the list.
 * LocaleContextWrapper.setup receives the selected language, the lazily created list and this
 * activity, and the adapter renders that same list. A tap resolves its position to a LanguageModel
 * and compares its id with the selected one. Only on a mismatch does applyLanguage save it, finish
 * every other tracked activity, open the main screen and close this page.
 */
package com.talsania.chat.master.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsania.chat.master.adapter.LanguageAdapter;
import com.talsania.chat.master.databinding.ActivityLanguageBinding;
import com.talsania.common.base.BaseActivity;
import com.talsania.common.model.LanguageModel;

import app.common.AppPreferences;
import app.common.LocaleContextWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.AppNavigator;

import manager.ActivityStack;

/**
 * 语言切换页面。
 */
public final class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {

    /** 对外提供的启动入口。 */
    public static final LanguageLauncher launcher = new LanguageLauncher(null);
    /** 语言选项集合。 */
    public final Lazy languageList = LazyKt.lazy(LanguageListFactory.INSTANCE);

    /**
     * Set from preferences in init before the list is built. The click handler requires it to be
     * non-null and compares ids against it.
     */
    public LanguageModel selectedLanguage;
    public LanguageAdapter adapter;

    /**
     * The new language is saved before any page is closed or opened.
     */
    public final void applyLanguage(LanguageModel model) {
        AppPreferences.INSTANCE.setLanguage(model);
        // 关闭除当前页面外的其他页面，再重新打开主页
        List activities = ActivityStack.INSTANCE.getActivities();
        if (!activities.isEmpty()) {
            Iterator iterator = activities.iterator();

            while (iterator.hasNext()) {
                WeakReference ref = (WeakReference) iterator.next();
                // Entries are weak references, so null entries and cleared references are skipped.
                Activity act = ref != null ? (Activity) ref.get() : null;
                // This page is left open so it can launch main and then finish itself last. Pages
                // that are already finishing are not finished again.
                if (act != null && !(act instanceof LanguageActivity) && !act.isFinishing()) {
                    act.finish();
                }
            }
        }

        // Main is opened from this page while it is still alive, and finish follows afterwards.
        AppNavigator.INSTANCE.openMain(LanguageActivity.this);
        finish();
    }

    public final void loadCurrentLanguage() {
        selectedLanguage = AppPreferences.INSTANCE.getLanguage();
    }

    @Override
    public void init() {
        loadCurrentLanguage();
        setupListeners();
        setupRecyclerView();
    }

    public final ArrayList<LanguageModel> getLanguageList() {
        return (ArrayList) this.languageList.getValue();
    }

    @Override
    public ActivityLanguageBinding createBinding() {
        ActivityLanguageBinding binding = ActivityLanguageBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    public final void setupRecyclerView() {
        // setup runs before the adapter exists and receives the same list instance the adapter
        // then displays.
        LocaleContextWrapper.INSTANCE.setup(selectedLanguage, this.getLanguageList(), this);
        adapter = new LanguageAdapter(this, this.getLanguageList());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);

        LanguageAdapter languageAdapter = adapter;
        // adapter was assigned just above, so this throwing branch is not reached.
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            languageAdapter = null;
        }

        languageAdapter.setOnItemClickListener(new LanguageItemClick());
    }

    public final void setupListeners() {
        getBinding().ivBack.setOnClickListener(view -> onBackClicked(this, view));
    }

    /**
     * 语言设置页面的 Intent 构建入口。
     */
    public static final class LanguageLauncher {

        private LanguageLauncher() {
        }

        public LanguageLauncher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * 创建用于打开语言设置页面的 Intent。
         *
         * @param context 调用方上下文。
         * @return 构造完成的目标 Intent。
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, LanguageActivity.class);
        }
    }

    public static final void onBackClicked(LanguageActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public static final void onLanguageSelected(LanguageActivity activity, LanguageModel model) {
        activity.applyLanguage(model);
    }

    public static final ArrayList getItems(LanguageActivity activity) {
        return activity.getLanguageList();
    }

    public static final LanguageModel getSelected(LanguageActivity activity) {
        return activity.selectedLanguage;
    }

    private final class LanguageItemClick extends Lambda implements Function1 {
        public LanguageItemClick() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.invoke(((Number) value).intValue());
            return Unit.INSTANCE;
        }

        /**
         * it is the adapter position and indexes the language list directly.
         */
        public final void invoke(int it) {
            Object item = getItems(LanguageActivity.this).get(it);
            Intrinsics.checkNotNullExpressionValue(item, "mData[it]");
            LanguageModel model = (LanguageModel) item;
            int id = model.getId();
            LanguageModel selected = getSelected(LanguageActivity.this);
            // Throws if no saved language was loaded, because the comparison below needs one.
            if (selected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLanguageModel");
                selected = null;
            }

            int selectedId = selected.getId();
            // Tapping the current language does nothing. Ids 1 and 1 skip the switch, while 3
            // against a selected 1 applies the new model.
            if (id != selectedId) {
                onLanguageSelected(LanguageActivity.this, model);
            }

        }
    }
}
