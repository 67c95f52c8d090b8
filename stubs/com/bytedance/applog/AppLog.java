/*
 * Stand-in for the AppLog analytics SDK (com.bytedance.applog), which no registry serves: only the
 * members the app calls. Plain: events are accepted and go nowhere; no remote config, ids or
 * attribution ever arrive, so the registered listeners are never called.
 */
package com.bytedance.applog;

import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

public class AppLog {
    public static void init(Context context, InitConfig config) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setHeaderInfo(String key, Object value) {
    }

    public static void setALinkListener(IALinkListener listener) {
    }

    public static void addDataObserver(IDataObserver observer) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }
}
