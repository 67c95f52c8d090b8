/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: only the members
 * the app calls. Plain: no ad ever fills; every load reports failure to its callback, later, on the
 * main thread.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

/** A loaded native ad. No load fills in this stand-in, so no instance ever exists. */
public interface GMNativeAd {
    double getShowEcpm();

    void setNativeAdListener(GMNativeExpressAdListener listener);

    void setVideoListener(GMVideoListener listener);

    void render();

    View getExpressView();

    GMAdDislike getDislikeDialog(Activity activity);

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void resume();

    void destroy();
}
