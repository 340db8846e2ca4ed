/*
 * Sizes a text view so its width fits the widest laid-out line rather than the width the text was
 * wrapped to. The height stays as the standard measurement set it.
 */
package com.talsania.chat.master.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
public final class AdjustTextView extends AppCompatTextView {

    public AdjustTextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AdjustTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returns the largest line width in pixels, or 0 when the layout has no lines. For example,
     * lines of 80.5 and 120.2 give 120.2.
     */
    public final float maxLineWidth(Layout layout) {
        float max = 0.0f;
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            max = RangesKt.coerceAtLeast(layout.getLineWidth(i), max);
        }
        return max;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // getLayout() must be non-null once super.onMeasure() has run; otherwise this check
        // throws.
        Intrinsics.checkNotNullExpressionValue(layout, "layout");
        // Example: a widest line of 120.2 with 8 px padding on each side gives ceil 121 plus 16,
        // so the width is 137. The width no longer follows widthMeasureSpec once the lines are
        // known.
        setMeasuredDimension((int) ((float) Math.ceil((double) maxLineWidth(layout))) + getPaddingRight() + getPaddingLeft(), getMeasuredHeight());
    }
}
