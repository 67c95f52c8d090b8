/*
 * Exercises the post details screens against the test backend. The first test opens a post from
 * the common community list and likes the post and a comment. It then tries the comment box empty
 * and filled, replies to a comment, expands and likes replies, and opens the image viewer,
 * checking adapter contents after each change. The second test publishes a video post by direct
 * HTTP, opens it from the Mine tab and checks the player's URI. It then deletes the post and hands
 * the details result back to MainActivity so the Mine list empties.
 */
package com.drarinex.ljyh

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.SignIn
import com.drarinex.TestBackend
import com.drarinex.fragments
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.TimeLineDetailsActivity
import com.drarinex.ljyh.activity.TimeLineImageDetailsActivity
import com.drarinex.ljyh.activity.TimeLineVideoDetailsActivity
import com.drarinex.ljyh.fragment.MineTimeLineFragment
import com.drarinex.ljyh.fragment.SheQuFragment
import com.drarinex.ljyh.ui.fragment.SheQuTimeLineFragment
import com.drarinex.row
import com.drarinex.toast
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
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
class PostDetailsTest {

    @Test
    fun commentsRepliesLikesAndTheImageViewer() {
        // The value is discarded; only the backend's first-access setup matters.
        TestBackend.server
        SignIn.weChat("detail12")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragments(main).filterIsInstance<SheQuFragment>().first().binding.flCommon.performClick()
        // Several SheQuTimeLineFragment instances may exist; the one whose type is "common" is the
        // list shown by the flCommon click.
        val common = fragments(main).filterIsInstance<SheQuTimeLineFragment>().first { it.type == "common" }
        SignIn.until { common.mAdapter.itemCount > 0 }
        row(common.binding.rvData, 0).performClick()
        val details = Robolectric.buildActivity(TimeLineDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val comments = details.mCommentAdapter
        // Waits for the asynchronously loaded comments before reading the first one.
        SignIn.until { comments.itemCount > 0 }
        assertEquals("好美！", comments.getItem(0)!!.content)

        // Reads the shown like count so the +1 after the click is checked without assuming the
        // seeded value.
        val likes = details.binding.tvZanCount.text.toString().toInt()
        details.binding.linZan.performClick()
        SignIn.until { details.isZan }
        assertEquals("${likes + 1}", details.binding.tvZanCount.text.toString())
        row(details.binding.rvDataComment, 0).findViewById<View>(R.id.lin_zan).performClick()
        // The first comment's like button must change its publishLikeId to 1.
        SignIn.until { comments.getItem(0)!!.publishLikeId == 1 }

        // An empty submit only toasts, so the list keeps its single comment.
        details.binding.tvSubmitComment.performClick()
        assertEquals("请输入内容", toast())
        details.binding.etInput.setText("拍得真好")
        details.binding.tvSubmitComment.performClick()
        // The new comment is inserted at index 0, pushing the earlier one to index 1 with its like
        // intact: publishLikeId 1 and likeCount 2.
        SignIn.until { comments.itemCount == 2 }
        assertEquals("拍得真好", comments.getItem(0)!!.content)
        val first = comments.getItem(1)!!
        assertEquals(1, first.publishLikeId)
        assertEquals(2, first.likeCount)

        // The reply button on row 1 switches the input to reply mode, shown by a hint naming that
        // comment's author.
        row(details.binding.rvDataComment, 1).findViewById<View>(R.id.tv_replay_comment).performClick()
        assertEquals("回复：路人甲", details.binding.etInput.hint.toString())
        details.binding.etInput.setText("同意")
        details.binding.tvSubmitComment.performClick()
        // A reply adds no top-level comment: the count stays at 2 while row 1's replyCount becomes
        // 2.
        SignIn.until { comments.itemCount == 2 && comments.getItem(1)!!.replyCount == 2 }
        assertEquals("回复评论成功", toast())
        row(details.binding.rvDataComment, 1).findViewById<View>(R.id.tv_expand_more).performClick()
        // replayAdapterList is indexed by comment position, so entry 1 holds the replies of the
        // earlier comment. Once expanded, it holds the seeded reply followed by the new one.
        SignIn.until { comments.replayAdapterList[1].itemCount == 2 }
        assertEquals(listOf("谢谢喜欢", "同意"), comments.replayAdapterList[1].mData.map { it.content })
        val replies = row(details.binding.rvDataComment, 1).findViewById<RecyclerView>(R.id.rv_reply_data)
        row(replies, 0).findViewById<View>(R.id.lin_zan).performClick()
        SignIn.until { comments.replayAdapterList[1].getItem(0)!!.publishLikeId == 1 }
        assertEquals("1", row(replies, 0).findViewById<android.widget.TextView>(R.id.tv_zan).text.toString())

        // Tapping the second image opens the viewer on page 2 of 2.
        row(details.binding.rvData, 1).performClick()
        val viewer = Robolectric.buildActivity(TimeLineImageDetailsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals("2/2", viewer.binding.tvIndex.text.toString())
        assertEquals(2, viewer.mAdapter!!.itemCount)
    }

    @Test
    fun ownVideoPostFromTheMineTabPlaysAndIsDeleted() {
        val me = SignIn.weChat("mine12")
        // The video URL is on the test server and is sent in the images field with publishType 2.
        val video = TestBackend.server.baseUrl + "images/clip.mp4"
        val body = RequestBody.create(MediaType.parse("application/json"),
            "{\"userId\":${me.userId},\"content\":\"我的视频\",\"images\":\"$video\",\"publishType\":2}")
        // Publishes straight through the API; the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(TestBackend.server.baseUrl + "userPublish/publish").post(body).build()).execute().close()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llUser.performClick()
        val mine = fragments(main).filterIsInstance<MineTimeLineFragment>().first()
        SignIn.until { mine.isResumed && mine.mAdapter.itemCount == 1 }
        row(mine.binding.rvData, 0).performClick()
        // Opened for a result, so the deletion can be reported back to main.
        val open = shadowOf(main).nextStartedActivityForResult
        val details = Robolectric.buildActivity(TimeLineDetailsActivity::class.java, open.intent).setup().get()
        row(details.binding.rvData, 0).performClick()
        val player = Robolectric.buildActivity(TimeLineVideoDetailsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // The video view must hold exactly the published URL.
        assertEquals(video, shadowOf(player.binding.video).videoURIString)

        details.binding.ivMore.performClick()
        // The delete entry belongs to the menu opened by ivMore, so it is looked up from the decor
        // view.
        details.window.decorView.findViewById<View>(R.id.tv_delete_timeline).performClick()
        SignIn.until { details.isFinishing }
        assertEquals("删除成功", toast())
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        // The result is handed to main by hand, after which main's Mine list must drop the post.
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(details).resultIntent)
        SignIn.until { mine.mAdapter.itemCount == 0 }
        assertTrue(mine.mAdapter.mData.isEmpty())
    }
}
