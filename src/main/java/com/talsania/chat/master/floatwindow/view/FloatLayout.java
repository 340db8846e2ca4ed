/*
 * Inflates the layout_float resource into this LinearLayout so the layout can be created from
 * code; only the single-argument constructor adds that content.
 */
package com.talsania.chat.master.floatwindow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talsania.chat.master.R;

public final class FloatLayout extends LinearLayout {

    public Context context;

    public FloatLayout(Context context) {
        super(context);
        inflateView(context);
    }


    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 将布局文件添加到Layout中
     */
    public final void inflateView(Context context) {
        // The context is stored in the public field before the child view is inflated.
        this.context = context;
        addView(LinearLayout.inflate(context, R.layout.layout_float, null));
    }
}
