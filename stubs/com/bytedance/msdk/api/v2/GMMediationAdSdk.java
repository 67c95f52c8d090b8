/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: only the members
 * the app calls. Plain: no ad ever fills; every load reports failure to its callback, later, on the
 * main thread.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * init succeeds and the (empty) ad config counts as loaded from then on: callbacks registered
 * while it was not loaded get configLoad once, posted to the main thread.
 */
public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> pending = new ArrayList<>();
    private static volatile boolean configLoaded;

    public static void init(Context context, GMAdConfig config) {
        List<GMSettingConfigCallback> waiting;
        synchronized (pending) {
            configLoaded = true;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (GMSettingConfigCallback callback : waiting) {
            new Handler(Looper.getMainLooper()).post(callback::configLoad);
        }
    }

    public static void startUp() {
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) return;
        synchronized (pending) {
            if (!configLoaded) {
                pending.add(callback);
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(callback::configLoad);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (pending) {
            while (pending.remove(callback)) {
                // every registration of it
            }
        }
    }
}
