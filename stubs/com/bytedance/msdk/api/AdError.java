/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: only the members
 * the app calls. Plain: no ad ever fills; every load reports failure to its callback, later, on the
 * main thread.
 */
package com.bytedance.msdk.api;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
