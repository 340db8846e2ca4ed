package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsania.chat.master.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import fc.b0_2;

import r7.c_2;

import rc.l_2;

import sc.n_2;

/**
 * Stop confirmation with one toggle option. When yes is tapped, the callback receives whether the
 * option is selected.
 */
public final class StopChatPopup extends FullScreenPopupView {
    public final Context context;
    public l_2<? super Boolean, b0_2> callback;
    public RadioButton rbSelect;
    public TextView tvCancel;
    public TextView tvCancelText;
    public TextView tvYes;

    public static final class Builder {
        public final StopChatPopup popup;

        public Builder(Context context) {
            n_2.h(context, "context");
            this.popup = new StopChatPopup(context);
        }

        public final StopChatPopup build() {
            return this.popup;
        }

        public final Builder setCallback(l_2<? super Boolean, b0_2> block) {
            n_2.h(block, "block");
            StopChatPopup.setCallback(this.popup, block);
            return this;
        }
    }

    public StopChatPopup(Context mContext) {
        super(mContext);
        n_2.h(mContext, "mContext");
        this.context = mContext;
    }

    public static final void setCallback(StopChatPopup popup, l_2 callback) {
        popup.callback = callback;
    }

    public static final void onCancelClick(StopChatPopup stopChatPopup, View view) {
        n_2.h(stopChatPopup, "this$0");
        stopChatPopup.l();
    }

    /**
     * Works on the selected state, not the checked state. Each tap flips it, so a second tap
     * clears it.
     */
    public static final void toggleSelected(View view) {
        view.setSelected(!view.isSelected());
    }

    /**
     * Tapping the label flips the same selected state as tapping the button, so the label and the
     * button act as one control.
     */
    public static final void onCancelTextClick(StopChatPopup stopChatPopup, View view) {
        n_2.h(stopChatPopup, "this$0");
        RadioButton radioButton = stopChatPopup.rbSelect;
        if (radioButton == null) {
            n_2.y("rbSelect");
            radioButton = null;
        }
        RadioButton radioButton2 = stopChatPopup.rbSelect;
        if (radioButton2 == null) {
            n_2.y("rbSelect");
            radioButton2 = null;
        }
        radioButton.setSelected(!radioButton2.isSelected());
    }

    /**
     * Only yes reports the choice, by reading isSelected, then closes. Cancel never calls the
     * callback, and with no callback set, yes just closes.
     */
    public static final void onYesClick(StopChatPopup stopChatPopup, View view) {
        n_2.h(stopChatPopup, "this$0");
        l_2<? super Boolean, b0_2> l_2Var = stopChatPopup.callback;
        if (l_2Var != null) {
            RadioButton radioButton = stopChatPopup.rbSelect;
            if (radioButton == null) {
                n_2.y("rbSelect");
                radioButton = null;
            }
            l_2Var.invoke(Boolean.valueOf(radioButton.isSelected()));
        }
        stopChatPopup.l();
    }

    @Override
    public int getImplLayoutId() {
        return 2131558708;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View findViewById = findViewById(R.id.rb_select);
        n_2.g(findViewById, "findViewById(R.id.rb_select)");
        this.rbSelect = (RadioButton) findViewById;
        View findViewById2 = findViewById(R.id.tv_cancel);
        n_2.g(findViewById2, "findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_cancel_text);
        n_2.g(findViewById3, "findViewById(R.id.tv_cancel_text)");
        this.tvCancelText = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_yes);
        n_2.g(findViewById4, "findViewById(R.id.tv_yes)");
        this.tvYes = (TextView) findViewById4;
        TextView textView = this.tvCancel;
        TextView textView4 = null;
        if (textView == null) {
            n_2.y("tvCancel");
            textView = null;
        }
        textView.setOnClickListener(view -> onCancelClick(this, view));
        RadioButton radioButton2 = this.rbSelect;
        if (radioButton2 == null) {
            n_2.y("rbSelect");
            radioButton2 = null;
        }
        // The option state lives in setSelected/isSelected. The toggles and onYesClick must keep
        // using the same pair, or the callback reports a stale value.
        radioButton2.setOnClickListener(view -> toggleSelected(view));
        TextView textView2 = this.tvCancelText;
        if (textView2 == null) {
            n_2.y("tvCancelText");
            textView2 = null;
        }
        textView2.setOnClickListener(view -> onCancelTextClick(this, view));
        TextView textView3 = this.tvYes;
        if (textView3 == null) {
            n_2.y("tvYes");
        } else {
            textView4 = textView3;
        }
        textView4.setOnClickListener(view -> onYesClick(this, view));
    }

    public final void show() {
        new o7.a_2.a_3(context)
                .d(c_2.ScaleAlphaFromCenter)
                .c(ContextCompat.getColor(getContext(), 2131100396))
                .a(this)
                .C();
    }
}
