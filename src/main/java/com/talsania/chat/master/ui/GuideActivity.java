/*
 * Three-page introduction shown in a ViewPager. init reads the jump-to-plus flag from the intent,
 * fills the page list and then binds the adapter. Tapping a page moves to the next page, while
 * tapping the last page or the button completes the guide. Completing marks the app as no longer
 * on its first open, goes to openMainAndPlus when the flag is set and to openMain otherwise, and
 * finishes this activity.
 */
package com.talsania.chat.master.ui;

import android.content.Context;
import android.content.Intent;

import app.common.AppPreferences;
import app.core.AnalyticsLogger;
import app.core.AppNavigator;

import com.talsania.chat.master.R;
import com.talsania.chat.master.adapter.GuideAdapter;
import com.talsania.chat.master.databinding.ActivityGuideBinding;
import com.talsania.common.base.BaseActivity;
import com.talsania.common.model.GuideModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * @description 功能简介页
 */
public final class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    /**
     * Static holder that builds the start intent with the intent_key_jump_to_plus extra.
     */
    public static final GuideLauncher launcher = new GuideLauncher(null);

    public GuideAdapter mAdapter;

    /**
     * PageListProvider creates this empty on first access, and the same list is reused afterwards;
     * populateGuides appends to it.
     */
    public final Lazy<ArrayList<GuideModel>> guideModelsLazy = LazyKt.lazy(PageListProvider.INSTANCE);
    /**
     * This must be read before populateGuides, because it picks the last page's button label and,
     * in completeGuide, where the guide goes next.
     */
    public boolean jumpToPlus;

    @Override
    public void init() {
        jumpToPlus = getIntent().getBooleanExtra("intent_key_jump_to_plus", false);
        // The pages are added before the adapter is built, so the adapter sees all three from the
        // start.
        populateGuides();
        mAdapter = new GuideAdapter(this, getGuideModels());
        getBinding().viewPager.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GuidePageClickListener());
        getBinding().button.setOnClickListener(view -> {
            completeGuide();
        });
    }

    private final class GuidePageClickListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            // The adapter delivers the page position boxed as a Number.
            invoke(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(int position) {
            // With three pages the last index is 2: a tap on page 0 or 1 moves to the next page
            // with smooth scrolling, and a tap on page 2 completes the guide.
            if (position != CollectionsKt.getLastIndex(getGuideModels())) {
                getBinding().viewPager.setCurrentItem(position + 1, true);
            } else {
                completeGuide();
            }
        }

        GuidePageClickListener() {
            super(1);
        }
    }

    /**
     * Appends the three pages in order to the one list returned by getGuideModels; the three local
     * names all refer to that same list. Calling it again would add three more pages, so it runs
     * once per init.
     */
    public final void populateGuides() {
        ArrayList<GuideModel> firstPages = getGuideModels();
        String title1 = getString(R.string.guide_title_1);
        Intrinsics.checkNotNullExpressionValue(title1, "getString(R.string.guide_title_1)");
        String detail1 = getString(R.string.guide_detail_1);
        Intrinsics.checkNotNullExpressionValue(detail1, "getString(R.string.guide_detail_1)");
        String button1 = getString(R.string.label_continue);
        Intrinsics.checkNotNullExpressionValue(button1, "getString(R.string.label_continue)");
        firstPages.add(new GuideModel(R.drawable.ic_guide_1, title1, detail1, button1));
        ArrayList<GuideModel> secondPages = getGuideModels();
        String title2 = getString(R.string.guide_title_2);
        Intrinsics.checkNotNullExpressionValue(title2, "getString(R.string.guide_title_2)");
        String detail2 = getString(R.string.guide_detail_2);
        Intrinsics.checkNotNullExpressionValue(detail2, "getString(R.string.guide_detail_2)");
        String button2 = getString(R.string.label_continue);
        Intrinsics.checkNotNullExpressionValue(button2, "getString(R.string.label_continue)");
        secondPages.add(new GuideModel(R.drawable.ic_guide_2, title2, detail2, button2));
        ArrayList<GuideModel> thirdPages = getGuideModels();
        String title3 = getString(R.string.guide_title_3);
        Intrinsics.checkNotNullExpressionValue(title3, "getString(R.string.guide_title_3)");
        String detail3 = getString(R.string.guide_detail_3);
        Intrinsics.checkNotNullExpressionValue(detail3, "getString(R.string.guide_detail_3)");

        // The last page uses label_continue when jumpToPlus is set and label_start_chatting
        // otherwise; the first two pages always use label_continue.
        String button3 = getString(jumpToPlus ?
                R.string.label_continue :
                R.string.label_start_chatting);
        Intrinsics.checkNotNullExpressionValue(
                button3,
                "getString(\n             \u2026      }\n                )"
        );
        thirdPages.add(new GuideModel(R.drawable.ic_guide_3, title3, detail3, button3));
    }

    public final ArrayList<GuideModel> getGuideModels() {
        return (ArrayList) this.guideModelsLazy.getValue();
    }

    @Override
    public ActivityGuideBinding createBinding() {
        ActivityGuideBinding binding = ActivityGuideBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    public final void completeGuide() {
        // The app is marked as no longer on its first open before any navigation happens.
        AnalyticsLogger.instance.logNewUserGuidePageStartChattingClick();
        AppPreferences.INSTANCE.markNotFirstOpen();
        // "app_open_guide" is passed as the source when going to openMainAndPlus.
        if (jumpToPlus) {
            AppNavigator.INSTANCE.openMainAndPlus(this, "app_open_guide");
        } else {
            AppNavigator.INSTANCE.openMain(this);
        }
        // Finishing removes this activity, so back does not return to it.
        finish();
    }

    public static final class GuideLauncher {
        private GuideLauncher() {
        }

        public GuideLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 创建 Intent
         *
         * @param context 上下文
         */
        public final Intent createIntent(Context context, boolean jumpToPlus) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, GuideActivity.class);
            // init reads this back under the same key; if the extra is absent, the value is false.
            intent.putExtra("intent_key_jump_to_plus", jumpToPlus);
            return intent;
        }
    }
}
