/*
 * Shows a full-screen prompt with a title, body text, and cancel and yes buttons, and runs an
 * optional no-argument callback when yes is tapped. The nested Builder writes the title, content
 * and callback straight into the popup's fields. showPopup() then passes this instance to XPopup
 * with a scale-and-fade animation and the shared navigation bar colour. onCreate() finds the four
 * text views, copies title and content into them, and wires the two buttons. Title and content are
 * read only there, so they have to be set before the popup is created.
 */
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
public final class GeneralPromptPopup extends FullScreenPopupView {
    public final Context context;
    /**
     * The four view fields stay null until onCreate() assigns them from the layout.
     */
    public TextView tvCancel;
    public TextView tvContent;
    public TextView tvTitle;
    public TextView tvYes;
    /**
     * Title and content start as empty strings. They are copied into the text views only in
     * onCreate(), so later changes to these fields are not shown.
     */
    public String title = "";
    public String content = "";
    /**
     * Optional; onYesClick checks it for null and dismisses either way.
     */
    public Function0<Unit> yesCallback;

    /**
     * Every setter changes the one popup created here and returns this for chaining. build()
     * returns that same object, so settings applied after build() still take effect before
     * onCreate() runs.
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

        public final Builder setContent(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            popup.content = content;
            return this;
        }

        public final Builder setYesCallback(Function0<Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            popup.yesCallback = block;
            return this;
        }

        public final Builder setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            popup.title = title;
            return this;
        }
    }

    public GeneralPromptPopup(Context context) {
        super(context);
        // Only the context is stored here; the views exist after onCreate().
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    /**
     * Cancel closes with dismiss() and invokes no callback.
     */
    public static final void onCancelClick(GeneralPromptPopup generalPromptPopup, View view) {
        Intrinsics.checkNotNullParameter(generalPromptPopup, "this$0");
        generalPromptPopup.dismiss();
    }

    /**
     * The yes callback runs before dismiss(). When no callback is set, yes behaves the same as cancel.
     */
    public static final void onYesClick(GeneralPromptPopup generalPromptPopup, View view) {
        Intrinsics.checkNotNullParameter(generalPromptPopup, "this$0");
        Function0<Unit> callback = generalPromptPopup.yesCallback;
        if (callback != null) {
            callback.invoke();
        }
        generalPromptPopup.dismiss();
    }

    /**
     * The layout must provide tv_title, tv_content, tv_cancel and tv_yes, because onCreate() casts
     * each one to TextView.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.view_popup_general_prompt;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each lookup is checked for null before the cast, so a missing id fails at once with the
        // id in the message.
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
        // Each null check below throws if its field is unset. All four fields were assigned just
        // above, so control goes straight on to setText and the listeners.
        TextView textView = tvTitle;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            textView = null;
        }
        // Only at this point do the Builder's title and content reach the screen.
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

    /**
     * This instance goes to XPopup through asCustom(this). Touching outside is left at XPopup's
     * default behaviour, unlike RatePopup.
     */
    public final void showPopup() {
        new com.lxj.xpopup.XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .navigationBarColor(ContextCompat.getColor(getContext(), com.talsania.common.R.color.navigation_bar_color))
                .asCustom(this)
                .show();
    }
}
