/*
 * Shows the invite-a-friend reward page: a styled title, the current invite count, and buttons for
 * help and sharing. init stores the caller's source tag and runs setupListeners. That method
 * renders the title and count, snapshots InviteReferrer's invite limit into initialCount, and then
 * asks the referrer to query invites with InviteRefreshTask as the callback. When the callback
 * runs, it compares the new limit with the snapshot, posts true to the shared login state if they
 * differ, and always refreshes the count text. The share button logs the source tag before handing
 * this activity to the referrer.
 */
package com.talsania.chat.master.ui;

import com.talsania.chat.master.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;
import com.talsania.chat.master.databinding.ActivityInviteBinding;
import com.talsania.chat.master.viewmodel.AppViewModel;
import com.talsania.common.base.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.AnalyticsLogger;
import app.core.AppNavigator;
import app.core.InviteReferrer;

/**
 * 邀请好友奖励入口页。
 */
public final class InviteActivity extends BaseActivity<ActivityInviteBinding> {

    /** 对外提供的启动入口。 */
    public static final InviteLauncher launcher = new InviteLauncher(null);

    /**
     * The source tag from the launch Intent, or empty when the extra is absent. It is passed to
     * the invite-click analytics event.
     */
    public String from = "";
    /**
     * The limit read just before queryInvites. The refresh callback treats any different value
     * afterwards as a change.
     */
    public int initialCount;

    public final void setupTitleSpan() {
        int maxMessageNumber = InviteReferrer.instance.getNextInviteThreshold();
        String title = this.getString(R.string.text_invite_title, new Object[]{5, maxMessageNumber});
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_\u2026RIENDS, maxMessageNumber)");
        // Finds the first occurrence of the threshold's digits in the formatted title, so only
        // that run is styled. For example, threshold 20 found at index 12 gives the range 12 to
        // 14, since the length is 2.
        int start = StringsKt.indexOf(title, String.valueOf(maxMessageNumber), 0, false);
        int end = start + String.valueOf(maxMessageNumber).length();
        SpannableString spanText = new SpannableString(title);
        // Three spans cover the same range: the theme color, bold italic, and an absolute pixel
        // size read from the sp_20 dimension.
        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_color4)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(com.talsania.common.R.dimen.sp_20)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.getBinding().tvTitle.setText(spanText);
    }

    @Override
    public void init() {
        Intent it = this.getIntent();
        String value = it.getStringExtra("intent_key_from");
        if (value == null) {
            value = "";
        }

        this.from = value;
        this.setupListeners();
    }

    public final int getInitialCount() {
        return this.initialCount;
    }

    @Override
    public ActivityInviteBinding createBinding() {
        ActivityInviteBinding binding = ActivityInviteBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    public final void setupListeners() {
        setupTitleSpan();
        ActivityInviteBinding binding = getBinding();
        binding.ivBack.setOnClickListener(view -> onBackClicked(this, view));
        binding.ivQuestion.setOnClickListener(view -> onHelpClicked(this, view));
        binding.button.setOnClickListener(view -> onInviteClicked(this, view));
        updateCountText();
        InviteReferrer referrer = InviteReferrer.instance;
        // The snapshot must be taken before queryInvites starts, because the callback compares
        // against it.
        this.initialCount = referrer.getInviteLimit();
        InviteRefreshTask refreshTask = new InviteRefreshTask();
        referrer.queryInvites(refreshTask);
    }

    @SuppressLint({"SetTextI18n"})
    public final void updateCountText() {
        // Shows the current limit over a fixed 5; a limit of 2 reads '2/5'. It runs once at setup
        // and again after each refresh callback.
        this.getBinding().tvNumber.setText(InviteReferrer.instance.getInviteLimit() + "/5");
    }

    /**
     * The callback given to queryInvites. It reads the referrer and this activity's snapshot when
     * invoked, not when it is created.
     */
    private final class InviteRefreshTask extends Lambda implements Function0 {
        public InviteRefreshTask() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.refresh();
            return Unit.INSTANCE;
        }

        public final void refresh() {
            if (InviteReferrer.instance.getInviteLimit() != InviteActivity.this.getInitialCount()) {
                // postValue hands the value to LiveData observers on the main thread, so this
                // works whichever thread runs the callback.
                AppViewModel.INSTANCE.getLoginState().postValue(Boolean.TRUE);
            }

            // The count text is refreshed whether or not the limit changed.
            onInviteChanged(InviteActivity.this);
        }
    }

    /**
     * 邀请页面的 Intent 构建入口。
     */
    public static final class InviteLauncher {

        private InviteLauncher() {
        }

        public InviteLauncher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * 创建用于打开邀请页面的 Intent。
         *
         * @param context 调用方上下文。
         * @param from 进入当前页面的来源标识。
         * @return 构造完成的目标 Intent。
         */
        public final Intent createIntent(Context context, String from) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(from, "from");
            Intent intent = new Intent(context, InviteActivity.class);
            intent.putExtra("intent_key_from", from);
            return intent;
        }
    }

    public static final void onInviteChanged(InviteActivity activity) {
        activity.updateCountText();
    }

    public static final void onBackClicked(InviteActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public static final void onHelpClicked(InviteActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppNavigator.INSTANCE.openInviteHow(activity);
    }

    public static final void onInviteClicked(InviteActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The click is logged with the source tag first, and then the referrer handles the share
        // from this activity.
        AnalyticsLogger.instance.logInvitationPageInviteClick(activity.from);
        InviteReferrer.instance.shareInvite(activity);
    }
}
