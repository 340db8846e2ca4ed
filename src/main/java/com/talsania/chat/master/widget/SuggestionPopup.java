/*
 * Bottom-sheet popup that shows a horizontal row of nine suggestion categories above a vertical
 * list of template texts, and passes the chosen template's text to a callback. onCreate fills the
 * category list, wires the category adapter, loads templates for the category at selectPosition,
 * and then wires the template adapter and the cancel icon, so selectPosition must index an
 * existing category by then. Tapping a different category moves the selection flag, refills the
 * shared template list in place and refreshes both adapters. Tapping a template logs the
 * category's English title, invokes the callback if one is set and dismisses. Builder attaches the
 * callback, and showSuggestions displays the popup through XPopup.
 */
package com.talsania.chat.master.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.chat.master.adapter.SuggestionsAdapter;
import com.talsania.chat.master.adapter.TemplateAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import java.util.ArrayList;

import com.lxj.xpopup.XPopup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.util.XPopupUtils;
import model.SuggestionItem;
import model.TemplateItem;

import app.core.AnalyticsLogger;

/**
 * 建议选择弹窗控件
 * Popup view for displaying suggestion categories and templates
 * 用于展示建议分类和模板的弹窗视图
 */
public final class SuggestionPopup extends BottomPopupView {

    /** 上下文 */
    public final Context context;

    /** 选中的分类位置 */
    public int selectPosition;

    /** 建议分类列表 */
    public final ArrayList<SuggestionItem> suggestions;

    /** 模板列表 */
    public final ArrayList<TemplateItem> templates;

    /** 模板选择回调 */
    public Function1<? super String, Unit> selectionCallback;

    /** 取消按钮 */
    public ImageView cancelIcon;

    /** 分类适配器 */
    public SuggestionsAdapter suggestionsAdapter;

    /** 模板适配器 */
    public TemplateAdapter templateAdapter;

    /** 分类列表 */
    public RecyclerView suggestionsRecycler;

    /** 模板列表 */
    public RecyclerView templateRecycler;

    /**
     * Both lists start empty and are only filled in onCreate, so anything reading them before the
     * popup is created sees no items.
     */
    public SuggestionPopup(Context context) {
        super(context);
        this.context = context;
        this.suggestions = new ArrayList<>();
        this.templates = new ArrayList<>();
    }

    /**
     * 构建器模式，用于创建SuggestionPopup实例
     * Builder pattern for creating SuggestionPopup instances
     */
    public static final class Builder {

        /** 弹窗实例 */
        public final SuggestionPopup popup;

        /**
         * The popup is created right away; withCallback configures that same instance, and
         * getPopup returns it.
         */
        public Builder(Context context) {
            this.popup = new SuggestionPopup(context);
        }

        /**
         * 获取弹窗
         * @return 弹窗实例
         */
        public final SuggestionPopup getPopup() {
            return this.popup;
        }

        /**
         * 设置回调
         * @param callback 选择回调
         * @return 构建器
         */
        public final Builder withCallback(Function1<? super String, Unit> callback) {
            // The callback may stay null; the template click handler checks for null, so the popup
            // still dismisses without one.
            this.popup.selectionCallback = callback;
            return this;
        }
    }

    /** 弹窗布局 */
    @Override
    public int getImplLayoutId() {
        // The layout must contain recycler_suggestion, recycler_template and iv_cancel, because
        // onCreate looks up and casts those views.
        return R.layout.view_popup_suggestion;
    }

