/*
 * Checks the first and later starts of the app through WelcomeActivity. Each start is decided by
 * the consent flag that AgreementManger keeps in LocalStorage. firstStart clears that flag and the
 * signed-in user. Agreeing then opens MainActivity, whose four tabs are checked with content from
 * TestBackend.server, and refusing makes the app call System.exit. When consent is already stored,
 * no dialog is shown and MainActivity starts after a delay. Screen changes are read with
 * nextStarted, which takes the next started intent off the Robolectric queue.
 */
package com.drarinex.ljyh

import android.app.Activity
import android.os.Looper
import android.view.View
import com.drarinex.SignIn
import com.drarinex.TestBackend
import com.drarinex.screen
import com.drarinex.common.bean.other.OnLoginListener
import com.drarinex.common.bean.other.OtherLoginProxy
import com.drarinex.common.bean.other.WXLoginBean
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.activity.LoginTransitionActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.WelcomeActivity
import com.drarinex.ljyh.manager.AgreementManger
import com.drarinex.ljyh.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Permission
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    /**
     * Moves the main looper's clock on by the given number of seconds and runs the tasks that come
     * due, which covers the welcome screen's delayed steps.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /** A first start: the stored consent (kept across tests in one run) is taken away. */
    private fun firstStart() {
        // The consent is stored in LocalStorage and lasts across tests in one run, so it has to be
        // removed here for a real first start.
        LocalStorage.getInstance().remove("IS_AGREE_KEY")
        UserManager.getInstance().logout()
    }

    /**
     * Gives the class name of the next started activity and takes it off the queue. Gives null
     * when nothing was started.
     */
    private fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun agreeingStartsTheServicesAndOpensTheFourTabs() {
        // The server is read only for the side effect of this read, before any screen is built.
        TestBackend.server
        firstStart()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle(1)
        assertTrue(screen(welcome).contains("同意"))
        welcome.window.decorView.findViewById<View>(R.id.tv_agree).performClick()
        // After consent, the six-second idle leaves time for the start-up steps and the timed move
        // to MainActivity.
        idle(6)
        assertTrue(AgreementManger.isAgree())
        var loginAnswer: String? = null
        // Asking for a login with type 2 ends in the error callback. The message expected here is
        // the one given when WeChat is not installed.
        OtherLoginProxy.getInstance().login(welcome, 2, object : OnLoginListener<WXLoginBean.WXUserInfo> {
            override fun success(bean: WXLoginBean.WXUserInfo?) {}
            override fun error(code: Int, message: String?) { loginAnswer = message }
        })
        assertEquals("您还未安装微信", loginAnswer)
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // MainActivity is built from the very intent the welcome screen sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        SignIn.until { screen(main).contains("今天拍到的晚霞，分享给大家") }
        assertTrue(screen(main).contains("今天拍到的晚霞，分享给大家"))
        main.binding.llHome.performClick()
        SignIn.until { screen(main).containsAll(listOf("风景", "动漫")) }
        assertTrue(screen(main).containsAll(listOf("风景", "动漫")))
        main.binding.llFind.performClick()
        SignIn.until { screen(main).contains("情侣头像") }
        assertTrue(screen(main).contains("情侣头像"))
        // With no signed-in user, both the user tab and the submit tab start
        // LoginTransitionActivity instead of opening.
        main.binding.llUser.performClick()
        idle(1)
        assertEquals(LoginTransitionActivity::class.java.name, nextStarted(main))
        main.binding.llSubmit.performClick()
        idle(1)
        assertEquals(LoginTransitionActivity::class.java.name, nextStarted(main))
    }

    @Test
    fun refusingEndsTheApp() {
        firstStart()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle(1)
        var exitStatus: Int? = null
        val manager = System.getSecurityManager()
        // The temporary SecurityManager allows every permission so the test can go on, including
        // putting the old manager back. It turns System.exit into a SecurityException that carries
        // the exit status.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            welcome.window.decorView.findViewById<View>(R.id.tv_exit).performClick()
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(manager)
        }
        // Refusing exits with status 0 and leaves consent unset.
        assertEquals(0, exitStatus)
        assertFalse(AgreementManger.isAgree())
    }

    @Test
    fun aLaterStartGoesStraightToTheMainScreen() {
        AgreementManger.agree()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle(1)
        // With consent already stored, the refuse text never appears, and nothing is started
        // within the first second.
        assertFalse(screen(welcome).contains("不同意并退出"))
        assertNull(nextStarted(welcome))
        // Five more seconds, six in all, are enough for the timed start of MainActivity.
        idle(5)
        assertEquals(MainActivity::class.java.name, nextStarted(welcome))
    }
}
