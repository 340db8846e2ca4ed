// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: the animation choice
// handed to XPopup.Builder. Only the value the project names; the stand-in stores it and animates
// nothing.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