    /** 最大高度 */
    @Override
    public int getMaxHeight() {
        // The height is capped at 80% of the screen, with the cast dropping any fraction; for
        // example, a 2000 px screen gives a 1600 px cap.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }

    /** 创建 */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize suggestions list
        populateSuggestions();

        // Initialize category adapter
        Context context = getContext();
        // The adapter is given this same list object, so in-place changes such as setSelected
        // become visible after notifyDataSetChanged without passing the list again.
        ArrayList<SuggestionItem> suggestionList = this.suggestions;
        this.suggestionsAdapter = new com.talsania.chat.master.adapter.SuggestionsAdapter(context, suggestionList);

        // Setup category recycler view
        View rvSuggestion = this.findViewById(R.id.recycler_suggestion);
        this.suggestionsRecycler = (RecyclerView) rvSuggestion;

        // The categories scroll sideways while the templates below scroll vertically.
        this.suggestionsRecycler.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        this.suggestionsRecycler.setAdapter(this.suggestionsAdapter);

        // Set category click listener
        this.suggestionsAdapter.setOnItemClickListener(new Function1() {

            // The raw Function1 bridge unboxes the Number from the adapter, calls the int
            // overload, and returns Unit as the Kotlin function type expects.
            @Override
            public Object invoke(Object o) {
                this.invoke(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int index) {
                // Tapping the category that is already selected does nothing, so the template list
                // and its scroll position are kept. The initial value 0 matches the first
                // category, which is built as selected.
                if ((SuggestionPopup.this).selectPosition != index) {
                    (SuggestionPopup.this).selectPosition = index;
                    // Update selection state and refresh templates
                    int i = 0;

                    // The counter i, not the loop item, drives the update. Only the tapped index
                    // is marked selected and every other item is cleared; for example, tapping
                    // index 2 sets item 2 to true and items 0, 1 and 3 to 8 to false.
                    for (Object item : SuggestionPopup.this.suggestions) {
                        SuggestionPopup.this.suggestions.get(i).setSelected(i == index);

                        ++i;
                    }

                    // The templates must be reloaded before templateAdapter is notified, because
                    // refreshTemplates clears and refills the list the adapter displays.
                    SuggestionPopup.this.refreshTemplates();
                    SuggestionPopup.this.suggestionsAdapter.notifyDataSetChanged();
                    SuggestionPopup.this.templateAdapter.notifyDataSetChanged();
                    // The list jumps back to the top so the new category starts at its first
                    // template instead of keeping the old category's scroll offset.
                    SuggestionPopup.this.templateRecycler.scrollToPosition(0);
                }

            }
        });

        // Initialize and setup template adapter
        loadTemplates(suggestions.get(selectPosition).getTitle());
        Context templateContext = getContext();
        // loadTemplates above has already filled this list for the current category, so the
        // adapter starts with the right rows.
        ArrayList<TemplateItem> templateList = this.templates;
        this.templateAdapter = new com.talsania.chat.master.adapter.TemplateAdapter(templateContext, templateList);

        // Setup template recycler view
        View rvTemplate = this.findViewById(R.id.recycler_template);
        this.templateRecycler = (RecyclerView) rvTemplate;

        // This uses the default vertical orientation, unlike the horizontal category row.
        this.templateRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.templateRecycler.setAdapter(this.templateAdapter);

        // Set template click listener
        this.templateAdapter.setOnItemClickListener(new Function1() {

            @Override
            public Object invoke(Object o) {
                this.invoke(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int index) {
                // The English title of the selected category is logged, not the template text, so
                // click events are grouped by category whatever the display language.
                AnalyticsLogger.instance.logSuggestionDialogContentClick(SuggestionPopup.this.suggestions.get(SuggestionPopup.this.selectPosition).getTitleEn());
                if (SuggestionPopup.this.selectionCallback != null) {
                    // index is a position in templates, and the callback receives that template's
                    // content string.
                    SuggestionPopup.this.selectionCallback.invoke(SuggestionPopup.this.templates.get(index).getContent());
                }

                // The popup dismisses after every template tap, whether or not a callback was set.
                SuggestionPopup.this.dismiss();
            }
        });

        // Setup cancel button
        View ivCancel = this.findViewById(R.id.iv_cancel);
        this.cancelIcon = (ImageView) ivCancel;
        this.cancelIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Cancelling only dismisses; no callback or analytics call is made.
                SuggestionPopup.this.dismiss();
            }
        });
    }

    /**
     * 填充建议列表
     * 加载所有预定义的建议分类
     */
    public final void populateSuggestions() {
        // Clearing first means a repeated call rebuilds the nine categories instead of appending
        // duplicates. The order of the adds fixes the indices that selectPosition refers to.
        suggestions.clear();

        // Add all suggestion categories
        suggestions.add(new SuggestionItem(
                R.drawable.ic_explore_1,
                getContext().getString(R.string.label_explore_1),
                getContext().getString(R.string.label_explore_1_en),
                true));

        // Only the first category passes the selected flag explicitly; the rest use the shorter
        // constructor.
        suggestions.add(new SuggestionItem(
                R.drawable.ic_explore_2,
                getContext().getString(R.string.label_explore_2),
                getContext().getString(R.string.label_explore_2_en)));

        suggestions.add(new SuggestionItem(
                R.drawable.ic_explore_3,
                getContext().getString(R.string.label_explore_3),
                getContext().getString(R.string.label_explore_3_en)));

        suggestions.add(new SuggestionItem(
                R.drawable.ic_explore_4,
                getContext().getString(R.string.label_explore_4),
                getContext().getString(R.string.label_explore_4_en)));

        suggestions.add(new SuggestionItem(
                R.drawable.ic_explore_5,
                getContext().getString(R.string.label_explore_5),
                getContext().getString(R.string.label_explore_5_en)));

        suggestions.add(new SuggestionItem(
                R.drawable.ic_explore_6,
                getContext().getString(R.string.label_explore_6),
                getContext().getString(R.string.label_explore_6_en)));

        suggestions.add(new SuggestionItem(
                R.drawable.ic_explore_7,
                getContext().getString(R.string.label_explore_7),
                getContext().getString(R.string.label_explore_7_en)));

        suggestions.add(new SuggestionItem(
                R.drawable.ic_explore_8,
                getContext().getString(R.string.label_explore_8),
                getContext().getString(R.string.label_explore_8_en)));

        suggestions.add(new SuggestionItem(
                R.drawable.ic_explore_9,
                getContext().getString(R.string.label_explore_9),
                getContext().getString(R.string.label_explore_9_en)));
    }

    /**
     * 加载模板数据
     * 根据分类标签加载对应的模板内容
     * @param category 分类标签
     */
    public final void loadTemplates(String category) {
        // Get templates for the selected category
        String[] templateArray = getResources().getStringArray(
                Intrinsics.areEqual(category, getContext().getString(R.string.label_explore_1))
                        ? R.array.explore_1
                        : (Intrinsics.areEqual(category, getContext().getString(R.string.label_explore_2))
                                ? R.array.explore_2
                                : (Intrinsics.areEqual(category, getContext().getString(R.string.label_explore_3))
                                        ? R.array.explore_3
                                        : (Intrinsics.areEqual(category, getContext().getString(R.string.label_explore_4))
                                                ? R.array.explore_4
                                                : (
                                                        Intrinsics.areEqual(category, getContext().getString(R.string.label_explore_5))
                                                                ? R.array.explore_5
                                                                : (
                                                                        Intrinsics.areEqual(category, getContext().getString(R.string.label_explore_6))
                                                                                ? R.array.explore_6
                                                                                : (
                                                                                        Intrinsics.areEqual(category, getContext().getString(R.string.label_explore_7))
                                                                                                ? R.array.explore_7
                                                                                                : (
                                                                                                        Intrinsics.areEqual(category, getContext().getString(R.string.label_explore_8))
                                                                                                                ? R.array.explore_8
                                                                                                                : Intrinsics.areEqual(category, getContext().getString(R.string.label_explore_9))
                                                                                                                        ? R.array.explore_9
                                                                                                                        : R.array.explore_1
                                                                                                )
                                                                                )
                                                                )
                                                )
                                        )
                                )
                        )
        );

        // The localized title is compared against each label string in turn, and the first match
        // picks its array; a title matching none falls back to explore_1. The list is cleared in
        // place rather than replaced, because the template adapter holds this exact list object.
        templates.clear();
        // Each string in the array becomes one TemplateItem, and the array order is kept.
        for (String template : ArraysKt.toList(templateArray)) {
            templates.add(new TemplateItem(template));
        }

    }

    /**
     * 刷新模板视图
     * 当分类选择改变时，重新加载对应的模板
     */
    public final void refreshTemplates() {
        // This reads selectPosition, so callers must update that field before calling it.
        loadTemplates(suggestions.get(selectPosition).getTitle());
    }

    /** 显示弹窗 */
    public final void showSuggestions() {
        // The popup is shown through XPopup with the given background color, using this
        // instance as its content.
        new XPopup.Builder(context)
                .navigationBarColor(ContextCompat.getColor(getContext(), com.talsania.common.R.color.navigation_bar_color))
                .asCustom(this)
                .show();
    }

    /**
     * This returns the category index that onCreate and the click handlers use to read
     * suggestions.
     */
    public final int getSelectPosition() {
        return selectPosition;
    }

    /**
     * This only stores the index; selection flags and templates are not updated. When onCreate
     * runs, the value must be between 0 and 8 or suggestions.get throws, and it decides which
     * category's templates load first.
     */
    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
