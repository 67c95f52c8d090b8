/*
 * Runs WeChat sign-in in two stages: an OpenSDK auth request, then an exchange of the returned
 * code over WeChat's web API. login records the listener and a random state and makes itself the
 * pending login before it sends the request. The static onResp passes the answer to that pending
 * instance, and handleResp checks the state and the code there. exchange makes two blocking GETs
 * on a new thread, one for the token and openid and one for the profile. It then posts the single
 * success or error back to the main looper.
 */
package com.drarinex.common.bean.other

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * WeChat sign-in: sends SendAuth.Req through the OpenSDK; WeChat answers at
 * com.mitooowp.fhmy.wxapi.WXEntryActivity, which hands the SendAuth.Resp to [onResp]. The code is
 * then exchanged for the user's profile over WeChat's web API (sns/oauth2/access_token, then
 * sns/userinfo), off the main thread; the listener is called on the main thread.
 */
class WXLogin : OtherLoginProxy.Login<WXLoginBean.WXUserInfo> {

    private lateinit var api: IWXAPI
    private var listener: OnLoginListener<WXLoginBean.WXUserInfo>? = null
    /**
     * The state sent with the last request; handleResp rejects any answer whose state differs.
     */
    private var state: String? = null

    override fun init(context: Context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, false)
        api.registerApp(APP_ID)
    }

    override fun login(activity: Activity, listener: OnLoginListener<WXLoginBean.WXUserInfo>) {
        // No request is sent and no listener is kept when WeChat is not installed.
        if (!api.isWXAppInstalled) {
            listener.error(BaseResp.ErrCode.ERR_UNSUPPORT, "您还未安装微信")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // A UUID with its dashes removed, which gives 32 hex characters that the answer must echo
        // back.
        req.state = UUID.randomUUID().toString().replace("-", "")
        this.listener = listener
        this.state = req.state
        // Set before sendReq so that an answer arriving through onResp finds this instance.
        pending = this
        // When sendReq returns false, the listener is cleared first, so a later answer cannot
        // report a second result.
        if (!api.sendReq(req)) {
            this.listener = null
            listener.error(BaseResp.ErrCode.ERR_SENT_FAILED, "微信登录失败")
        }
    }

    private fun handleResp(resp: SendAuth.Resp) {
        // Reading and clearing the listener lets only the first answer per login reach it; later
        // answers return here.
        val listener = listener ?: return
        this.listener = null
        when (resp.errCode) {
            // ERR_OK counts only with a non-empty code and a matching state.
            BaseResp.ErrCode.ERR_OK ->
                if (resp.code.isNullOrEmpty() || resp.state != state) listener.error(BaseResp.ErrCode.ERR_COMM, "微信登录失败")
                else exchange(resp.code, listener)
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener.error(resp.errCode, "取消登录")
            BaseResp.ErrCode.ERR_AUTH_DENIED -> listener.error(resp.errCode, "拒绝授权")
            else -> listener.error(resp.errCode, "微信登录失败")
        }
    }

    /** code → access_token/openid → sns/userinfo, on a worker thread. */
    private fun exchange(code: String, listener: OnLoginListener<WXLoginBean.WXUserInfo>) {
        // Captured on the calling thread; the post below delivers the listener call on the main
        // thread.
        val main = Handler(Looper.getMainLooper())
        thread(name = "wx-login") {
            val info = try {
                val token = get(
                    "sns/oauth2/access_token", WXLoginBean::class.java,
                    "appid" to APP_ID, "secret" to APP_SECRET, "code" to code, "grant_type" to "authorization_code"
                )
                // The token stage fails on a non-zero errcode or a missing access_token or openid.
                if (token.errcode != 0 || token.access_token.isNullOrEmpty() || token.openid.isNullOrEmpty()) null
                else get(
                    "sns/userinfo", WXLoginBean.WXUserInfo::class.java,
                    "access_token" to token.access_token!!, "openid" to token.openid!!
                ).takeIf { it.errcode == 0 && it.openid.isNotEmpty() }
                    ?.apply { if (unionid.isEmpty()) unionid = token.unionid.orEmpty() }
            } catch (e: Exception) {
                // Network, HTTP, URL or JSON failures all end as null, which is reported as
                // ERR_COMM.
                null
            }
            main.post {
                if (info != null) listener.success(info)
                else listener.error(BaseResp.ErrCode.ERR_COMM, "微信登录失败")
            }
        }
    }

    /**
     * Performs a blocking GET of baseUrl()+path, with each pair added as an encoded query
     * parameter. It throws on a non-2xx status, an empty body, or a body that Gson parses to null.
     */
    private fun <B> get(path: String, type: Class<B>, vararg query: Pair<String, String>): B {
        val url = HttpUrl.get(baseUrl() + path).newBuilder()
        query.forEach { (k, v) -> url.addQueryParameter(k, v) }
        CLIENT.newCall(Request.Builder().url(url.build()).get().build()).execute().use { response ->
            val body = response.body()?.string()
            if (!response.isSuccessful || body.isNullOrEmpty()) throw IllegalStateException("HTTP " + response.code())
            return Gson().fromJson(body, type) ?: throw IllegalStateException("empty answer")
        }
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        private const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"

        /**
         * One client shared by every login, built on first use, with 15-second connect and read
         * timeouts.
         */
        private val CLIENT by lazy {
            OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
        }

        /** The login that sent the last auth request; WeChat's answer goes to it. */
        private var pending: WXLogin? = null

        /** WeChat's API, or the stand-in server when the system property wp.server is set. */
        private fun baseUrl(): String {
            val base = System.getProperty("wp.server")?.takeIf { it.isNotBlank() } ?: "https://api.weixin.qq.com/"
            return if (base.endsWith("/")) base else "$base/"
        }

        /** Called by WXEntryActivity with WeChat's answer to the auth request. */
        @JvmStatic
        fun onResp(resp: SendAuth.Resp) {
            // Ignored when no login has sent a request yet.
            pending?.handleResp(resp)
        }
    }
}
