/*
 * Drives the settings screen of a signed-in user through Robolectric: clearing the cache, opening
 * the service and privacy pages, managing and deleting the account, sending feedback, and logging
 * out. Every test starts from settings(code), which signs in with a code of its own, opens the
 * mine tab on MainActivity and taps its settings icon. From there, started and next follow each
 * screen change by taking intents from the Robolectric queue of started activities and building
 * the matching activity. Sign-in state is kept by UserManager, and the expected toasts and account
 * data come from TestBackend.server.
 */
package com.drarinex.ljyh

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.view.View
import backend.feedbackOf
import com.drarinex.SignIn
import com.drarinex.TestBackend
import com.drarinex.common.activity.WebViewActivity
import com.drarinex.common.ext.lastTime
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.activity.AccountClearActivity
import com.drarinex.ljyh.activity.AccountManagerActivity
import com.drarinex.ljyh.activity.AccountPrivacyActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.UserFeedBackActivity
import com.drarinex.ljyh.fragment.MineTimeLineFragment
import com.drarinex.ljyh.fragment.UserSettingActivity
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {

    /**
     * Moves the main looper's clock on by one second and runs every task that comes due, so
     * delayed posts and dialogs have appeared before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /**
     * Returns the first queued intent that starts type. Intents for other activities are taken off
     * the queue and dropped, so each call uses up what it passes. If no intent matches, the queue
     * runs out and the null intent throws, which fails the test.
     */
    private fun started(from: Activity, type: Class<*>): Intent {
        var intent = shadowOf(from).nextStartedActivity
        while (intent.component!!.className != type.name) intent = shadowOf(from).nextStartedActivity
        return intent
    }

    /**
     * Builds the activity that from started, using the very intent it was started with so the
     * extras come along. setup() takes it through create, start and resume.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T = Robolectric.buildActivity(type, started(from, type)).setup().get()

    /** The settings screen of a signed-in user, opened from the mine tab's settings entry. */
    private fun settings(code: String): UserSettingActivity {
        // Signs in before MainActivity is built, so the mine tab opens for this user. Each test
        // passes its own code.
        SignIn.weChat(code)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llUser.performClick()
        idle()
        // Throws if the user tab has not added a MineTimeLineFragment after the one-second idle.
        val mine = main.supportFragmentManager.fragments.first { it is MineTimeLineFragment } as MineTimeLineFragment
        mine.binding.ivSetting.performClick()
        // lastTime is reset before each later tap that opens a screen, here and again in the other
        // tests.
        lastTime = 0
        return next(main, UserSettingActivity::class.java).also { SignIn.settle() }
    }

    @Test
    fun clearingTheCacheShowsTheSizeBeforeAndAfter() {
        // A 2048-byte file is written to the app's cache directory before the screen opens, so the
        // shown size cannot start at "0B".
        File(RuntimeEnvironment.getApplication().cacheDir, "wp.jpg").writeBytes(ByteArray(2048))
        val settings = settings("code_cache")
        assertNotEquals("0B", settings.binding.cacheSizeText.text.toString())
        settings.binding.clearView.performClick()
        // The assertion that follows repeats this condition, so the test fails if the wait ends
        // without the size reaching "0B".
        SignIn.until { settings.binding.cacheSizeText.text.toString() == "0B" }
        assertEquals("0B", settings.binding.cacheSizeText.text.toString())
        assertEquals("清除成功", toast())
    }

    @Test
    fun agreementPagesAndTheirFeedbackLink() {
        val settings = settings("code_pages")
        settings.binding.agreeView.performClick()
        // Each page is checked two ways: the URL its WebView last loaded, and the title placed as
        // the first child of the title bar's centre slot.
        var page = next(settings, WebViewActivity::class.java)
        assertEquals("https://www.app.example/services.html", shadowOf(page.binding.webview).lastLoadedUrl)
        assertEquals("服务协议", (page.rootBinding.flCenter.getChildAt(0) as TextView).text)
        lastTime = 0
        settings.binding.privateView.performClick()
        page = next(settings, WebViewActivity::class.java)
        assertEquals("https://www.app.example/privacys.html", shadowOf(page.binding.webview).lastLoadedUrl)
        assertEquals("隐私政策", (page.rootBinding.flCenter.getChildAt(0) as TextView).text)

        // Builds the page directly with a "right" extra, which puts a clickable label in the right
        // slot of the title bar. Tapping it has to start UserFeedBackActivity, and started throws
        // if it does not.
        val withLink = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(settings, WebViewActivity::class.java).putExtra("url", "https://www.app.example/privacys.html").putExtra("right", "反馈")).setup().get()
        withLink.rootBinding.flRight.getChildAt(0).performClick()
        idle()
        started(withLink, UserFeedBackActivity::class.java)
    }

    @Test
    fun accountManagerPrivacySwitchAndClearingTheAccount() {
        val settings = settings("code_clear")
        val user = UserManager.getInstance().currentUser!!
        settings.binding.accountView.performClick()
        val manager = next(settings, AccountManagerActivity::class.java)
        assertEquals(user.userId.toString(), manager.binding.userIdView.text.toString())
        assertEquals("微信", manager.binding.bindTypeText.text.toString())

        // With the stored "switch_state" removed, the privacy switch must show as on. Tapping the
        // custom row turns it off, and opening the screen again still shows it off, which shows
        // the choice is stored.
        LocalStorage.getInstance().remove("switch_state")
        manager.binding.accountYinsi.performClick()
        val privacy = next(manager, AccountPrivacyActivity::class.java)
        assertTrue(privacy.binding.accountSwitch.isChecked)
        privacy.binding.accountCustom.performClick()
        assertFalse(privacy.binding.accountSwitch.isChecked)
        manager.binding.accountYinsi.performClick()
        assertFalse(next(manager, AccountPrivacyActivity::class.java).binding.accountSwitch.isChecked)

        manager.binding.clearAccountView.performClick()
        val clear = next(manager, AccountClearActivity::class.java)
        clear.binding.nextBtn.performClick()
        idle()
        // The confirm button is looked up in the clear screen's window, because the dialog opened
        // by nextBtn puts its view there.
        clear.window.decorView.findViewById<View>(R.id.ok_btn).performClick()
        SignIn.until { UserManager.getInstance().currentUser == null }
        assertTrue(started(clear, MainActivity::class.java).getBooleanExtra("logout", false))
        assertNull(UserManager.getInstance().currentUser)
        // Signing in again with the same code gives a different userId, which shows that the
        // cleared account was removed and not only signed out.
        assertNotEquals(user.userId, SignIn.weChat("code_clear").userId)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun feedbackIsSentAndEmptyFeedbackIsRefused() {
        val settings = settings("code_feedback")
        val userId = UserManager.getInstance().currentUser!!.userId
        settings.binding.feedBackView.performClick()
        val feedback = next(settings, UserFeedBackActivity::class.java)
        val send = feedback.rootBinding.flRight.getChildAt(0)
        // Input made only of spaces must be refused: the screen stays open and the backend records
        // no feedback for this user.
        feedback.binding.inputView.setText("   ")
        send.performClick()
        idle()
        assertFalse(feedback.isFinishing)
        assertTrue(TestBackend.server.feedbackOf(userId).isEmpty())

        val wide = "Please add more autumn landscapes with rivers, mountains and old stone bridges"
        feedback.binding.inputView.setText(wide)
        // Taking the line breaks out has to give back the input exactly, so the field may add "\n"
        // but must not change any other character.
        assertEquals(wide, feedback.binding.inputView.text.toString().replace("\n", ""))
        assertTrue(feedback.binding.inputView.text.contains("\n"))
        feedback.binding.inputView.setText("壁纸分类再多一些")
        send.performClick()
        SignIn.until { feedback.isFinishing }
        // Only the second, non-blank message reaches the backend, and it arrives unchanged.
        assertEquals(listOf("壁纸分类再多一些"), TestBackend.server.feedbackOf(userId))
        assertEquals("反馈成功，我们会尽快处理", toast())

        lastTime = 0
        settings.binding.tougaoView.performClick()
        idle()
        // Tapping the submission row opens a dialog inside the settings window. Its title is read
        // from title_view.
        assertEquals("壁纸/头像/表情包/朋友圈背景投稿", settings.window.decorView.findViewById<TextView>(R.id.title_view).text.toString())
    }

    @Test
    fun logoutFromSettingsHidesTheAccountRows() {
        val settings = settings("code_logout")
        assertEquals(View.VISIBLE, settings.binding.linLogout.visibility)
        settings.binding.linLogout.performClick()
        idle()
        // The logout tap opens a confirm dialog, and its ok_btn is found in the settings window.
        settings.window.decorView.findViewById<View>(R.id.ok_btn).performClick()
        idle()
        assertNull(UserManager.getInstance().currentUser)
        assertTrue(started(settings, MainActivity::class.java).getBooleanExtra("logout", false))
        // A settings screen built after logout, with no signed-in user, hides both the account row
        // and the logout row.
        val again = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        assertEquals(View.GONE, again.binding.accountView.visibility)
        assertEquals(View.GONE, again.binding.linLogout.visibility)
    }
}
