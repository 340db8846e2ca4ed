package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsania.chat.master.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import fc.b0_2;

import r7.c_2;

import rc.a_2;

import sc.n_2;

/**
 * Guide popup with cancel and yes buttons. Both callbacks are optional and are skipped when unset.
 */
public final class FloatGuidePopup extends FullScreenPopupView {
    public final Context context;
    public a_2<b0_2> dismissCallback;
    public a_2<b0_2> confirmCallback;

    /**
     * The builder creates the popup up front, so each setter writes straight into it. build()
     * returns that same instance every time.
     */
    public static final class Builder {
        public final FloatGuidePopup popup;

        public Builder(Context context) {
            n_2.h(context, "context");
            this.popup = new FloatGuidePopup(context);
        }

        public final FloatGuidePopup build() {
            return this.popup;
        }

        public final Builder setDismissCallback(a_2<b0_2> block) {
            n_2.h(block, "block");
            FloatGuidePopup.access$setDismissCallback$p(this.popup, block);
            return this;
        }

        public final Builder setConfirmCallback(a_2<b0_2> block) {
            n_2.h(block, "block");
            FloatGuidePopup.access$setConfirmCallback$p(this.popup, block);
            return this;
        }
    }

    public FloatGuidePopup(Context mContext) {
        super(mContext);
        n_2.h(mContext, "mContext");
        this.context = mContext;
    }

    public static final void access$setDismissCallback$p(FloatGuidePopup popup, a_2 callback) {
        popup.dismissCallback = callback;
    }

    public static final void access$setConfirmCallback$p(FloatGuidePopup popup, a_2 callback) {
        popup.confirmCallback = callback;
    }

    // Closes the popup, then notifies the dismiss callback.
    @Override
    public void l() {
        super.l();
        a_2<b0_2> a_2Var = this.dismissCallback;
        if (a_2Var != null) {
            a_2Var.invoke();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Cancel only calls l(), and l() here fires the dismiss callback.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(this, view));
        findViewById(R.id.tv_yes).setOnClickListener(view -> onConfirmClick(this, view));
    }

    public static final void onCancelClick(FloatGuidePopup floatGuidePopup, View view) {
        n_2.h(floatGuidePopup, "this$0");
        floatGuidePopup.l();
    }

    /**
     * Confirm runs confirmCallback first and then l(). Because l() is overridden, the dismiss
     * callback also fires after every confirm.
     */
    public static final void onConfirmClick(FloatGuidePopup floatGuidePopup, View view) {
        n_2.h(floatGuidePopup, "this$0");
        a_2<b0_2> a_2Var = floatGuidePopup.confirmCallback;
        if (a_2Var != null) {
            a_2Var.invoke();
        }
        floatGuidePopup.l();
    }

    public final void show() {
        new o7.a_2.a_3(context)
                .d(c_2.ScaleAlphaFromCenter)
                .c(ContextCompat.getColor(getContext(), 2131100396))
                .a(this)
                .C();
    }

    @Override
    public int getImplLayoutId() {
        return 2131558704;
    }
}
