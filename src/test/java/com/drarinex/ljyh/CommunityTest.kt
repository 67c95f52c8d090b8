/*
 * Checks the community feed under Robolectric. A like tapped while signed out leads to the login
 * screen, and after a WeChat sign-in that same post object reads as liked. The test then toggles
 * the like off and on, follows the first author, pages the common feed, and finds only that
 * author's posts in the follow feed. The feed helper picks the timeline fragment by its type,
 * common or follow.
 */
package com.drarinex.ljyh

import android.content.Intent
import android.view.View
import com.drarinex.SignIn
import com.drarinex.TestBackend
import com.drarinex.fragments
import com.drarinex.ljyh.activity.LoginTransitionActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.fragment.SheQuFragment
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.ui.fragment.SheQuTimeLineFragment
import com.drarinex.row
import com.drarinex.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CommunityTest {

    private fun feed(main: MainActivity, type: String) =
        fragments(main).filterIsInstance<SheQuTimeLineFragment>().first { it.type == type }

    @Test
    fun feedListsLikesAndFollows() {
        // Only the access matters here; the value is not used.
        TestBackend.server
        SignIn.consent()
        UserManager.getInstance().logout()
        var main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var common = feed(main, "common")
        SignIn.until { common.mAdapter.itemCount > 0 }
        row(common.binding.rvData, 0).findViewById<View>(R.id.lin_zan).performClick()
        // Signed out, the like tap starts LoginTransitionActivity instead of sending a like.
        assertEquals(LoginTransitionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The item object is kept, so that after sign-in the test can see the like that was asked
        // for before login applied to it.
        val asked = common.mAdapter.getItem(0)!!

        SignIn.weChat("feed12")
        SignIn.until { asked.publishLikeId == 1 }
        assertEquals(1, asked.publishLikeId)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val follow = feed(main, "follow")
        SignIn.until { follow.binding.linEmpty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, follow.binding.linEmpty.visibility)
        assertEquals(0, follow.mAdapter.itemCount)
        val shequ = fragments(main).filterIsInstance<SheQuFragment>().first()
        shequ.binding.flCommon.performClick()
        common = feed(main, "common")
        SignIn.until { common.mAdapter.itemCount > 0 }
        // A fresh MainActivity, now signed in, lists 4 posts, and the first is already liked.
        assertEquals(4, common.mAdapter.itemCount)
        val first = common.mAdapter.getItem(0)!!
        assertEquals(1, first.publishLikeId)
        val likes = first.likeCount
        // Tapping a liked post unlikes it and lowers likeCount by one; the next tap restores both.
        row(common.binding.rvData, 0).findViewById<View>(R.id.lin_zan).performClick()
        SignIn.until { first.publishLikeId == 0 }
        assertEquals(likes - 1, first.likeCount)
        assertEquals("取消成功", toast())
        row(common.binding.rvData, 0).findViewById<View>(R.id.lin_zan).performClick()
        SignIn.until { first.publishLikeId == 1 }
        assertEquals(likes, first.likeCount)
        row(common.binding.rvData, 0).findViewById<View>(R.id.tv_follow).performClick()
        SignIn.until { first.publishFollowId == 1 }
        assertEquals("关注成功", toast())
        common.binding.smart.autoLoadMore()
        // Loading more moves the page index to 2 but adds no post, so the count stays at 4.
        SignIn.until { common.viewModel.shequCommonPageIndex == 2 }
        assertEquals(4, common.mAdapter.itemCount)

        // Moves the looper clock on by 1.1 s before the tab tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        shequ.binding.flFollow.performClick()
        follow.binding.smart.autoRefresh()
        SignIn.until { follow.mAdapter.itemCount > 0 }
        // After the refresh, every post in the follow feed belongs to the author followed above.
        assertTrue(follow.mAdapter.mData.all { it.userId == first.userId })
    }
}
