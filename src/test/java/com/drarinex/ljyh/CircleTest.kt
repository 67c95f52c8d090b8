/*
 * Exercises the circle screens under Robolectric: listing, detail, joining, unlocking, creating
 * with an image pick and crop, owner settings, member removal, and liking, commenting and
 * following from a post. The helpers find views by walking only the visible views of the decor
 * view, so taps hit what is on screen. They take the last match because popups are added after the
 * layout. Every tap first waits for the one-second lastTime gate in real time and then idles the
 * looper for 1.5 s. Some tests switch the signed-in user between steps, and each call to circles
 * builds a fresh MainActivity.
 */
package com.drarinex.ljyh

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.drarinex.SignIn
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.common.ext.lastTime
import com.drarinex.fragments
import com.drarinex.ljyh.activity.CreateQZActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.QZDetailActivity
import com.drarinex.ljyh.activity.QZSettingActivity
import com.drarinex.ljyh.activity.QZSettingDescActivity
import com.drarinex.ljyh.activity.QZSettingMemberActivity
import com.drarinex.ljyh.activity.TimeLineDetailsActivity
import com.drarinex.ljyh.activity.UserTimeLineActivity
import com.drarinex.ljyh.adapter.TimeLineItemImageAdapter
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.ui.fragment.QZFragment
import com.drarinex.row
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CircleTest {
    /** The device's media store: rows the app inserts are files it can write and read back. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each insert gets a new numeric last segment from System.nanoTime(); openFile uses that
         * segment as a file name in cacheDir, so a row is simply the file of that name.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "${System.nanoTime()}")
        /**
         * parseMode turns the mode string into flags; a write mode includes create, while a read
         * of a row that was never written fails because the file is missing.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        /**
         * Queries give no cursor.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "image/jpeg"
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    }

    /** The tabs take a tap only a second (real time) after the last one they took (lastTime). */
    private fun clickable() = SignIn.until { System.currentTimeMillis() - lastTime >= 1000 }

    /**
     * By default, each tap is followed by 1500 ms of looper time.
     */
    private fun idle(ms: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /**
     * Collects only views whose own visibility is VISIBLE, in pre-order; a group that is not
     * visible is skipped together with all its children, whatever their own flags say.
     */
    private fun views(v: View, into: MutableList<View> = ArrayList()): List<View> {
        if (v.visibility == View.VISIBLE) { into.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), into) }
        return into
    }

    /**
     * The texts of all visible TextViews, in the same window order.
     */
    private fun texts(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the clickable view that holds the visible text [text] (the last one on screen). */
    private fun tap(a: Activity, text: String) {
        // last makes a popup added on top win over the same text in the layout below it; throws
        // NoSuchElementException if the text is not visible.
        var v: View? = views(a.window.decorView).last { it is TextView && it.text.toString() == text }
        // Climbs the parents until one has a click listener, because the text often sits inside a
        // clickable row; v!! below throws if no parent has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        clickable()
        v!!.performClick()
        idle()
    }

    /**
     * Like the text form, but it clicks the last visible view with that id directly, without
     * climbing to a clickable parent.
     */
    private fun tap(a: Activity, id: Int) { clickable(); views(a.window.decorView).last { it.id == id }.performClick(); idle() }

    /**
     * Reads only custom toast views, taking the text of the last visible TextView in them; a toast
     * with no view gives null.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { v -> views(v).filterIsInstance<TextView>().last().text.toString() }

    private fun <T : Activity> next(from: Activity, c: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(c.name, intent.component!!.className)
        // Settles after setup so that the new screen's first load has run before the screen is
        // returned.
        return Robolectric.buildActivity(c, intent).setup().get().also { SignIn.settle() }
    }

    /** The row of the circle's post at [pos], laid out in full. */
    private fun row(qz: QZDetailActivity, pos: Int) = row(qz.binding.rvData, pos)

    /**
     * A row counts as locked only when its image adapter still needs the lock and the unlock bar
     * is visible; either one alone counts as unlocked.
     */
    private fun locked(row: View) = (row.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data).adapter as TimeLineItemImageAdapter).needLock &&
        row.findViewById<View>(R.id.lin_unlock_qz_timeline).visibility == View.VISIBLE

    /** Pulls up for the next page and waits for its answer: the stand-in has no second page, so no row is added. */
    private fun nextPage(smart: SmartRefreshLayout, answer: LiveData<*>, count: () -> Int) {
        // The count and the LiveData value are captured before loading; the answer is detected by
        // identity, so a new value equal to the old one still counts as the reply.
        val n = count()
        val last = answer.value
        // autoLoadMore only starts from the idle state, so any refresh or load still running must
        // end first.
        SignIn.until { smart.state == RefreshState.None }
        smart.autoLoadMore()
        SignIn.until { answer.value !== last }
        assertTrue(answer.value !== last)
        assertEquals(n, count())
    }

    /** The community tab's 圈子 page. */
    private fun circles(c: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()): MainActivity {
        val main = c.get()
        // The 2 s idle lets the main screen load before the first tab tap.
        idle(2000)
        tap(main, R.id.fl_qz)
        SignIn.settle()
        return main
    }

    /**
     * Waits until the circle's name is on screen, taps it, and opens the QZDetailActivity that the
     * tap started.
     */
    private fun detail(main: MainActivity, name: String): QZDetailActivity {
        SignIn.until { name in texts(main) }
        tap(main, name)
        return next(main, QZDetailActivity::class.java)
    }

    /** Creates a circle (free, or paid at [price]) through CreateQZActivity, the picker's and the cropper's parts done as the device does them. */
    private fun create(main: MainActivity, name: String, price: Int = 0): CreateQZActivity {
        tap(main, R.id.lin_create_qz)
        val create = next(main, CreateQZActivity::class.java)
        // Submits twice before the form is complete, first with no name and then with a name but
        // no head image, checking each refusal toast in that order.
        create.binding.tvSubmit.performClick()
        assertEquals("请输入圈子名称", toast())
        create.binding.etInputQzName.setText(name)
        create.binding.tvSubmit.performClick()
        assertEquals("请选择圈子头图", toast())
        create.binding.etInputQzDesc.setText("$name 的介绍")
        // For a paid circle, the paid join type is chosen in a popup and then the price popup's
        // field is filled; the last visible et_input_price is the one in the popup.
        if (price > 0) {
            tap(create, R.id.lin_join_type)
            tap(create, R.id.lin_pay)
            tap(create, R.id.lin_join_price)
            tap(create, R.id.tv_submit)
            views(create.window.decorView).last { it.id == R.id.et_input_price }.let { (it as EditText).setText("$price") }
            tap(create, R.id.tv_submit)
        }
        // The add-image tap sets the picker up; a 400 by 300 PNG is then written to cacheDir and
        // handed straight to the configured crop engine as the chosen and only medium.
        create.binding.ivAddImage.performClick()
        idle()
        val image = File(create.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val media = LocalMedia.generateLocalMedia(image.path, "image/png")
        SelectorProviders.getInstance().selectorConfig.cropEngine.onStartCrop(null, media, arrayListOf(media), 69)
        SignIn.settle()
        create.binding.tvSubmit.performClick()
        // Creation succeeds when the activity finishes and the created toast appears.
        SignIn.until { create.isFinishing }
        assertEquals("创建成功", toast())
        return create
    }

    @Test
    fun listsDetailJoinAndExit() {
        SignIn.weChat("qz_member")
        val main = circles()
        tap(main, R.id.fl_more)
        SignIn.until { "阿木的私房圈" in texts(main) }
        // The more page is the QZFragment whose type is "more".
        val more = fragments(main).filterIsInstance<QZFragment>().first { it.type == "more" }
        nextPage(more.binding.smart, more.viewModel.moreQZListField) { more.mAdapter.itemCount }
        val qz = detail(main, "壁纸分享圈")
        assertTrue(qz.binding.tvJoinSubmit.visibility == View.VISIBLE)
        qz.binding.tvJoinSubmit.performClick()
        SignIn.until { "圈子里的第一条动态" in texts(qz) }
        assertTrue("圈子里的第一条动态" in texts(qz))
        // The first post whose circlePubNeedUnlock is 2; if there is none, the index is -1 and the
        // row lookup fails.
        val at = qz.mAdapter!!.mData.indexOfFirst { it.circlePubNeedUnlock == 2 }
        row(qz, at).findViewById<View>(R.id.tv_unlock_qz_time_line).performClick()
        idle()
        tap(qz, R.id.lin_ad_join)
        // With no ad watched, the popup still counts 0 of 2.
        assertTrue("看广告解锁（已经观看0/2）" in texts(qz))
        tap(qz, R.id.lin_pay_unlock)
        SignIn.until { toast() == "图币不足，请先充值" }
        assertEquals("图币不足，请先充值", toast())
        // Paying to unlock fails for lack of coins, so the row must still be locked.
        assertTrue(locked(row(qz, at)))
        // Switches to hot sort, then leaves through the more menu, the exit item and the confirm
        // button; a finished activity and the exited toast end the test.
        qz.binding.flSortHot.performClick()
        SignIn.settle()
        tap(qz, R.id.iv_more)
        tap(qz, R.id.lin_exit)
        tap(qz, R.id.ok_btn)
        SignIn.until { qz.isFinishing }
        assertEquals("退出成功", toast())
    }

    @Test
    fun aPaidCircleRefusesTheJoinUntilPaid() {
        SignIn.weChat("qz_unpaid")
        val main = circles()
        tap(main, R.id.fl_more)
        val qz = detail(main, "阿木的私房圈")
        tap(qz, R.id.tv_join)
        tap(qz, R.id.lin_ad_join)
        SignIn.settle()
        assertTrue("看广告加入（已经观看0/2）" in texts(qz))
        tap(qz, R.id.lin_pay_join)
        SignIn.until { toast() == "图币不足，请先充值" }
        assertEquals("图币不足，请先充值", toast())
        // The paid join fails for lack of coins, so the detail still shows the join-to-see text
        // instead of posts.
        assertTrue("加入圈子后可查看圈内动态" in texts(qz))
    }

    @Test
    fun createACircle() {
        // Registers Media under the MediaStore authority, so the image steps in create have a
        // media store to insert into and read from.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        SignIn.weChat("qz_creator")
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = circles(c)
        // Priced at 30; after pause and resume the list reloads, and the new circle's detail
        // reports a circleJoinSet of 1 and a price of 30.
        create(main, "新建的圈子", price = 30)
        c.pause().resume()
        SignIn.until { "新建的圈子" in texts(main) }
        val qz = detail(main, "新建的圈子")
        assertEquals(1, qz.currentQZ.circleJoinSet)
        assertEquals("30", qz.binding.tvJoinPrice.text.toString())
    }

    @Test
    fun ownerEditsTheCircleAndRemovesAMember() {
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        SignIn.weChat("qz_owner")
        // The owner creates a circle, a second user joins it from the more page, and then the
        // owner signs back in; each circles() call builds a fresh MainActivity.
        create(circles(), "圈主的圈子")
        SignIn.weChat("qz_joiner")
        var main = circles()
        tap(main, R.id.fl_more)
        detail(main, "圈主的圈子").binding.tvJoinSubmit.performClick()
        SignIn.settle()
        SignIn.weChat("qz_owner")
        main = circles()
        val qz = detail(main, "圈主的圈子")
        tap(qz, R.id.iv_setting)
        val settings = next(qz, QZSettingActivity::class.java)
        tap(settings, R.id.lin_qz_desc_setting)
        val desc = next(settings, QZSettingDescActivity::class.java)
        desc.findViewById<EditText>(R.id.et_input_qz_desc).setText("新的介绍")
        tap(desc, "完成")
        SignIn.until { desc.isFinishing }
        assertEquals("修改成功", toast())
        tap(settings, R.id.lin_qz_member_setting)
        val members = next(settings, QZSettingMemberActivity::class.java)
        // Exactly one member row offers removal, and after removing it none is left.
        assertEquals(1, texts(members).count { it == "移除" })
        tap(members, "移除")
        SignIn.until { texts(members).count { it == "移除" } == 0 }
        assertEquals(0, texts(members).count { it == "移除" })
    }

    @Test
    fun aMemberPaysToJoinAndToUnlockThenLikesCommentsAndFollows() {
        SignIn.consent()
        // User 10004 is stored directly through UserManager after consent, rather than signing in
        // with a code.
        UserManager.getInstance().saveUserInfo(UserInfoBean().apply { userId = 10004; userName = "星河" })
        val main = circles()
        tap(main, R.id.fl_more)
        val qz = detail(main, "阿木的私房圈")
        tap(qz, R.id.tv_join)
        tap(qz, R.id.lin_pay_join)
        // The paid join succeeds here, so posts load, and the first one is still locked.
        SignIn.until { (qz.mAdapter?.itemCount ?: 0) > 0 }
        assertTrue(locked(row(qz, 0)))
        row(qz, 0).findViewById<View>(R.id.tv_unlock_qz_time_line).performClick()
        idle()
        tap(qz, R.id.lin_pay_unlock)
        // After paying, both the adapter's lock flag and the unlock bar must clear.
        SignIn.until { !locked(row(qz, 0)) }
        assertEquals(View.GONE, row(qz, 0).findViewById<View>(R.id.lin_unlock_qz_timeline).visibility)

        row(qz, 0).findViewById<View>(R.id.lin_zan).performClick()
        SignIn.until { toast() == "点赞成功" }
        row(qz, 0).findViewById<View>(R.id.lin_pl).performClick()
        val details = next(qz, TimeLineDetailsActivity::class.java)
        details.binding.etInput.setText("原图真好")
        details.binding.tvSubmitComment.performClick()
        SignIn.until { details.mCommentAdapter.itemCount == 1 }
        // The row's head opens the author's timeline, where following brings up the more button.
        row(qz, 0).findViewById<View>(R.id.iv_head).performClick()
        val user = next(qz, UserTimeLineActivity::class.java)
        user.binding.tvFollow.performClick()
        SignIn.until { user.binding.ivMore.visibility == View.VISIBLE }

        // Refreshing reloads the first post from the backend; its unlock, like, comment count and
        // follow fields must all read 1, and its like counter must show 1.
        qz.binding.smart.autoRefresh()
        SignIn.until { qz.mAdapter!!.getItem(0)!!.commentsCount == 1 }
        val post = qz.mAdapter!!.getItem(0)!!
        assertEquals(listOf(1, 1, 1, 1), listOf(post.circlePubUnlockFlag, post.publishLikeId, post.commentsCount, post.publishFollowId))
        assertTrue(!locked(row(qz, 0)) && "1" == row(qz, 0).findViewById<TextView>(R.id.tv_zan).text.toString())
        // Paging once more adds no row.
        nextPage(qz.binding.smart, qz.viewModel.qzDetailAndTimeLineListField) { qz.mAdapter!!.itemCount }
    }
}
