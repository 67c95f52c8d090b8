/*
 * Drives the app's billing screens under Robolectric against the shared TestBackend: buying coins
 * and VIP, binding and changing an Alipay account, withdrawals, and the first-install offer. Each
 * test signs in with a WeChat code and builds activities with Robolectric. It taps views inside
 * popups that sit on top of the decor view and follows each started intent with next. Payment
 * never completes on the device, so orders are found with server.latestOrderNo and, where a paid
 * state is needed, marked paid on the server, after which the UI is refreshed and checked. Toasts
 * are read through ShadowToast, and several steps reset it first so that an old toast cannot
 * satisfy a check.
 */
package com.drarinex.ljyh

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.latestOrderNo
import backend.markOrderPaid
import backend.sentCode
import com.drarinex.SignIn
import com.drarinex.TestBackend
import com.drarinex.screen
import com.drarinex.texts
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.activity.BindAlipayActivity
import com.drarinex.ljyh.activity.ChangeBindAlipayActivity
import com.drarinex.ljyh.activity.FirstInstallVIPActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.TixianActivity
import com.drarinex.ljyh.activity.TubiActivity
import com.drarinex.ljyh.activity.TubiDealActivity
import com.drarinex.ljyh.activity.VIPActivity
import com.drarinex.ljyh.activity.WalletDetailActivity
import com.drarinex.ljyh.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BillingTest {
    /**
     * A getter, so every use reads TestBackend.server again rather than holding it in the test
     * instance.
     */
    private val server get() = TestBackend.server

    /**
     * Advances the paused main looper by ms and runs the tasks that fall due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /**
     * Prefers the first text found inside a custom toast view; when the latest toast has no view,
     * or that view holds no text, it falls back to the toast's plain text. It gives null when no
     * toast was shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast()

    /** The popup shown last over [a] (XPopup adds it to the decor view). */
    private fun popup(a: Activity): ViewGroup = (a.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) as ViewGroup }

    /**
     * The id is looked up only inside the last child of the decor view, so a view with the same id
     * in the activity layout underneath is not hit; if the id is missing, performClick throws a
     * NullPointerException.
     */
    private fun tap(a: Activity, id: Int) = popup(a).findViewById<View>(id).performClick()

    /**
     * Clicks the first view in the whole window whose text matches exactly; !! throws if there is
     * none.
     */
    private fun tapText(a: Activity, text: String) = findText(a.window.decorView, text)!!.performClick()

    /**
     * Searches depth-first in pre-order: a match is returned before its children are searched, and
     * among children the lowest index wins. Hidden views are searched too, because visibility is
     * not checked.
     */
    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Takes the next intent that from started, which removes it from the shadow's queue, and
     * checks that it targets type. It then builds and fully sets up that activity with the same
     * intent, so the extras reach it. If nothing was started, the intent is null and the call
     * throws.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Signs in; the WeChat app that sign-in needed is not on the device afterwards. */
    private fun signIn(code: String) = SignIn.weChat(code).also {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).removePackage("com.tencent.mm")
    }

    /** Alipay in the pay-way dialog: an order is made; PayTask.payV2 (no Alipay app, no network) answers unpaid. */
    private fun alipayUnpaid(a: Activity, user: Long) {
        // The order number before the tap; the wait below ends only when the backend reports a
        // different latest order for user, meaning a new order was created.
        val before = server.latestOrderNo(user)
        // Cleared so the check below sees only toasts raised after this tap.
        ShadowToast.reset()
        tap(a, R.id.lin_alipay)
        SignIn.until { server.latestOrderNo(user) != before }
        SignIn.settle()
        // Passes as long as the payment-complete toast was not shown; no toast at all also passes.
        assertNotEquals("支付完成", toast())
    }

    @Test
    fun coinsAreBoughtUnpaidAndTheHistoryShowsOnlyPaidOnes() {
        val user = signIn("billing_coins")
        val wallet = Robolectric.buildActivity(TubiActivity::class.java).setup().get()
        // The wallet is ready once its list holds three entries and the balance reads 0.
        SignIn.until { wallet.dataList.size == 3 && wallet.binding.tvTubi.text == "0" }
        // Top-up: opens the amount popup, submits it, then chooses WeChat in the pay-way popup;
        // each tap hits whichever popup is on top at that moment.
        wallet.binding.tvTopon.performClick()
        tap(wallet, R.id.tv_submit)
        tap(wallet, R.id.lin_wechat)
        // A new latest order shows that the order was made on the server, although nothing on the
        // device moves on to another screen.
        SignIn.until { server.latestOrderNo(user.userId) != null }
        val weChatOrder = server.latestOrderNo(user.userId)
        assertNotNull(weChatOrder)
        assertNull(shadowOf(wallet).nextStartedActivity)

        // A second top-up, this time through Alipay; the withdrawable balance stays 0 because
        // neither order is paid.
        wallet.binding.tvTopon.performClick()
        tap(wallet, R.id.tv_submit)
        alipayUnpaid(wallet, user.userId)
        assertEquals("0", UserManager.getInstance().currentUser!!.propsWithdrawAble)

        tapText(wallet, "账单")
        val bills = next(wallet, TubiDealActivity::class.java)
        // With both orders unpaid, the bill list shows its empty view and has no rows.
        SignIn.until { bills.binding.linEmpty.visibility == View.VISIBLE }
        assertEquals(0, bills.mAdapter.itemCount)

        // Only the latest order (the Alipay one) is marked paid before the pull to refresh, so
        // exactly one row must appear, showing the 60-coin top-up and +60.
        assertTrue(server.markOrderPaid(server.latestOrderNo(user.userId)))
        bills.binding.smart.autoRefresh()
        SignIn.until { bills.mAdapter.itemCount == 1 }
        assertTrue(screen(bills).containsAll(listOf("充值60图币", "+60")))
    }

    /**
     * Goes through BindAlipayActivity: it requests a code for phone, reads that code back from the
     * backend with sentCode, and types it in. Submitting opens a popup whose account and name
     * fields are filled before its own submit. The flow succeeds when the activity finishes and
     * the bind-success toast appears. Both popup lookups rely on that popup still being the last
     * child of the decor view.
     */
    private fun bindAlipay(from: TixianActivity, phone: String, account: String) {
        from.binding.tvStartBind.performClick()
        val bind = next(from, BindAlipayActivity::class.java)
        bind.binding.etMobile.setText(phone)
        bind.binding.tvGetCode.performClick()
        SignIn.until { server.sentCode(phone) != null }
        bind.binding.etCode.setText(server.sentCode(phone))
        bind.binding.tvSubmit.performClick()
        popup(bind).findViewById<EditText>(R.id.et_account).setText(account)
        popup(bind).findViewById<EditText>(R.id.et_name).setText("张三")
        tap(bind, R.id.tv_submit)
        SignIn.until { bind.isFinishing }
        assertEquals("绑定成功", toast())
    }

    @Test
    fun alipayIsBoundThenChangedAndShowsOnTheWithdrawalScreen() {
        signIn("billing_bind")
        // Kept as a controller so that pause().resume() can run the screen's resume handling again
        // and show the newly bound account.
        val tixian = Robolectric.buildActivity(TixianActivity::class.java).setup()
        // The start-bind button shows once the screen knows the user has no binding; bindAlipay
        // taps it.
        SignIn.until { tixian.get().binding.tvStartBind.visibility == View.VISIBLE }
        bindAlipay(tixian.get(), "13800000001", "first@alipay.example")
        tixian.pause().resume()
        SignIn.until { tixian.get().binding.tvAlipayAccount.text == "first@alipay.example" }
        assertEquals("first@alipay.example", tixian.get().binding.tvAlipayAccount.text.toString())

        tixian.get().binding.tvChangeBind.performClick()
        val change = next(tixian.get(), ChangeBindAlipayActivity::class.java)
        SignIn.until { server.sentCode("13800000001") != null }
        change.binding.etCode.setText(server.sentCode("13800000001"))
        change.binding.tvSubmit.performClick()
        // A code with no account is refused with the enter-account toast; the new account and name
        // are typed only after that.
        assertEquals("请输入支付宝账户", toast())
        change.binding.etAccount.setText("second@alipay.example")
        change.binding.etName.setText("张三")
        change.binding.tvSubmit.performClick()
        SignIn.until { change.isFinishing }
        tixian.pause().resume()
        SignIn.until { tixian.get().binding.tvAlipayAccount.text == "second@alipay.example" }
        assertEquals("second@alipay.example", tixian.get().binding.tvAlipayAccount.text.toString())
    }

    /**
     * Signs in and opens the withdrawal screen. It binds an account only when the submit button is
     * not shown yet, so a user whose account is already bound goes straight to the submit button.
     */
    private fun withdrawalScreen(code: String): TixianActivity {
        signIn(code)
        val tixian = Robolectric.buildActivity(TixianActivity::class.java).setup()
        // Either button being visible means the screen has loaded its binding state.
        SignIn.until { tixian.get().binding.tvStartBind.visibility == View.VISIBLE || tixian.get().binding.tvSubmit.visibility == View.VISIBLE }
        if (tixian.get().binding.tvSubmit.visibility != View.VISIBLE) {
            bindAlipay(tixian.get(), "13900000002", "cash@alipay.example")
            tixian.pause().resume()
            SignIn.until { tixian.get().binding.tvSubmit.visibility == View.VISIBLE }
        }
        return tixian.get()
    }

    @Test
    fun aWithdrawalNeedsAnAmountOfAtMost200() {
        val tixian = withdrawalScreen("billing_cash")
        tixian.binding.tvSubmit.performClick()
        assertEquals("请输入提现金额", toast())
        // A lone dot is refused with the same toast as an empty field.
        tixian.binding.etInputNum.setText(".")
        tixian.binding.tvSubmit.performClick()
        assertEquals("请输入提现金额", toast())
        // 200.5 is over the cap of 200, so the cap toast is shown.
        tixian.binding.etInputNum.setText("200.5")
        tixian.binding.tvSubmit.performClick()
        assertEquals("单次最多可提现200", toast())
        // After settling, the cap toast is still the latest, so no later toast replaced it.
        SignIn.settle()
        assertEquals("单次最多可提现200", toast())
    }

    @Test
    fun aWithdrawalIsRefusedAndTheHistoryStaysEmpty() {
        val tixian = withdrawalScreen("billing_cash")
        tixian.binding.etInputNum.setText("10")
        tixian.binding.tvSubmit.performClick()
        // An amount of 10 passes the checks; the code-sent toast means the popup asking for the
        // code is open, showing the amount as 10.00.
        SignIn.until { toast() == "验证已发送" }
        assertTrue(screen(tixian).contains("10.00"))
        // The code sent to the phone that withdrawalScreen bound is typed into the popup.
        popup(tixian).findViewById<EditText>(R.id.et_code).setText(server.sentCode("13900000002"))
        ShadowToast.reset()
        tap(tixian, R.id.tv_submit)
        SignIn.settle()
        // The withdrawal must not report that it was submitted; no toast at all also passes.
        assertNotEquals("提现申请已提交", toast())

        tapText(tixian, "明细")
        val history = next(tixian, WalletDetailActivity::class.java)
        // After the refused withdrawal, the detail list shows its empty view and has no rows.
        SignIn.until { history.binding.linEmpty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, history.binding.linEmpty.visibility)
        assertEquals(0, history.mAdapter.itemCount)
    }

    @Test
    fun vipIsBoughtUnpaidAndAPermanentMemberCannotBuy() {
        val user = signIn("billing_vip")
        val vip = Robolectric.buildActivity(VIPActivity::class.java).setup().get()
        // The screen is ready once three VIP goods are listed.
        SignIn.until { vip.mAdapter!!.itemCount == 3 }
        assertEquals(user.userName, vip.binding.tvUsername.text.toString())
        vip.binding.tvBuy.performClick()
        // Buying before the agreement box is ticked is refused with a toast.
        assertEquals("请先阅读并同意VIP协议", toast())
        vip.binding.ckVip.isChecked = true
        idle(1100)
        vip.binding.tvBuy.performClick()
        alipayUnpaid(vip, user.userId)
        // The unpaid order leaves the not-VIP tag visible and the unlock flag unset.
        assertEquals(View.VISIBLE, vip.binding.tvNotVipTag.visibility)
        assertFalse(LocalStorage.getInstance().getBoolean("unlock", false))

        // A permanent membership paid (marked paid by the test) stops further buying.
        vip.binding.rvData.getChildAt(2)?.performClick()
        idle(1100)
        vip.binding.tvBuy.performClick()
        tap(vip, R.id.lin_wechat)
        SignIn.settle()
        // Marks the WeChat order paid on the server; a fresh VIPActivity then shows the lifetime
        // end time and refuses another purchase.
        assertTrue(server.markOrderPaid(server.latestOrderNo(user.userId)))
        val again = Robolectric.buildActivity(VIPActivity::class.java).setup().get()
        SignIn.until { again.binding.tvEndTime.text == "终生vip" }
        again.binding.tvBuy.performClick()
        assertEquals("您已经是终生VIP", toast())
        // Leaves UserManager logged out once this test ends.
        UserManager.getInstance().logout()
    }

    @Test
    fun theFirstInstallOfferGrantsNothingWithoutAnAd() {
        signIn("billing_first")
        // Removes any stored unlock flag, so that the home tab starts from the locked state.
        LocalStorage.getInstance().remove("unlock")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llHome.performClick()
        // The wait ends once LocalStorage holds an unlockCount of 3 after the home tab is opened;
        // only then is the offer link tapped.
        SignIn.until { LocalStorage.getInstance().getInt("unlockCount", 0) == 3 }
        main.window.decorView.findViewById<View>(R.id.lin_look_ad_get_vip).performClick()
        val offer = next(main, FirstInstallVIPActivity::class.java)
        SignIn.until { offer.mAdapter!!.mData.size == 3 }
        // The offer lists three goods, checked as (memberDuration, memberName) pairs with
        // durations 0, 12 and 999.
        assertEquals(listOf(0 to "3天会员", 12 to "年度会员", 999 to "终身会员"), offer.mAdapter!!.mData.map { it.memberDuration to it.memberName })
        // Index 1 of the location array is the y coordinate in the window.
        val goodsAt = IntArray(2).also { offer.binding.rvData.getLocationInWindow(it) }[1]
        assertTrue(goodsAt >= offer.rootBinding.clTop.height) // the goods start below the title bar
        assertEquals("观看视频领会员", offer.binding.tvBuy.text.toString())
        offer.binding.tvBuy.performClick()
        // The ad popup counts ads watched out of 3; tapping watch-ad leaves the count at 0 and
        // grants no unlock.
        assertEquals("(0/3)", popup(offer).findViewById<TextView>(R.id.tv_look_number).text.toString())
        tap(offer, R.id.lin_look_ad)
        SignIn.settle()
        assertEquals("(0/3)", popup(offer).findViewById<TextView>(R.id.tv_look_number).text.toString())
        assertFalse(LocalStorage.getInstance().getBoolean("unlock", false))
        tap(offer, R.id.tv_back)

        // The close button is the first child of the right-hand container of the title bar from
        // the common module. Each tap opens a confirm popup: dismiss keeps the activity open, and
        // exit finishes it.
        val close = offer.findViewById<ViewGroup>(com.drarinex.common.R.id.fl_right).getChildAt(0)
        close.performClick()
        tap(offer, R.id.tv_dismiss)
        assertFalse(offer.isFinishing)
        close.performClick()
        tap(offer, R.id.tv_exit)
        assertTrue(offer.isFinishing)
    }
}
