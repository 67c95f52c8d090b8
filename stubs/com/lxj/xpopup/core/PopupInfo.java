// Stand-in for the XPopup library (com.lxj.xpopup): the library is not served by any registry this
// build can reach. Options set by XPopup.Builder and read by BasePopupView.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    /** Kept only: no effect in this stand-in. */
    public boolean hasNavigationBar = true;
    /** Kept only: no effect in this stand-in. */
    public boolean moveUpToKeyboard = true;
    /** Kept only: no effect in this stand-in. */
    public boolean enableDrag = true;
    public XPopupCallback xPopupCallback;
}
