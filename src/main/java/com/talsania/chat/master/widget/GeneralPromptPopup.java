package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsania.chat.master.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.Unit;
import com.lxj.xpopup.enums.PopupAnimation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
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
    public Function0<Unit> yesCallback;

    /**
     * The popup exists from the builder's constructor on, so setters write into it directly.
     * build() returns the same instance every time.
     */
    public static final class Builder {
        public final GeneralPromptPopup popup;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.popup = new GeneralPromptPopup(context);
        }

        public final GeneralPromptPopup build() {
            return popup;
        }

        public final Builder setContent(String str) {
            Intrinsics.checkNotNullParameter(str, "content");
            GeneralPromptPopup.access$setContent$p(popup, str);
            return this;
        }

        public final Builder setYesCallback(Function0<Unit> a_2Var) {
            Intrinsics.checkNotNullParameter(a_2Var, "block");
            GeneralPromptPopup.access$setYesCallback$p(popup,a_2Var);
            return this;
        }

        public final Builder setTitle(String str) {
            Intrinsics.checkNotNullParameter(str, "title");
            GeneralPromptPopup.access$setTitle$p(popup, str);
            return this;
        }
    }

    public GeneralPromptPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    public static final void access$setContent$p(GeneralPromptPopup popup, String str) {
        popup.content = str;
    }

    public static final void access$setTitle$p(GeneralPromptPopup popup, String str) {
        popup.title = str;
    }

    public static final void access$setYesCallback$p(GeneralPromptPopup popup, Function0 callback) {
        popup.yesCallback = callback;
    }

    /**
     * Cancel closes with l() and invokes no callback.
     */
    public static final void onCancelClick(GeneralPromptPopup generalPromptPopup, View view) {
        Intrinsics.checkNotNullParameter(generalPromptPopup, "this$0");
        generalPromptPopup.dismiss();
    }

    /**
     * The yes callback runs before l(). When no callback is set, yes behaves the same as cancel.
     */
    public static final void onYesClick(GeneralPromptPopup generalPromptPopup, View view) {
        Intrinsics.checkNotNullParameter(generalPromptPopup, "this$0");
        Function0<Unit> a_2Var = generalPromptPopup.yesCallback;
        if (a_2Var != null) {
            a_2Var.invoke();
        }
        generalPromptPopup.dismiss();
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
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_title)");
        tvTitle = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_content)");
        tvContent = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_cancel)");
        tvCancel = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_yes);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_yes)");
        tvYes = (TextView) findViewById4;
        TextView textView = tvTitle;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            textView = null;
        }
        textView.setText(title);
        TextView textView3 = tvContent;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvContent");
            textView3 = null;
        }
        textView3.setText(content);
        TextView textView4 = tvCancel;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
            textView4 = null;
        }
        textView4.setOnClickListener(view -> onCancelClick(this, view));
        TextView textView5 = tvYes;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvYes");
        } else {
            textView2 = textView5;
        }
        textView2.setOnClickListener(view -> onYesClick(this, view));
    }

    public final void showPopup() {
        new com.lxj.xpopup.XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .navigationBarColor(ContextCompat.getColor(getContext(), 2131100396))
                .asCustom(this)
                .show();
    }
}
