/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: only the members
 * the app calls. Plain: no ad ever fills; every load reports failure to its callback, later, on the
 * main thread.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    public static class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}
