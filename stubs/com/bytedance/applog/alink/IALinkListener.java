/*
 * Stand-in for the AppLog analytics SDK (com.bytedance.applog), which no registry serves: only the
 * members the app calls. Plain: events are accepted and go nowhere; no remote config, ids or
 * attribution ever arrive, so the registered listeners are never called.
 */
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void onALinkData(Map<String, String> routingInfo, Exception exception);

    void onAttributionData(Map<String, String> routingInfo, Exception exception);
}
