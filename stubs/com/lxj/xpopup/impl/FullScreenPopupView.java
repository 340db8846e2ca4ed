// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a popup whose
// content fills the whole content area of the Activity.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams implLayoutParams(LayoutParams fromLayout) {
        fromLayout.width = LayoutParams.MATCH_PARENT;
        fromLayout.height = LayoutParams.MATCH_PARENT;
        return fromLayout;
    }
}
