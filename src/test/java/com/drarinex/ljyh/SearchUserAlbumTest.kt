/*
 * Tests user search, search history and a user's album against the test backend. Each test starts
 * logged out, with the agreement accepted and stored history cleared. Helpers type and submit a
 * query and wait for the matching result names, then build the next started activity after
 * checking its class. Album tests switch pager tabs and wait for each tab's grid count, then
 * compare the grid with the details screen it opens. A locked album is checked to stay blurred
 * after an ad attempt.
 */
package com.drarinex.ljyh

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.TestBackend
import com.drarinex.common.adapter.WpDetailsAdapter
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.ljyh.activity.EmojiDetailsActivity
import com.drarinex.ljyh.activity.HeadDetailsActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.SearchActivity
import com.drarinex.ljyh.activity.WpDetailsActivity
import com.drarinex.ljyh.activity.WpUserAlbumActivity
import com.drarinex.ljyh.fragment.UserAlbumWpFragment
import com.drarinex.ljyh.manager.AgreementManger
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.toast
import com.drarinex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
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
class SearchUserAlbumTest {

    /**
     * Fails unless the next started intent names type, then builds that activity from the intent
     * so its extras carry over.
     */
    private fun <T : Activity> open(activity: Activity, type: Class<T>): T {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun search(activity: SearchActivity, text: String, names: List<String>) {
        // For an expected empty result, the wait also needs a new toast. Otherwise an already
        // empty list would end the wait before the search answered.
        val toasts = ShadowToast.shownToastCount()
        activity.binding.etSearch.setText(text)
        activity.binding.tvSearchSubmit.performClick()
        // Waits until the result names equal names exactly, in order.
        waitFor { activity.resultAdapter.mData.map { it.userName } == names && (names.isNotEmpty() || ShadowToast.shownToastCount() > toasts) }
    }

    private fun searchScreen() =
        Robolectric.buildActivity(SearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()

    /** Opens the album of the single user the search finds and waits for its first tab. */
    private fun album(query: String, user: String): WpUserAlbumActivity {
        val search = searchScreen()
        search(search, query, listOf(user))
        search.binding.searchRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return open(search, WpUserAlbumActivity::class.java)
    }

    /**
     * Selects the tab through the pager, then waits until that tab's grid holds count items.
     */
    private fun grid(album: WpUserAlbumActivity, tab: Int, count: Int): RecyclerView {
        album.binding.vpcontent!!.currentItem = tab
        // The tab index is applied to fragments whose class name starts with UserAlbum, so they
        // must be listed in tab order.
        val fragment = album.supportFragmentManager.fragments.filter { it.javaClass.simpleName.startsWith("UserAlbum") }[tab]
        waitFor { fragment.view?.findViewById<RecyclerView>(R.id.rv_data)?.adapter?.itemCount == count }
        return fragment.view!!.findViewById(R.id.rv_data)
    }

    @Before
    fun loggedOut() {
        // Read for its first-access side effect before each test; the value is discarded.
        TestBackend.server
        AgreementManger.agree()
        UserManager.getInstance().logout()
        // Clearing the stored history makes every test start with an empty history list.
        LocalStorage.getInstance().remove("search_history")
    }

    @Test
    fun searchingListsTheUsersFoundAndKeepsTheHistory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llHome.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        main.window.decorView.findViewById<View>(R.id.et_search).performClick()
        val search = open(main, SearchActivity::class.java)
        search(search, "晴天", listOf("晴天小鹿"))
        // Once a search has results, the history section is hidden.
        assertEquals(View.GONE, search.binding.linHistory.visibility)
        search(search, "阿木", listOf("阿木相册"))
        search(search, "没有这个人", emptyList())
        assertEquals("无相关用户数据", toast())
        // An empty query is recorded too, and the history runs newest first.
        search(search, "", emptyList())
        assertEquals(listOf("", "没有这个人", "阿木", "晴天"), search.historyAdapter.mData)

        // A new search screen reads the same history back from storage.
        val again = searchScreen()
        assertEquals(listOf("", "没有这个人", "阿木", "晴天"), again.historyAdapter.mData)
        // Position 2 holds "阿木"; tapping it fills the box and reruns that search.
        again.binding.historyRecyclerview.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { again.resultAdapter.mData.map { it.userName } == listOf("阿木相册") }
        assertEquals("阿木", again.binding.etSearch.text.toString())
    }

    @Test
    fun aResultOpensTheUsersThreeAlbumTabsAndTheirDetails() {
        val album = album("晴天", "晴天小鹿")
        assertEquals("晴天小鹿的相册", album.binding.tvTitle.text.toString())
        assertEquals(3, album.binding.tablayout!!.tabCount)
        val details = listOf(WpDetailsActivity::class.java, HeadDetailsActivity::class.java, EmojiDetailsActivity::class.java)
        // Tab i is expected to hold the i-th count (6, 4, 4), and its first item must open the
        // i-th class in details.
        for ((tab, count) in listOf(6, 4, 4).withIndex()) {
            val rv = grid(album, tab, count)
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val detail = open(album, details[tab])
            val pages = when (detail) {
                is WpDetailsActivity -> detail.mAdapter!!
                is HeadDetailsActivity -> detail.adapter
                else -> (detail as EmojiDetailsActivity).adapter
            }
            assertEquals(count, pages.itemCount)
            // The details screen must page through the same items as the grid it was opened from.
            assertEquals((rv.adapter as BaseRvViewBindAdapter<*>).mData, (pages as BaseRvViewBindAdapter<*>).mData)
        }
        // Left with tabs unseen and recreated by the system, the album's tabs still list the user's images.
        grid(Robolectric.buildActivity(WpUserAlbumActivity::class.java, album.intent).setup().recreate().get(), 2, 4)
    }

    @Test
    fun aLockedAlbumStaysBlurredWhenNoRewardAdFills() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llHome.performClick()
        // Waits until opening the home tab stores unlockCount as 3, with unlock then read as
        // false.
        waitFor { LocalStorage.getInstance().getInt("unlockCount", 0) == 3 }
        assertFalse(LocalStorage.getInstance().getBoolean("unlock", false))

        val album = album("阿木", "阿木相册")
        // This user's album has only one tab.
        assertEquals(1, album.binding.tablayout!!.tabCount)
        val rv = grid(album, 0, 4)
        val fragment = album.supportFragmentManager.fragments.first { it is UserAlbumWpFragment } as UserAlbumWpFragment
        // blurNumber is read straight from the grid's adapter here, and by reflection from the
        // details adapter below.
        assertEquals(0, fragment.mAdapter.blurNumber)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = open(album, WpDetailsActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val blur = WpDetailsAdapter::class.java.getDeclaredField("blurNumber").apply { isAccessible = true }
        assertEquals(0, blur.get(detail.mAdapter))
        // The look-ad download bar is shown and cvBottom is hidden on the details screen.
        assertEquals(View.VISIBLE, detail.binding.linLookAdDownload.visibility)
        assertEquals(View.GONE, detail.binding.cvBottom.visibility)

        // After a tap on the ad bar, the counter reads (0/2), the blur value stays 0 and the bar
        // stays visible.
        detail.binding.linLookAdDownload.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals("(0/2)", detail.binding.tvLookNumber.text.toString())
        assertEquals(0, blur.get(detail.mAdapter))
        assertEquals(View.VISIBLE, detail.binding.linLookAdDownload.visibility)

        // A reopened album starts from the same state, with currentLookAdCount at 0.
        val reopened = album("阿木", "阿木相册")
        grid(reopened, 0, 4)
        val again = reopened.supportFragmentManager.fragments.first { it is UserAlbumWpFragment } as UserAlbumWpFragment
        assertEquals(0, again.mAdapter.blurNumber)
        assertEquals(0, again.currentLookAdCount)
    }
}
