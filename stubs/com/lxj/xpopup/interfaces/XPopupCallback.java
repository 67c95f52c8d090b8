// Stand-in for the XPopup library (com.lxj.xpopup): the library is not served by any registry this
// build can reach. Only the callback the app uses.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Called after the popup has been removed from the screen. */
    void onDismiss(BasePopupView popupView);
}
