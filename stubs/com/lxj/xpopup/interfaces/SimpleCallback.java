// Stand-in for the XPopup library (com.lxj.xpopup): the library is not served by any registry this
// build can reach. An XPopupCallback whose methods do nothing unless overridden.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
