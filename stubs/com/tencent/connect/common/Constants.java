// Stand-in for QQ's SDK (com.tencent.tauth / com.tencent.connect), which no registry serves. Own code,
// written from the app's callers: the request code of QQ's sign-in and the result extra holding its answer.
package com.tencent.connect.common;

public final class Constants {
    /** Request code of the sign-in activity started for result. */
    public static final int REQUEST_LOGIN = 11101;
    /** Extra of the result Intent that holds QQ's answer as a JSON string. */
    public static final String KEY_RESPONSE = "key_response";

    private Constants() {}
}
