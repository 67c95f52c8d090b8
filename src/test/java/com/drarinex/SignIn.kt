package com.drarinex

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.common.bean.other.WXLogin
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.LoginTransitionActivity
import com.drarinex.ljyh.activity.WelcomeActivity
import com.drarinex.ljyh.manager.AgreementManger
import com.drarinex.ljyh.manager.UserManager
import com.mitooowp.fhmy.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Sign-in for tests. The test does only the WeChat app's part (answers the auth request at the
 * app's wxapi entry activity); the rest is the app's own code and the backend stand-in.
 */
object SignIn {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Lets the main looper and the app's worker threads run until [done] or about 10 s. */
    fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Lets the app's requests and their answers finish: until, for a while, no OkHttp call (its thread
     * then bears the call's URL) and no coroutine worker runs. An answer that comes later can undo a
     * test's step, such as a user info answer saving the user again after a logout.
     */
    fun settle() {
        var quiet = 0
        while (quiet < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            val busy = Thread.getAllStackTraces().keys.any {
                it.state == Thread.State.RUNNABLE && (it.name.startsWith("OkHttp http") || it.name.startsWith("DefaultDispatcher-worker"))
            }
            quiet = if (busy) 0 else quiet + 1
        }
    }

    /** The privacy consent as a first start gives it, which also registers the login providers. */
    fun consent() {
        TestBackend.server
        if (AgreementManger.isAgree()) return
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        welcome.window.decorView.findViewById<View>(R.id.tv_agree).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
    }

    /** WeChat is installed on the device. */
    fun installWeChat() = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
    })

    /** The WeChat app's part: answers the auth request the app sent (errCode 0 grants with [code]). */
    fun answerWeChat(errCode: Int = 0, code: String = "code_abc") {
        var sent: Intent?
        do sent = shadowOf(app).nextStartedActivity while (sent != null && sent.component?.packageName != "com.tencent.mm")
        val req = SendAuth.Req(sent!!.extras)
        val resp = SendAuth.Resp().also {
            it.errCode = errCode; it.code = code; it.state = req.state; it.transaction = req.transaction
        }
        val b = Bundle()
        resp.toBundle(b)
        b.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; content = "weixin://sendresp?appid=" + WXLogin.APP_ID; bundle = b
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** Signs in with WeChat from the login screen (WeChat's [code] names the user); returns the user. */
    fun weChat(code: String = "code_abc"): UserInfoBean {
        consent()
        installWeChat()
        val login = Robolectric.buildActivity(LoginTransitionActivity::class.java).setup()
        login.get().binding.ckAgreement.isChecked = true
        login.get().binding.flWxLogin.performClick()
        answerWeChat(code = code)
        until { login.get().isFinishing }
        login.pause().stop().destroy()
        return UserManager.getInstance().currentUser!!
    }
}
