/*
 * Shows a full-screen confirmation for stopping a chat, with a toggle whose state goes to an
 * optional one-argument callback when yes is tapped. The toggle's state is kept in the radio
 * button's selected flag: tapping the button or its label text flips that flag, and onYesClick
 * passes it on as a Boolean. The Builder stores the callback through the static setCallback.
 * Cancel dismisses without reporting anything. onCreate() binds the four views, and showPopup()
 * displays this instance through XPopup.
 */
package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsania.chat.master.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.Unit;
import com.lxj.xpopup.enums.PopupAnimation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class StopChatPopup extends FullScreenPopupView {
    public final Context context;
    /**
     * Receives the selected flag of rbSelect at the moment yes is tapped. When it is null, yes
     * only dismisses.
     */
    public Function1<? super Boolean, Unit> callback;
    /**
     * The view fields are null until onCreate() assigns them from the layout.
     */
    public RadioButton rbSelect;
    public TextView tvCancel;
    public TextView tvCancelText;
    public TextView tvYes;

    /**
     * The single setter stores the callback on the popup made by the constructor and returns this.
     * build() returns that same instance.
     */
    public static final class Builder {
        public final StopChatPopup popup;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.popup = new StopChatPopup(context);
        }

        public final StopChatPopup build() {
            return this.popup;
        }

        public final Builder setCallback(Function1<? super Boolean, Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            StopChatPopup.setCallback(this.popup, block);
            return this;
        }
    }

    public StopChatPopup(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    /**
     * A static setter used by the Builder; it writes the public field directly.
     */
    public static final void setCallback(StopChatPopup popup, Function1 callback) {
        popup.callback = callback;
    }

    /**
     * Cancel closes without invoking the callback, so the toggle's state is discarded.
     */
    public static final void onCancelClick(StopChatPopup stopChatPopup, View view) {
        Intrinsics.checkNotNullParameter(stopChatPopup, "this$0");
        stopChatPopup.dismiss();
    }

    /**
     * Flips the view's selected flag, which is separate from a RadioButton's checked state.
     * onYesClick reads isSelected(), so only this flag counts.
     */
    public static final void toggleSelected(View view) {
        view.setSelected(!view.isSelected());
    }

    /**
     * Tapping the label flips the same selected flag that a tap on the radio button flips, so the
     * text works as part of the toggle. For example, two label taps starting from unselected end
     * unselected again.
     */
    public static final void onCancelTextClick(StopChatPopup stopChatPopup, View view) {
        Intrinsics.checkNotNullParameter(stopChatPopup, "this$0");
        RadioButton radioButton = stopChatPopup.rbSelect;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbSelect");
            radioButton = null;
        }
        RadioButton radioButton2 = stopChatPopup.rbSelect;
        if (radioButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbSelect");
            radioButton2 = null;
        }
        // Reads the current flag and writes its opposite to the same button.
        radioButton.setSelected(!radioButton2.isSelected());
    }

    /**
     * Example: the flag starts unselected, the user taps the label once, then taps yes, so the
     * callback receives true. The popup is dismissed whether or not a callback exists.
     */
    public static final void onYesClick(StopChatPopup stopChatPopup, View view) {
        Intrinsics.checkNotNullParameter(stopChatPopup, "this$0");
        Function1<? super Boolean, Unit> callback = stopChatPopup.callback;
        if (callback != null) {
            RadioButton radioButton = stopChatPopup.rbSelect;
            if (radioButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rbSelect");
                radioButton = null;
            }
            callback.invoke(Boolean.valueOf(radioButton.isSelected()));
        }
        stopChatPopup.dismiss();
    }

    /**
     * The layout must contain rb_select as a RadioButton, and tv_cancel, tv_cancel_text and tv_yes
     * as TextViews.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.view_popup_stop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All four views are stored first, because the click handlers below and the static helpers
        // reach them through these fields.
        View findViewById = findViewById(R.id.rb_select);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.rb_select)");
        this.rbSelect = (RadioButton) findViewById;
        View findViewById2 = findViewById(R.id.tv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_cancel_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_cancel_text)");
        this.tvCancelText = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_yes);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_yes)");
        this.tvYes = (TextView) findViewById4;
        TextView textView = this.tvCancel;
        TextView textView4 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
            textView = null;
        }
        textView.setOnClickListener(view -> onCancelClick(this, view));
        RadioButton radioButton2 = this.rbSelect;
        if (radioButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbSelect");
            radioButton2 = null;
        }
        // The radio button's own click flips its selected flag, so both taps and label taps change
        // the same state.
        radioButton2.setOnClickListener(view -> toggleSelected(view));
        TextView textView2 = this.tvCancelText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCancelText");
            textView2 = null;
        }
        textView2.setOnClickListener(view -> onCancelTextClick(this, view));
        TextView textView3 = this.tvYes;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvYes");
        } else {
            textView4 = textView3;
        }
        textView4.setOnClickListener(view -> onYesClick(this, view));
    }

    /**
     * Shown with the same animation and navigation bar colour as the other popups; touching
     * outside keeps XPopup's default handling.
     */
    public final void showPopup() {
        new com.lxj.xpopup.XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .navigationBarColor(ContextCompat.getColor(getContext(), com.talsania.common.R.color.navigation_bar_color))
                .asCustom(this)
                .show();
    }
}
