/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: only the members
 * the app calls. Plain: no ad ever fills; every load reports failure to its callback, later, on the
 * main thread.
 */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The native ad's container: a plain ViewGroup (layouts inflate it as the ad row's root). */
public class TTNativeAdView extends FrameLayout {
    public TTNativeAdView(Context context) {
        super(context);
    }

    public TTNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TTNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
