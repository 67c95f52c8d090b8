/*
 * Stand-in for the AppLog analytics SDK (com.bytedance.applog), which no registry serves: only the
 * members the app calls. Plain: events are accepted and go nowhere; no remote config, ids or
 * attribution ever arrive, so the registered listeners are never called.
 */
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setLogEnable(boolean enable) {
    }

    public void enableDeferredALink() {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }
}
