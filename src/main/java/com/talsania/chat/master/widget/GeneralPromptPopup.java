package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsania.chat.master.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import fc.b0_2;

import r7.c_2;

import rc.a_2;

import sc.n_2;

/**
 * Prompt with a title, content, a cancel button and a yes button. Title and content default to
 * empty strings until the builder sets them.
 */
public final class GeneralPromptPopup extends FullScreenPopupView {
    public final Context context;
    public TextView tvCancel;
    public TextView tvContent;
    public TextView tvTitle;
    public TextView tvYes;
    public String title = "";
    public String content = "";
    public a_2<b0_2> yesCallback;

    /**
     * The popup exists from the builder's constructor on, so setters write into it directly.
     * build() returns the same instance every time.
     */
    public static final class Builder {
        public final GeneralPromptPopup popup;

        public Builder(Context context) {
            n_2.h(context, "context");
            this.popup = new GeneralPromptPopup(context);
        }

        public final GeneralPromptPopup build() {
            return popup;
        }

        public final Builder setContent(String str) {
            n_2.h(str, "content");
            GeneralPromptPopup.access$setContent$p(popup, str);
            return this;
        }

        public final Builder setYesCallback(a_2<b0_2> a_2Var) {
            n_2.h(a_2Var, "block");
            GeneralPromptPopup.access$setYesCallback$p(popup,a_2Var);
            return this;
        }

        public final Builder setTitle(String str) {
            n_2.h(str, "title");
            GeneralPromptPopup.access$setTitle$p(popup, str);
            return this;
        }
    }

    public GeneralPromptPopup(Context context) {
        super(context);
        n_2.h(context, "mContext");
        this.context = context;
    }

    public static final void access$setContent$p(GeneralPromptPopup popup, String str) {
        popup.content = str;
    }

    public static final void access$setTitle$p(GeneralPromptPopup popup, String str) {
        popup.title = str;
    }

    public static final void access$setYesCallback$p(GeneralPromptPopup popup, a_2 callback) {
        popup.yesCallback = callback;
    }

    /**
     * Cancel closes with l() and invokes no callback.
     */
    public static final void onCancelClick(GeneralPromptPopup generalPromptPopup, View view) {
        n_2.h(generalPromptPopup, "this$0");
        generalPromptPopup.l();
    }

    /**
     * The yes callback runs before l(). When no callback is set, yes behaves the same as cancel.
     */
    public static final void onYesClick(GeneralPromptPopup generalPromptPopup, View view) {
        n_2.h(generalPromptPopup, "this$0");
        a_2<b0_2> a_2Var = generalPromptPopup.yesCallback;
        if (a_2Var != null) {
            a_2Var.invoke();
        }
        generalPromptPopup.l();
    }

    @Override
    public int getImplLayoutId() {
        return 2131558705;
    }

    /**
     * Title and content are copied into the views only here. Setting the fields after onCreate
     * does not change the text already shown.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        View findViewById = findViewById(R.id.tv_title);
        n_2.g(findViewById, "findViewById(R.id.tv_title)");
        tvTitle = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_content);
        n_2.g(findViewById2, "findViewById(R.id.tv_content)");
        tvContent = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_cancel);
        n_2.g(findViewById3, "findViewById(R.id.tv_cancel)");
        tvCancel = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_yes);
        n_2.g(findViewById4, "findViewById(R.id.tv_yes)");
        tvYes = (TextView) findViewById4;
        TextView textView = tvTitle;
        TextView textView2 = null;
        if (textView == null) {
            n_2.y("tvTitle");
            textView = null;
        }
        textView.setText(title);
        TextView textView3 = tvContent;
        if (textView3 == null) {
            n_2.y("tvContent");
            textView3 = null;
        }
        textView3.setText(content);
        TextView textView4 = tvCancel;
        if (textView4 == null) {
            n_2.y("tvCancel");
            textView4 = null;
        }
        textView4.setOnClickListener(view -> onCancelClick(this, view));
        TextView textView5 = tvYes;
        if (textView5 == null) {
            n_2.y("tvYes");
        } else {
            textView2 = textView5;
        }
        textView2.setOnClickListener(view -> onYesClick(this, view));
    }

    public final void show() {
        new o7.a_2.a_3(context)
                .d(c_2.ScaleAlphaFromCenter)
                .c(ContextCompat.getColor(getContext(), 2131100396))
                .a(this)
                .C();
    }
}
