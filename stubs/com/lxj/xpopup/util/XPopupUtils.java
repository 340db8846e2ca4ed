// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: the screen-size
// helper the popups use to cap their height.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** Height of the display in pixels, as the context's resources report it. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
