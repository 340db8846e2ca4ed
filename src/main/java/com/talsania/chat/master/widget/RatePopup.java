/*
 * Shows a full-screen rating prompt with yes and no buttons and a close view, and runs an optional
 * no-argument callback for yes or for no. The nested Builder stores the two callbacks directly on
 * the popup. onCreate() finds the three views in the layout and attaches their click handlers.
 * showPopup() displays this instance through XPopup so that a touch outside it does not close it,
 * leaving the buttons or the close view to end it.
 */
package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsania.chat.master.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.lxj.xpopup.enums.PopupAnimation;
import kotlin.jvm.internal.Intrinsics;
public final class RatePopup extends FullScreenPopupView {
    public final Context context;
    /**
     * Both callbacks are null until the Builder sets them. Each handler skips its own callback
     * when null and still dismisses.
     */
    public Function0<Unit> noCallback;
    public Function0<Unit> yesCallback;
    /**
     * Declared as a plain View, so the close control only needs the id iv_cancel and no particular
     * widget type.
     */
    public View ivCancel;
    public TextView tvNo;
    public TextView tvYes;

    /**
     * Each setter writes into the single popup created by the constructor and returns this.
     * build() returns that same instance.
     */
    public static final class Builder {
        public final RatePopup popup;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.popup = new RatePopup(context);
        }

        public final RatePopup build() {
            return this.popup;
        }

        public final Builder setNoCallback(Function0<Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            this.popup.noCallback = block;
            return this;
        }

        public final Builder setYesCallback(Function0<Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            this.popup.yesCallback = block;
            return this;
        }
    }

    public RatePopup(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    /**
     * The close view dismisses without calling either callback, so closing records neither yes nor
     * no.
     */
    public static final void onCancelClick(RatePopup ratePopup, View view) {
        Intrinsics.checkNotNullParameter(ratePopup, "this$0");
        ratePopup.dismiss();
    }

    /**
     * Yes and no each run only their own callback before dismiss(), so one click never fires both.
     */
    public static final void onYesClick(RatePopup ratePopup, View view) {
        Intrinsics.checkNotNullParameter(ratePopup, "this$0");
        Function0<Unit> callback = ratePopup.yesCallback;
        if (callback != null) {
            callback.invoke();
        }
        ratePopup.dismiss();
    }

    /**
     * Runs only noCallback, then dismisses. With no callback set, tapping no just closes the
     * popup.
     */
    public static final void onNoClick(RatePopup ratePopup, View view) {
        Intrinsics.checkNotNullParameter(ratePopup, "this$0");
        Function0<Unit> callback = ratePopup.noCallback;
        if (callback != null) {
            callback.invoke();
        }
        ratePopup.dismiss();
    }

    /**
     * The layout must contain tv_yes and tv_no as TextViews and a view with id iv_cancel.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.view_popup_rate;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views are looked up and stored before any listener is attached, because the
        // listeners are set through these fields.
        View findViewById = findViewById(R.id.tv_yes);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_yes)");
        this.tvYes = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_no);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_no)");
        this.tvNo = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.iv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.iv_cancel)");
        this.ivCancel = findViewById3;
        // textView stays null unless tvNo is set. tvNo was assigned above, so the no listener is
        // attached to it.
        TextView textView = null;
        if (findViewById3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancel");
            findViewById3 = null;
        }
        findViewById3.setOnClickListener(view -> onCancelClick(this, view));
        TextView textView2 = this.tvYes;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvYes");
            textView2 = null;
        }
        textView2.setOnClickListener(view -> onYesClick(this, view));
        TextView textView3 = this.tvNo;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNo");
        } else {
            textView = textView3;
        }
        textView.setOnClickListener(view -> onNoClick(this, view));
    }

    /**
     * This matches the other popups' showPopup() except for the added dismissOnTouchOutside(false) call. Keep that call
     * when aligning them.
     */
    public final void showPopup() {
        new com.lxj.xpopup.XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(Boolean.valueOf(false))
                .navigationBarColor(ContextCompat.getColor(getContext(), com.talsania.common.R.color.navigation_bar_color))
                .asCustom(this)
                .show();
    }
}
