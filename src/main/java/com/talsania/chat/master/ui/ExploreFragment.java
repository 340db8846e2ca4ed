/*
 * Shows the explore roles in a two-column grid with a text search. The role data lives in parallel
 * string-array resources (role, English role, title, prompt, recommendation) plus a list of
 * drawable ids, and each is loaded lazily once per fragment. filterRoles walks the titles and
 * rebuilds the model list from the entries at the same index. initView fills that list with every
 * role before the adapter is created; each search edit then refilters the list, notifies the
 * adapter and shows or hides the empty view, and tapping an item logs the click and opens the
 * explore chat with source "explore".
 */
package com.talsania.chat.master.ui;

import com.talsania.chat.master.R;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.AppLogger;
import app.core.AnalyticsLogger;
import app.core.AppNavigator;

import kotlin.text.StringsKt;
import com.talsania.chat.master.adapter.ExploreAdapter;
import com.talsania.chat.master.databinding.FragmentExploreBinding;
import com.talsania.common.base.BaseFragment;
import com.talsania.common.model.ExploreModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ExploreFragment extends BaseFragment<FragmentExploreBinding> {
    /**
     * setupRecycler assigns this before setupSearch registers the watcher, so it is set when the
     * watcher first uses it.
     */
    public ExploreAdapter mAdapter;

    /**
     * Each Lazy resolves its resource or list on the first getter call and returns that same
     * object afterwards, so each array is read from resources once per fragment instance.
     */
    public final Lazy exploreRoleLazy = LazyKt.lazy(new RoleLoader());

    public final Lazy exploreRoleEnLazy = LazyKt.lazy(new RoleEnLoader());

    public final Lazy explorePromptLazy = LazyKt.lazy(new PromptLoader());

    public final Lazy exploreIconsLazy = LazyKt.lazy(IconListProvider.INSTANCE);

    public final Lazy exploreRoleTitleLazy = LazyKt.lazy(new RoleTitleLoader());

    public final Lazy exploreRecommendLazy = LazyKt.lazy(new RecommendLoader());

    /**
     * ExploreListProvider builds a new empty list, so this fragment owns one mutable list that
     * filterRoles clears and refills in place.
     */
    public final Lazy exploreModelsLazy = LazyKt.lazy(ExploreListProvider.INSTANCE);

    @Override
    public void initView() {
        setupRecycler();
        setupSearch();
    }

    /**
     * Rebuilds the model list from scratch. The list is cleared, then every role title is
     * lowercased with Locale.ROOT and kept when it contains the lowercased query, so an empty
     * query matches all titles. For example, the query "RIT" against the title "Writer" compares
     * "writer" with "rit", and the role is kept.
     */
    public final void filterRoles(String content) {
        getExploreModels().clear();
        int index = 0;
        // index tracks the title's position so the matching entries in the other arrays and in the
        // icon list can be read. Every other array and the icon list must be at least as long as
        // the titles, or the lookup throws.
        for (String title : getExploreRoleTitle()) {
            int nextIndex = index + 1;
            Intrinsics.checkNotNullExpressionValue(title, "s");
            Locale locale = Locale.ROOT;
            String lowerCase = title.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String contentLowerCase = content.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(contentLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Both sides are already lowercased, so the ignoreCase flag is false.
            if (StringsKt.contains(lowerCase, contentLowerCase, false)) {
                getExploreModels().add(new ExploreModel(getExploreRole()[index], getExploreRoleEn()[index], title, getExplorePrompt()[index], getExploreRecommend()[index], ((Number) getExploreIcons().get(index)).intValue()));
            }
            index = nextIndex;
        }
    }

    /**
     * Defaulting entry point: when bit 1 of mask is set, the content becomes the empty string, so
     * the call matches every role.
     */
    public static void filterRoles$default(ExploreFragment fragment, String content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            content = "";
        }
        fragment.filterRoles(content);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is logged on every resume, not once per creation, so each return to this screen is
        // counted again.
        AnalyticsLogger.instance.logExploreView();
    }

    public final ArrayList<Integer> getExploreIcons() {
        return (ArrayList) this.exploreIconsLazy.getValue();
    }

    public final String[] getExplorePrompt() {
        return (String[]) this.explorePromptLazy.getValue();
    }

    public final String[] getExploreRecommend() {
        return (String[]) this.exploreRecommendLazy.getValue();
    }

    public final String[] getExploreRole() {
        return (String[]) this.exploreRoleLazy.getValue();
    }

    public final String[] getExploreRoleEn() {
        return (String[]) this.exploreRoleEnLazy.getValue();
    }

    public final String[] getExploreRoleTitle() {
        return (String[]) this.exploreRoleTitleLazy.getValue();
    }

    /**
     * Every call returns the same list instance; callers change its contents instead of replacing
     * it.
     */
    public final ArrayList<ExploreModel> getExploreModels() {
        return (ArrayList) this.exploreModelsLazy.getValue();
    }

    @Override
    public FragmentExploreBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentExploreBinding binding = FragmentExploreBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupSearch() {
        TextView textView = getBinding().edit;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.edit");
        textView.addTextChangedListener(new SearchTextWatcher());
    }

    public final void setupRecycler() {
        // Fills the list with all roles (empty query) before the adapter is built, so the grid
        // starts unfiltered.
        filterRoles$default(this, null, 1, null);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        mAdapter = new ExploreAdapter(requireActivity, getExploreModels());
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        getBinding().recyclerView.setAdapter(mAdapter);
        ExploreAdapter adapter = mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            adapter = null;
        }
        adapter.setOnItemClickListener(new ExploreItemClickListener());
    }

    /**
     * Lazy loaders for the role arrays. Each reads the fragment's resources when invoked, so the
     * first getter call must happen while the fragment is attached to a context.
     */
    private final class RoleLoader extends Lambda<String[]> implements Function0<String[]> {
        public RoleLoader() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            return ExploreFragment.this.getResources().getStringArray(R.array.explore_role);
        }
    }

    private final class PromptLoader extends Lambda<String[]> implements Function0<String[]> {
        public PromptLoader() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            return ExploreFragment.this.getResources().getStringArray(R.array.explore_prompt);
        }
    }

    private final class RoleTitleLoader extends Lambda<String[]> implements Function0<String[]> {
        public RoleTitleLoader() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            return ExploreFragment.this.getResources().getStringArray(R.array.explore_role_title);
        }
    }

    private final class RoleEnLoader extends Lambda<String[]> implements Function0<String[]> {
        public RoleEnLoader() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            return ExploreFragment.this.getResources().getStringArray(R.array.explore_role_en);
        }
    }

    private final class RecommendLoader extends Lambda<String[]> implements Function0<String[]> {
        public RecommendLoader() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            return ExploreFragment.this.getResources().getStringArray(R.array.explore_recommend);
        }
    }

    /**
     * Item-click callback. The untyped invoke casts its argument to ExploreModel, so the adapter
     * must pass that type.
     */
    private final class ExploreItemClickListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((ExploreModel) o);
            return Unit.INSTANCE;
        }

        public final void invoke(ExploreModel exploreModel) {
            Intrinsics.checkNotNullParameter(exploreModel, "it");
            // Logs the role's English name as the click label.
            AnalyticsLogger.instance.logExploreListClick(exploreModel.getRoleEn());
            AppNavigator navigator = AppNavigator.INSTANCE;
            FragmentActivity requireActivity = ExploreFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            navigator.openExploreChat(requireActivity, exploreModel, "explore");
        }

        ExploreItemClickListener() {
            super(1);
        }
    }

    /**
     * 搜索输入框的文本编辑监听
     */
    private final class SearchTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            AppLogger.INSTANCE.log("addTextChangedListener/" + editable);
            if (editable != null) {
                // Refilters, then notifies the adapter of a full data change. The empty view shows
                // when no title contains the query and hides otherwise.
                filterRoles(editable.toString());
                mAdapter.notifyDataSetChanged();
                if (getExploreModels().isEmpty()) {
                    getBinding().emptyView.root.setVisibility(View.VISIBLE);
                } else {
                    getBinding().emptyView.root.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }
}
