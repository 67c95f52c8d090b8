/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: only the members
 * the app calls. Plain: no ad ever fills; every load reports failure to its callback, later, on the
 * main thread.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderSuccess(float width, float height);

    void onRenderFail(View view, String msg, int code);
}
