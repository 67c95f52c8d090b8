// Stand-in for the XPopup library (com.lxj.xpopup): the library is not served by any registry this
// build can reach. A popup whose content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    /** Holds the content, centred; subclasses add their views to it. */
    protected FrameLayout centerPopupContainer;
    /** The content view, for subclasses that set and read it. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = makeContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
