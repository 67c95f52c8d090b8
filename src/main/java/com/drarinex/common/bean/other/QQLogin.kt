/*
 * Runs QQ sign-in through the Tencent SDK and turns QQ's answer into a user bean for the caller's
 * listener. init must run before login because login uses the Tencent instance that init creates.
 * login stores its IUiListener in uiListener, and onActivityResult passes the activity result to
 * Tencent with that stored listener. Every outcome clears uiListener, so results that arrive after
 * the outcome are ignored.
 */
package com.drarinex.common.bean.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * QQ sign-in: Tencent.login starts QQ's authorisation for a result; the activity's
 * onActivityResult reaches [onActivityResult] through OtherLoginProxy, and QQ's answer JSON
 * (openid, nickname, figureurl_2) becomes a [QQLoginBean.QQUserInfoBean].
 */
class QQLogin : OtherLoginProxy.Login<QQLoginBean.QQUserInfoBean> {

    /**
     * Set only by init; calling login before init throws because this lateinit property is still
     * unassigned.
     */
    private lateinit var tencent: Tencent
    /**
     * Non-null only between login and its outcome; it is the listener that onActivityResult hands
     * back to Tencent.
     */
    private var uiListener: IUiListener? = null

    override fun init(context: Context) {
        tencent = Tencent.createInstance(APP_ID, context)
    }

    override fun login(activity: Activity, listener: OnLoginListener<QQLoginBean.QQUserInfoBean>) {
        val ui = object : IUiListener {
            override fun onComplete(response: Any?) {
                uiListener = null
                val json = response as? JSONObject
                val bean = QQLoginBean.QQUserInfoBean()
                // optString gives an empty string for a missing key, and a response that is not a
                // JSONObject leaves json null, so openid ends up empty in both cases.
                bean.openid = json?.optString("openid").orEmpty()
                bean.nickname = json?.optString("nickname").orEmpty()
                bean.figureurl_2 = json?.optString("figureurl_2")
                // An empty openid is reported as error -1 rather than passed on as a success.
                if (bean.openid.isEmpty()) listener.error(-1, "QQ登录失败") else listener.success(bean)
            }

            override fun onError(error: UiError?) {
                uiListener = null
                listener.error(error?.errorCode ?: -1, "QQ登录失败")
            }

            override fun onCancel() {
                uiListener = null
                listener.error(-2, "取消登录")
            }
        }
        uiListener = ui
        // Requests the "all" scope.
        tencent.login(activity, "all", ui)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no login pending, the activity result is dropped.
        uiListener?.let { Tencent.onActivityResultData(requestCode, resultCode, data, it) }
    }

    companion object {
        const val APP_ID = "YOUR_QQ_APP_ID"
    }
}
