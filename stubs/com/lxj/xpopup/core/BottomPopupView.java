// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a popup whose
// content sits at the bottom of the screen, at most getMaxHeight() tall.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams implLayoutParams(LayoutParams fromLayout) {
        fromLayout.gravity = Gravity.BOTTOM;
        return fromLayout;
    }
}
