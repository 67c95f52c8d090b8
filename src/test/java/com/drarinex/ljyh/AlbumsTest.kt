package com.drarinex.ljyh

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aliyun.player.AliPlayer
import com.drarinex.SignIn
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.VIPActivity
import com.drarinex.ljyh.activity.ZJDetailActivity
import com.drarinex.ljyh.activity.ZJDetailItemDetailsActivity
import com.drarinex.ljyh.activity.ZJHomeActivity
import com.drarinex.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AlbumsTest {
    /**
     * Advances the main looper's clock only; waits on real-time backend answers go through
     * SignIn.until, which also sleeps.
     */
    private fun idle(ms: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private fun <T : Activity> next(from: Activity, c: Class<T>): T {
        // Takes the started intent off the queue; this fails if none was started or if it targets
        // another class.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(c.name, intent.component!!.className)
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    /** The albums list, from the circles tab's entry once the audit switch has answered 1. */
    private fun albums(): ZJHomeActivity {
        // Cleared first, so the wait below ends only once this start stores the flag again.
        LocalStorage.getInstance().putBoolean("show_zj_enter", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.until { LocalStorage.getInstance().getBoolean("show_zj_enter", false) }
        main.findViewById<View>(R.id.fl_qz).performClick()
        idle()
        val entry = main.findViewById<View>(R.id.iv_zj)
        assertEquals(View.VISIBLE, entry.visibility)
        // Drains intents started earlier so that next sees the album list's intent.
        while (shadowOf(main).nextStartedActivity != null) continue
        // The fragment drops taps within a second of the last accepted one.
        SignIn.until { shadowOf(main).peekNextStartedActivity() != null || false.also { entry.performClick() } }
        return next(main, ZJHomeActivity::class.java).also { home -> SignIn.until { home.mAdapter.itemCount == 2 } }
    }

    private fun album(home: ZJHomeActivity, name: String): ZJDetailActivity {
        // A name not in the list gives position -1, no holder, and a failure here.
        home.binding.rvList.findViewHolderForAdapterPosition(home.mAdapter.mData.indexOfFirst { it.albumName == name })!!.itemView.performClick()
        return next(home, ZJDetailActivity::class.java).also { album -> SignIn.until { album.mAdapter.itemCount > 0 } }
    }

    private fun item(album: ZJDetailActivity, at: Int): ZJDetailItemDetailsActivity {
        // Scrolls and idles so the row is laid out and has a holder to click.
        album.binding.rvData.scrollToPosition(at)
        idle()
        album.binding.rvData.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        return next(album, ZJDetailItemDetailsActivity::class.java)
    }

    /** Swipes the item pager to [at] and lets the page's checks run. */
    private fun page(details: ZJDetailItemDetailsActivity, at: Int): View {
        details.binding.vpImage.currentItem = at
        // Pages are looked up by a tag equal to their position.
        SignIn.until { details.binding.vpImage.findViewWithTag<View>(at) != null }
        idle(500)
        return details.binding.vpImage.findViewWithTag(at)
    }

    @Test
    fun browsesFromTheCirclesTabToAnItem() {
        SignIn.weChat("zj_browser")
        val album = album(albums(), "秋日私房")
        assertEquals("秋日私房", album.binding.tvZjName.text.toString())
        assertEquals(6, album.mAdapter.itemCount)
        val details = item(album, 2)
        val picture = page(details, 2).findViewById<ImageView>(R.id.iv_image)
        SignIn.until { picture.drawable != null }
        assertEquals("阿木相册", details.binding.tvUsername2.text.toString())
        details.binding.tvDownload.performClick()
        // This album forbids downloads, so the tap only shows a toast.
        assertEquals("作者设置禁止下载", toast())
        page(details, 5)
        // Page 5 is a video: its cached player is an AliPlayer, and no lock bar shows.
        assertTrue(details.mAdapter!!.videoViewCache[5] is AliPlayer)
        assertEquals(View.GONE, details.binding.linUnlock.visibility)
    }

    @Test
    fun aPaidAlbumLocksPastItem11AndAnUnfilledAdUnlocksNothing() {
        SignIn.weChat("zj_locked")
        val album = album(albums(), "城市夜景")
        assertEquals(10, album.mAdapter.itemCount)
        val details = item(album, 7)
        // The details screen loads its own list, which holds 14 items against the 10 the album
        // shows.
        SignIn.until { details.dataList!!.size == 14 }
        page(details, 11)
        // Index 11 is still free; index 12 brings up the unlock bar.
        assertEquals(View.GONE, details.binding.linUnlock.visibility)
        page(details, 12)
        assertEquals(View.VISIBLE, details.binding.linUnlock.visibility)
        details.findViewById<View>(R.id.tv_unlock).performClick()
        idle()
        details.window.decorView.findViewById<View>(R.id.lin_ad_join).performClick()
        // Runs the full ~10 s (200 rounds), giving any ad callback time to arrive; the count stays
        // at 0/5.
        SignIn.until { false }
        assertEquals("看广告解锁（已经观看0/5）", details.window.decorView.findViewById<TextView>(R.id.tv_progress).text.toString())
        assertEquals(View.VISIBLE, details.binding.linUnlock.visibility)
        details.window.decorView.findViewById<View>(R.id.lin_pay_join).performClick()
        idle()
        // The pay option opens VIPActivity.
        assertEquals(VIPActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        val again = Robolectric.buildActivity(ZJHomeActivity::class.java).setup().get()
        SignIn.until { again.mAdapter.itemCount == 2 }
        assertEquals(0, again.mAdapter.mData.first { it.albumName == "城市夜景" }.isUnlock)
    }
}
