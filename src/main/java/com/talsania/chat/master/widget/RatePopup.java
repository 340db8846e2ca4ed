package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsania.chat.master.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import fc.b0_2;

import r7.c_2;

import sc.n_2;

/**
 * Rating prompt with yes and no buttons and a cancel icon. Each callback is optional and skipped
 * when unset.
 */
public final class RatePopup extends FullScreenPopupView {
    public final Context context;
    public rc.a_2<b0_2> noCallback;
    public rc.a_2<b0_2> yesCallback;
    public View ivCancel;
    public TextView tvNo;
    public TextView tvYes;

    /**
     * The builder creates the popup up front, so setters write into it directly and build()
     * returns the same instance.
     */
    public static final class Builder {
        public final RatePopup popup;

        public Builder(Context context) {
            n_2.h(context, "context");
            this.popup = new RatePopup(context);
        }

        public final RatePopup build() {
            return this.popup;
        }

        public final Builder setNoCallback(rc.a_2<b0_2> block) {
            n_2.h(block, "block");
            RatePopup.access$setNoCallback$p(this.popup, block);
            return this;
        }

        public final Builder setYesCallback(rc.a_2<b0_2> block) {
            n_2.h(block, "block");
            RatePopup.access$setYesCallback$p(this.popup, block);
            return this;
        }
    }

    public RatePopup(Context mContext) {
        super(mContext);
        n_2.h(mContext, "mContext");
        this.context = mContext;
    }

    public static final void access$setNoCallback$p(RatePopup popup, rc.a_2 callback) {
        popup.noCallback = callback;
    }

    public static final void access$setYesCallback$p(RatePopup popup, rc.a_2 callback) {
        popup.yesCallback = callback;
    }

    /**
     * The cancel icon closes without calling either callback, so callers can tell a dismissal
     * apart from an explicit no.
     */
    public static final void onCancelClick(RatePopup ratePopup, View view) {
        n_2.h(ratePopup, "this$0");
        ratePopup.l();
    }

    /**
     * Yes and no each run only their own callback before l(), so one click never fires both.
     */
    public static final void onYesClick(RatePopup ratePopup, View view) {
        n_2.h(ratePopup, "this$0");
        rc.a_2<b0_2> a_2Var = ratePopup.yesCallback;
        if (a_2Var != null) {
            a_2Var.invoke();
        }
        ratePopup.l();
    }

    public static final void onNoClick(RatePopup ratePopup, View view) {
        n_2.h(ratePopup, "this$0");
        rc.a_2<b0_2> a_2Var = ratePopup.noCallback;
        if (a_2Var != null) {
            a_2Var.invoke();
        }
        ratePopup.l();
    }

    @Override
    public int getImplLayoutId() {
        return 2131558707;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View findViewById = findViewById(R.id.tv_yes);
        n_2.g(findViewById, "findViewById(R.id.tv_yes)");
        this.tvYes = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_no);
        n_2.g(findViewById2, "findViewById(R.id.tv_no)");
        this.tvNo = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.iv_cancel);
        n_2.g(findViewById3, "findViewById(R.id.iv_cancel)");
        // ivCancel is held as a plain View, so the iv_cancel entry in the layout may be any view
        // type.
        this.ivCancel = findViewById3;
        TextView textView = null;
        if (findViewById3 == null) {
            n_2.y("cancel");
            findViewById3 = null;
        }
        findViewById3.setOnClickListener(view -> onCancelClick(this, view));
        TextView textView2 = this.tvYes;
        if (textView2 == null) {
            n_2.y("tvYes");
            textView2 = null;
        }
        textView2.setOnClickListener(view -> onYesClick(this, view));
        TextView textView3 = this.tvNo;
        if (textView3 == null) {
            n_2.y("tvNo");
        } else {
            textView = textView3;
        }
        textView.setOnClickListener(view -> onNoClick(this, view));
    }

    /**
     * This matches the other popups' show() except for the added b(false) call. Keep that call
     * when aligning them.
     */
    public final void show() {
        new o7.a_2.a_3(context)
                .d(c_2.ScaleAlphaFromCenter)
                .b(Boolean.valueOf(false))
                .c(ContextCompat.getColor(getContext(), 2131100396))
                .a(this)
                .C();
    }
}
