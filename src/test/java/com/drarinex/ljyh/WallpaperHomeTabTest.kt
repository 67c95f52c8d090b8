/*
 * Covers the avatars, emoji and moments-background pages of the main screen's third tab. tab(page)
 * opens that tab for a signed-out user with consent given and returns its child fragments. tap
 * opens the first entry of a class list, which leads to a list activity whose shown count is
 * checked. From there swipeUploaderDownload drives the details screen: it swipes to the second
 * image, shows the uploader, and saves the image. The saved bytes must equal the resource file
 * that BackendServer serves. The last test checks that loading more stops on an empty page and
 * that a class the backend rejects shows its error.
 */
package com.drarinex.ljyh

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.drarinex.TestBackend
import com.drarinex.core.permission.PermissionActivity
import com.drarinex.ljyh.activity.EmojiDetailsActivity
import com.drarinex.ljyh.activity.EmojiListActivity
import com.drarinex.ljyh.activity.HeadDetailsActivity
import com.drarinex.ljyh.activity.HeadPortraitListActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.MomentsDetailsActivity
import com.drarinex.ljyh.activity.MomentsListActivity
import com.drarinex.ljyh.fragment.EmojiClassFragment
import com.drarinex.ljyh.fragment.HeadPortraitClassFragment
import com.drarinex.ljyh.fragment.MomentsClassFragment
import com.drarinex.ljyh.fragment.WallpaperHomeFragment
import com.drarinex.ljyh.manager.AgreementManger
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.SignIn
import com.drarinex.screen
import com.drarinex.toast
import com.drarinex.waitFor
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/** The avatars / emoji / moments-backgrounds tab: classes, a class's list, details with swipe, download and uploader. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WallpaperHomeTabTest {

    /** The main screen's third tab as a user opens it, with its page [page] chosen; returns its pages. */
    private fun tab(page: Int): Pair<MainActivity, List<Fragment>> {
        // The server is read only for the side effect of this read, before the main screen is
        // built.
        TestBackend.server
        AgreementManger.agree()
        UserManager.getInstance().logout()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llFind.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // single() throws unless exactly one WallpaperHomeFragment is attached, so a missing or
        // doubled tab fails right here.
        val home = main.supportFragmentManager.fragments.filterIsInstance<WallpaperHomeFragment>().single()
        home.binding.tabLayout.getTabAt(page)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Returns the tab fragment's child fragments, and each test picks its page from them by
        // type.
        return main to home.childFragmentManager.fragments
    }

    /** Taps item [position] of [rv] once it is shown and returns what [from] starts. */
    private fun tap(from: Activity, rv: RecyclerView, position: Int): Intent {
        var started: Intent? = null
        // Until the list has come, the position may hold the list's footer, which opens nothing.
        waitFor("item $position opens") {
            // nextStartedActivity takes the intent off the queue, so clicking stops once one has
            // been caught. Otherwise later clicks could queue more starts.
            if (started == null) {
                rv.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
                started = shadowOf(from).nextStartedActivity
            }
            started != null
        }
        return started!!
    }

    /**
     * Swipes to the second image, opens its uploader, and downloads it, granting the storage
     * permission as a user would; the stand-in's [image] must reach the gallery.
     */
    private fun swipeUploaderDownload(details: Activity, pager: ViewPager2, userInfo: View, download: View, image: String) {
        val app = RuntimeEnvironment.getApplication()
        // The pager must hold at least two pages before it can be moved to index 1.
        waitFor("pages") { (pager.adapter?.itemCount ?: 0) > 1 }
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // The tap does nothing until the creator's info has come; it is repeated until it has.
        waitFor("uploader shown") { userInfo.performClick(); screen(details).contains("晴天小鹿") }

        val saved = ByteArrayOutputStream()
        // Setting the insert id counter makes the saved image's MediaStore URI predictable. The
        // registered stream then captures every byte written to that URI.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        download.performClick()
        // The download first starts PermissionActivity. Building that activity runs the permission
        // step that was granted above, which lets the save go ahead.
        val ask = shadowOf(details).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, ask.component!!.className)
        Robolectric.buildActivity(PermissionActivity::class.java, ask).setup()
        waitFor("saved") { toast()?.startsWith("保存在") == true }
        // The expected bytes are the resource file under "images/" next to BackendServer, read
        // from the classpath.
        val expected = BackendServer::class.java.getResourceAsStream("images/$image")!!.use { it.readBytes() }
        assertArrayEquals(expected, saved.toByteArray())
    }

    @Test
    fun avatars() {
        val (main, pages) = tab(0)
        val classes = pages.filterIsInstance<HeadPortraitClassFragment>().single()
        val toList = tap(main, classes.binding.rvData, 0)
        // The class name is passed on to the list screen as the "className" extra.
        assertEquals("情侣头像", toList.getStringExtra("className"))
        val list = Robolectric.buildActivity(HeadPortraitListActivity::class.java, toList).setup().get()
        // The count label reads "4张图片" for the first avatar class.
        waitFor("count") { list.binding.tvCount.text.toString() == "4张图片" }
        val details = Robolectric.buildActivity(HeadDetailsActivity::class.java, tap(list, list.binding.rvData, 0)).setup().get()
        swipeUploaderDownload(details, details.binding.vpImage, details.binding.tvUserInfo, details.binding.tvDownload, "avatar_c.png")
    }

    @Test
    fun emoji() {
        val (main, pages) = tab(1)
        val classes = pages.filterIsInstance<EmojiClassFragment>().single()
        // A class row shows up to four of its images; the first class has four.
        waitFor("fourth image") { classes.binding.rvData.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.iv_image4)?.drawable != null }
        val toList = tap(main, classes.binding.rvData, 0)
        assertEquals("熊猫表情", toList.getStringExtra("className"))
        val list = Robolectric.buildActivity(EmojiListActivity::class.java, toList).setup().get()
        // The activity's adapter field has to be the one attached to the shown list, or the later
        // taps and counts would check a different adapter.
        assertSame(list.adapter, list.binding.rvList.adapter)
        waitFor("count") { list.binding.tvCount.text.toString() == "4张图片" }
        // A pull to refresh ends once the list has come again.
        assertTrue(list.binding.smart.autoRefresh())
        // autoRefresh returns true when the refresh starts. The state going back to None marks its
        // end.
        waitFor("refreshed") { list.binding.smart.state == RefreshState.None }
        val details = Robolectric.buildActivity(EmojiDetailsActivity::class.java, tap(list, list.binding.rvList, 0)).setup().get()
        swipeUploaderDownload(details, details.binding.vpImage, details.binding.tvUserInfo, details.binding.tvDownload, "anim.gif")
    }

    @Test
    fun momentsBackgrounds() {
        val (main, pages) = tab(2)
        val classes = pages.filterIsInstance<MomentsClassFragment>().single()
        val toList = tap(main, classes.binding.rvData, 0)
        assertEquals("文艺封面", toList.getStringExtra("className"))
        val list = Robolectric.buildActivity(MomentsListActivity::class.java, toList).setup().get()
        waitFor("count") { list.binding.tvCount.text.toString() == "3张图片" }
        val details = Robolectric.buildActivity(MomentsDetailsActivity::class.java, tap(list, list.binding.rvData, 0)).setup().get()
        swipeUploaderDownload(details, details.binding.vpImage, details.binding.tvUserInfo, details.binding.tvDownload, "pink.png")
    }

    @Test
    fun anEmptyClassPageEndsTheListAndAFailedAnswerIsShown() {
        val (_, pages) = tab(1)
        val classes = pages.filterIsInstance<EmojiClassFragment>().single()
        // The emoji tab has two classes on its first page.
        waitFor("classes") { classes.adapter.mData.size == 2 }
        assertTrue(classes.binding.smart.autoLoadMore())
        SignIn.settle()
        // After loading more, the page index is 2, yet the class list still holds two entries. The
        // empty second page added nothing, and autoLoadMore then returns false.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(2, classes.viewModel.emojiClassPageIndex)
        assertEquals(2, classes.adapter.mData.size)
        assertFalse(classes.binding.smart.autoLoadMore())

        // Class id 599 does not exist on the backend. The list shows the backend's error toast and
        // stays empty.
        val gone = Intent(RuntimeEnvironment.getApplication(), MomentsListActivity::class.java)
            .putExtra("classId", 599L).putExtra("className", "已下架")
        val list = Robolectric.buildActivity(MomentsListActivity::class.java, gone).setup().get()
        waitFor("failure shown") { toast() == "分类不存在" }
        assertEquals(0, list.adapter.mData.size)
    }
}
