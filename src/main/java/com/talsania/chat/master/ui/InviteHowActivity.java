/*
 * Explains the invite rules and offers two ways out. init wires the back and confirm buttons, and
 * both only finish the page. It then fills the title with the literal 5 and the referrer's next
 * invite threshold, and the first description with the literal 3, all passed as format arguments.
 * The threshold is read when init runs, so the text reflects the referrer's state when the page
 * opens.
 */
package com.talsania.chat.master.ui;

import com.talsania.chat.master.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talsania.chat.master.databinding.ActivityInviteHowBinding;
import com.talsania.common.base.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.InviteReferrer;

/**
 * 邀请规则说明页。
 */
public final class InviteHowActivity extends BaseActivity<ActivityInviteHowBinding> {

    /** 对外提供的启动入口。 */
    public static final InviteHowLauncher launcher = new InviteHowLauncher(null);

    private void bindBackButton() {
        ActivityInviteHowBinding binding = this.getBinding();
        binding.ivBack.setOnClickListener(view -> onBackClicked(this, view));
        // The confirm button has no action of its own and closes the page exactly like back.
        binding.button.setOnClickListener(view -> onConfirmClicked(this, view));
    }

    @Override
    public void init() {
        this.bindBackButton();
        ActivityInviteHowBinding binding = this.getBinding();
        // Format arguments are positional: the fixed 5 fills the first placeholder of the resource
        // and the threshold fills the second.
        binding.tvTitle.setText(this.getString(R.string.text_invite_how_title, new Object[]{5, InviteReferrer.instance.getNextInviteThreshold()}));
        binding.tvDes1.setText(this.getString(R.string.text_invite_how_des_1, new Object[]{3}));
    }

    @Override
    public ActivityInviteHowBinding createBinding() {
        ActivityInviteHowBinding binding = ActivityInviteHowBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * 邀请说明页面的 Intent 构建入口。
     */
    public static final class InviteHowLauncher {

        private InviteHowLauncher() {
        }

        public InviteHowLauncher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * 创建用于打开邀请说明页面的 Intent。
         *
         * @param context 调用方上下文。
         * @return 构造完成的目标 Intent。
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, InviteHowActivity.class);
        }
    }

    public static final void onBackClicked(InviteHowActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public static final void onConfirmClicked(InviteHowActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
