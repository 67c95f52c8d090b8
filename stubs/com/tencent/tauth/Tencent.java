// Stand-in for QQ's SDK (com.tencent.tauth), which no registry serves. Own code, written from the app's
// callers; plain: login starts QQ's authorisation (package com.tencent.mobileqq) for a result with
// Constants.REQUEST_LOGIN, and onActivityResultData reads QQ's answer (a JSON string in the extra
// Constants.KEY_RESPONSE) from the result: RESULT_OK gives onComplete(JSONObject), RESULT_CANCELED onCancel().
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** QQ's package, which handles the sign-in request. */
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /** Action of the sign-in request this stand-in sends (extras: appid, scope). */
    public static final String ACTION_LOGIN = "com.tencent.mobileqq.action.LOGIN";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Starts QQ's authorisation; 0 when started, -1 when QQ can't be started (listener.onError). */
    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage(QQ_PACKAGE)
                .putExtra("appid", appId).putExtra("scope", scope);
        try {
            activity.startActivityForResult(intent, Constants.REQUEST_LOGIN);
            return 0;
        } catch (RuntimeException e) {
            if (listener != null) listener.onError(new UiError(-1, "QQ not installed", String.valueOf(e)));
            return -1;
        }
    }

    /** True when the result was QQ's sign-in answer and the listener was called. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN || listener == null) return false;
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        String text = data == null ? null : data.getStringExtra(Constants.KEY_RESPONSE);
        if (resultCode != Activity.RESULT_OK || text == null) {
            listener.onError(new UiError(-6, "no response", text));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(text));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "json error", text));
        }
        return true;
    }
}
