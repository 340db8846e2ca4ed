/*
 * Shows a full-screen guide popup with cancel and confirm buttons, and reports the user's choice
 * through two optional no-argument callbacks. A caller fills the popup through the nested Builder
 * and then calls showPopup(), which hands this instance to XPopup with a scale-and-fade animation
 * and the shared navigation bar colour. onCreate() looks up the two buttons in the layout named by
 * getImplLayoutId() and wires their clicks. Both buttons end in the overridden dismiss().
 */
package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsania.chat.master.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.Unit;
import com.lxj.xpopup.enums.PopupAnimation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class FloatGuidePopup extends FullScreenPopupView {
    public final Context context;
    /**
     * Null until the Builder sets it; dismiss() checks for null before invoking it.
     */
    public Function0<Unit> dismissCallback;
    /**
     * Null until the Builder sets it. The confirm handler skips it when null but still dismisses.
     */
    public Function0<Unit> confirmCallback;

    /**
     * Each setter writes into the single popup made by the constructor and returns this. So
     * build() always returns that same instance, and a setter called after build() still changes
     * it.
     */
    public static final class Builder {
        public final FloatGuidePopup popup;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.popup = new FloatGuidePopup(context);
        }

        public final FloatGuidePopup build() {
            return this.popup;
        }

        public final Builder setDismissCallback(Function0<Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            this.popup.dismissCallback = block;
            return this;
        }

        public final Builder setConfirmCallback(Function0<Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            this.popup.confirmCallback = block;
            return this;
        }
    }

    public FloatGuidePopup(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    // Closes the popup, then notifies the dismiss callback.
    @Override
    public void dismiss() {
        super.dismiss();
        Function0<Unit> callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * The layout must contain views with ids tv_cancel and tv_yes, because setOnClickListener is
     * called on them without a null check.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Cancel only calls dismiss(), and dismiss() here fires the dismiss callback.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(this, view));
        findViewById(R.id.tv_yes).setOnClickListener(view -> onConfirmClick(this, view));
    }

    /**
     * The listener lambdas route through these static helpers, passing the popup explicitly.
     */
    public static final void onCancelClick(FloatGuidePopup floatGuidePopup, View view) {
        Intrinsics.checkNotNullParameter(floatGuidePopup, "this$0");
        floatGuidePopup.dismiss();
    }

    /**
     * Confirm runs confirmCallback first and then dismiss(). Because dismiss() is overridden, the dismiss
     * callback also fires after every confirm.
     */
    public static final void onConfirmClick(FloatGuidePopup floatGuidePopup, View view) {
        Intrinsics.checkNotNullParameter(floatGuidePopup, "this$0");
        Function0<Unit> callback = floatGuidePopup.confirmCallback;
        if (callback != null) {
            callback.invoke();
        }
        floatGuidePopup.dismiss();
    }

    /**
     * The XPopup builder uses the context stored at construction, while the colour lookup uses the
     * view's getContext(). asCustom(this) shows this configured instance, not a copy.
     */
    public final void showPopup() {
        new com.lxj.xpopup.XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .navigationBarColor(ContextCompat.getColor(getContext(), com.talsania.common.R.color.navigation_bar_color))
                .asCustom(this)
                .show();
    }

    /**
     * Names the layout that onCreate() searches for tv_cancel and tv_yes.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.view_popup_float_guide;
    }
}
