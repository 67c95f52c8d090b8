/*
 * Tests following under Robolectric. From star12's timeline, the user signed in as fan12 follows,
 * unfollows through the more menu, and follows again. Then star12 signs in, sees one fan, follows
 * back from the fans list, and sees the mutual state in the follow list. The test also checks a
 * seeded user's timeline header and the not-found toast for an unknown id, and finally recreates
 * the lists screen to check that each restored fragment keeps its type.
 */
package com.drarinex.ljyh

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drarinex.SignIn
import com.drarinex.TestBackend
import com.drarinex.ljyh.activity.FollowAndFansActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.UserTimeLineActivity
import com.drarinex.ljyh.fragment.MineTimeLineFragment
import com.drarinex.ljyh.ui.fragment.FollowFansFragment
import com.drarinex.row
import com.drarinex.toast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FollowFansTest {

    /**
     * Opens UserTimeLineActivity with the userId and an isFollow of false as extras.
     */
    private fun timeLine(userId: Long) = Robolectric.buildActivity(UserTimeLineActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), UserTimeLineActivity::class.java).putExtra("userId", userId).putExtra("isFollow", false)).setup().get()

    @Test
    fun userTimeLineFollowsAndTheMineTabListsFansToFollowBack() {
        TestBackend.server
        val star = SignIn.weChat("star12")
        // The star12 sign-in is kept only for its userId; the fan12 sign-in comes after it and
        // before the follow steps.
        SignIn.weChat("fan12")
        // User 10001 is expected to have two posts and the name checked below.
        val seed = timeLine(10001L)
        SignIn.until { seed.currentUserInfo != null }
        assertEquals("动态2", seed.binding.tvTimeLineCount.text.toString())
        assertEquals("晴天小鹿", seed.binding.tvUsername.text.toString())
        // Id 99999 has no user, so only the not-found toast is expected.
        timeLine(99999L)
        SignIn.until { toast() == "用户不存在" }
        assertEquals("用户不存在", toast())

        val tl = timeLine(star.userId)
        SignIn.until { tl.currentUserInfo != null }
        assertEquals("暂无动态", tl.binding.tvTimeLineCount.text.toString())
        tl.binding.tvFollow.performClick()
        SignIn.until { tl.binding.ivMore.visibility == View.VISIBLE }
        tl.binding.ivMore.performClick()
        // The cancel-follow item sits in the popup on the decor view; unfollowing brings the
        // follow button back.
        tl.window.decorView.findViewById<View>(R.id.tv_cancel_follow).performClick()
        SignIn.until { tl.binding.tvFollow.visibility == View.VISIBLE }
        assertEquals("取关成功", toast())
        tl.binding.tvFollow.performClick()
        SignIn.until { tl.binding.ivMore.visibility == View.VISIBLE }

        SignIn.weChat("star12")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llUser.performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineTimeLineFragment>().first()
        // After the follow, star12's mine tab shows one fan and no one followed.
        SignIn.until { mine.isResumed && mine.binding.tvFansNum.text.toString() == "1" }
        assertEquals("0", mine.binding.tvFollowNum.text.toString())
        mine.binding.linFans.performClick()
        // The intent started by the fans tap builds FollowAndFansActivity, and the controller is
        // kept for the recreate at the end.
        val screen = Robolectric.buildActivity(FollowAndFansActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val lists = screen.get()
        // Taken once, so the checks after the tab switch use these same fragment instances.
        val fragments = lists.supportFragmentManager.fragments.filterIsInstance<FollowFansFragment>()
        val fans = fragments.first { it.type == "fans" }
        SignIn.until { fans.isResumed && fans.mAdapter.itemCount == 1 }
        val state = row(fans.binding.rvData, 0).findViewById<TextView>(R.id.tv_state)
        // A fan who is not followed back shows the follow-back label; tapping it sets followStatus
        // to 2, and the follow list then shows the mutual label.
        assertEquals("回关", state.text.toString())
        state.performClick()
        SignIn.until { fans.mAdapter.getItem(0)!!.followStatus == 2 }
        assertEquals("关注成功", toast())
        lists.binding.flFollow.performClick()
        val follow = fragments.first { it.type == "follow" }
        SignIn.until { follow.isResumed && follow.mAdapter.itemCount == 1 }
        assertEquals("相互关注", row(follow.binding.rvData, 0).findViewById<TextView>(R.id.tv_state).text.toString())

        // Recreated by the system, each list still knows what it lists.
        val restored = screen.recreate().get().supportFragmentManager.fragments.filterIsInstance<FollowFansFragment>()
        // The restored fragments are found again after recreate; one of type follow must load its
        // single row.
        SignIn.until { restored.any { it.type == "follow" && it.isResumed && it.mAdapter.itemCount == 1 } }
    }
}
