/*
 * Drives the sign-in screens end to end under Robolectric. A logged-out main screen starts
 * LoginTransitionActivity, and the test builds that activity from the recorded intent. A WeChat
 * answer is fed through SignIn, or a QQ result through receiveResult. The test then checks
 * UserManager, LocalStorage, the toasts and which activity main started next. The main looper is
 * idled after clicks, so dialogs and posted work exist before they are asserted on.
 */
package com.drarinex.ljyh

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drarinex.SignIn
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.activity.LoginTransitionActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.NewQZTimeLineActivity
import com.drarinex.ljyh.fragment.UserSettingActivity
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.toast
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginTest {

    /**
     * Advances the paused main looper by two seconds of fake time, running posted and delayed
     * tasks such as dialogs and toasts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

    /**
     * Pops the next intent the activity started and returns null once the queue is empty, so
     * repeated calls drain it.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Resets to a consented, logged-out state with agreeByDialog off, so the agreement dialog can
     * show again. The empty loop drains intents started during setup, so later started() calls see
     * only those the test causes.
     */
    private fun loggedOutMain(): MainActivity {
        SignIn.consent()
        UserManager.getInstance().logout()
        MMKV.mmkvWithID("JZVD_PROGRESS").encode("agreeByDialog", false)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(); while (started(it) != null) {} }
    }

    /**
     * Builds the sign-in activity from the given intent, so it receives whatever extras the caller
     * attached.
     */
    private fun login(intent: Intent) = Robolectric.buildActivity(LoginTransitionActivity::class.java, intent).setup()

    @Test
    fun weChatSignInAfterTheAgreementRunsTheActionThatAskedForIt() {
        val main = loggedOutMain()
        main.binding.llUser.performClick()
        assertEquals(LoginTransitionActivity::class.java.name, started(main).component!!.className)
        // The user-tab intent above is only checked and then dropped. The sign-in screen is built
        // from the llSubmit intent instead, so a successful sign-in is expected to lead on to the
        // post screen.
        main.binding.llSubmit.performClick()
        val login = login(started(main))
        // The agreement box is left unchecked, so the WeChat click brings up the tv_agree dialog
        // checked below.
        SignIn.installWeChat()
        login.get().binding.flWxLogin.performClick()
        idle()
        val agree = login.get().window.decorView.findViewById<TextView>(R.id.tv_agree)
        assertEquals("同意并登录", agree.text)
        agree.performClick()
        idle()
        assertTrue(MMKV.mmkvWithID("JZVD_PROGRESS").decodeBool("agreeByDialog"))
        SignIn.answerWeChat(code = "code_abc")
        SignIn.until { login.get().isFinishing }
        val user = UserManager.getInstance().currentUser!!
        assertTrue(user.userName!!.startsWith("微信用户"))
        assertEquals("WX", user.loginPlatform)
        // Sign-in is expected to store unlock as false. A default of true makes the check fail
        // when the key is absent.
        assertFalse(LocalStorage.getInstance().getBoolean("unlock", true))
        // The main screen's next started intent is checked only after the sign-in activity has
        // gone through pause, stop and destroy.
        login.pause().stop().destroy()
        assertEquals(NewQZTimeLineActivity::class.java.name, started(main).component!!.className)
    }

    /** A refusal or a cancel in WeChat or QQ leaves the user logged out, and the asked action does not run. */
    @Test
    fun aCancelledOrRefusedSignInStaysLoggedOut() {
        val main = loggedOutMain()
        main.binding.llSubmit.performClick()
        val asked = started(main)
        SignIn.installWeChat()
        // Each pair is an outcome and its expected toast. WeChat errCode -2 and -4 are answered
        // through SignIn, while 0 selects the QQ path, which is cancelled through the activity
        // result.
        for ((code, message) in listOf(-2 to "取消登录", -4 to "拒绝授权", 0 to "取消登录")) {
            // A fresh sign-in activity is built from the same intent each round, and destroyed at
            // the end of the round.
            val login = login(asked)
            // Checking the agreement box directly skips the consent dialog, so the click goes
            // straight to the platform.
            login.get().binding.ckAgreement.isChecked = true
            if (code == 0) {
                login.get().binding.flQqLogin.performClick()
                val req = shadowOf(login.get()).nextStartedActivityForResult
                assertEquals(11101, req.requestCode)
                // Answers the QQ request with RESULT_CANCELED and no data intent.
                shadowOf(login.get()).receiveResult(req.intent, Activity.RESULT_CANCELED, null)
            } else {
                login.get().binding.flWxLogin.performClick()
                SignIn.answerWeChat(errCode = code)
            }
            idle()
            assertEquals(message, toast())
            // Both must be false: the user stays logged out and the sign-in screen stays open.
            assertFalse(UserManager.getInstance().isLogin() || login.get().isFinishing)
            login.pause().stop().destroy()
        }
        // generateSequence stops at the first null, so this drains every intent main started. None
        // may name the post screen.
        assertFalse(generateSequence { started(main) }.any { it.component?.className == NewQZTimeLineActivity::class.java.name })
    }

    @Test
    fun qqSignIn() {
        loggedOutMain()
        // Built without an intent, unlike the other flows.
        val login = Robolectric.buildActivity(LoginTransitionActivity::class.java).setup().get()
        login.binding.ckAgreement.isChecked = true
        login.binding.flQqLogin.performClick()
        val req = shadowOf(login).nextStartedActivityForResult
        // The request must target the QQ app's package. The reply is a JSON string under
        // key_response holding openid, nickname and an empty figureurl_2.
        assertEquals("com.tencent.mobileqq", req.intent.`package`)
        val answer = JSONObject().put("openid", "qq_openid_1").put("nickname", "QQ小明").put("figureurl_2", "")
        shadowOf(login).receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra("key_response", answer.toString()))
        SignIn.until { login.isFinishing }
        assertEquals("QQ小明", UserManager.getInstance().currentUser!!.userName)
        assertEquals("QQ", UserManager.getInstance().currentUser!!.loginPlatform)
    }

    @Test
    fun logoutFromTheSettingsReturnsTheMainScreenToItsLoggedOutState() {
        // Starts already signed in through WeChat with a fixed code.
        SignIn.weChat("code_logout")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        main.get().binding.llUser.performClick()
        // While signed in, the user tab selects pager page 3 instead of opening sign-in.
        assertEquals(3, main.get().binding.vpContent.currentItem)
        val settings = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        SignIn.settle()
        settings.binding.linLogout.performClick()
        idle()
        // The confirm button belongs to the dialog opened by the logout click, so it is looked up
        // from the decor view after idling.
        settings.window.decorView.findViewById<View>(R.id.ok_btn).performClick()
        idle()
        assertFalse(UserManager.getInstance().isLogin())
        // After logout, unlock must read true. Because the default is true, a removed key also
        // passes.
        assertTrue(LocalStorage.getInstance().getBoolean("unlock", true))
        val back = started(settings)
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // Delivering the relaunch intent through newIntent to the existing main activity must move
        // the pager back to page 0.
        main.newIntent(back)
        assertEquals(0, main.get().binding.vpContent.currentItem)
    }

    @Test
    fun anExpiredSessionLogsOutAndReopensTheMainScreen() {
        SignIn.consent()
        // Writes a session straight into UserManager without signing in through the backend.
        // MainActivity is then expected to end it.
        UserManager.getInstance().saveUserInfo(UserInfoBean().apply { userId = 987654321; userName = "旧会话" })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.until { !UserManager.getInstance().isLogin() }
        assertFalse(UserManager.getInstance().isLogin())
        // The loop below skips started intents until one carries FLAG_ACTIVITY_CLEAR_TASK; (flags
        // and FLAG) == 0 means the flag is absent. If the queue runs dry, next is null and the !!
        // below fails.
        var next: Intent?
        do next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity while (next != null && next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }
}
