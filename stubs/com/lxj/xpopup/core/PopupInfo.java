// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: the settings that
// XPopup.Builder collects and hands to a popup in asCustom().
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    /** Stored only; the stand-in shows and hides popups without animating them. */
    public PopupAnimation popupAnimation;
    /** A touch on the popup's background, outside its content, dismisses it. */
    public boolean isDismissOnTouchOutside = true;
    /** The back key dismisses the popup. */
    public boolean isDismissOnBackPressed = true;
    /** Stored only; the stand-in leaves the window's navigation bar alone. */
    public int navigationBarColor;
}
