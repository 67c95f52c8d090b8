/*
 * Stand-in for the AppLog analytics SDK (com.bytedance.applog), which no registry serves: only the
 * members the app calls. Plain: events are accepted and go nowhere; no remote config, ids or
 * attribution ever arrive, so the registered listeners are never called.
 */
package com.bytedance.applog;

import org.json.JSONObject;

public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid,
            String oldSsid, String newSsid);

    void onRemoteConfigGet(boolean changed, JSONObject config);

    void onRemoteAbConfigGet(boolean changed, JSONObject abConfig);

    void onAbVidsChange(String vids, String extVids);
}
