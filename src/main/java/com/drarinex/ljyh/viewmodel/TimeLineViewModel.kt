/*
 * Exposes timeline community operations to the UI by forwarding each request to
 * TimeLineRepository. List and profile loads read their paging settings from public var fields at
 * call time. They launch a coroutine in viewModelScope, collect the repository Flow and post every
 * emitted BaseBean into a lazily created BusMutableLiveData that screens observe. Follow, like,
 * comment, delete and reply-page calls instead hand the Flow straight back, so the caller collects
 * it and reads the result itself. Callers set a page index or size field before calling the
 * matching loader, and nothing here advances or resets those indices.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.ComentBean
import com.drarinex.ljyh.bean.CommentResult
import com.drarinex.ljyh.bean.DeleteTimeLineResult
import com.drarinex.ljyh.bean.FollowFanBean
import com.drarinex.ljyh.bean.FollowResult
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import com.drarinex.ljyh.bean.ZanResult
import com.drarinex.ljyh.repository.TimeLineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TimeLineViewModel : BaseViewModel<TimeLineRepository>() {


    /**
     * 获取关注列表
     */
    var shequFollowPageSize: Int = 30
    /**
     * Read only when getSheQuFollowList runs, so changing it after a call does not affect a
     * request already launched; the same holds for every other index and size pair below.
     */
    var shequFollowPageIndex: Int = 1
    /**
     * lazy creates the holder on first access, whether that is an observer subscribing or the
     * first post from the loader.
     */
    val shequTimeLineFollowField by lazy {
        BusMutableLiveData<BaseBean<List<SheQuTimeLineBean>>>()
    }

    /**
     * Each call launches a separate coroutine, so two quick calls (for example page 1 and then
     * page 2) can both be in flight and post in whichever order their flows emit, leaving the
     * observer with the last post. Collection stops when viewModelScope is cancelled as the
     * ViewModel is cleared.
     */
    fun getSheQuFollowList(userId: Long) {
        viewModelScope.launch {
            repository.shequFollowList(
                userId,
                shequFollowPageIndex,
                shequFollowPageSize
            ).collect {
                // postValue rather than setValue lets the emission be delivered from whatever
                // thread the repository flow emits on.
                shequTimeLineFollowField.postValue(it)
            }
        }
    }

    /**
     * 获取时间线广场列表
     */
    var shequCommonPageSize: Int = 30
    var shequCommonPageIndex: Int = 1
    val shequTimeLineCommonField by lazy {
        BusMutableLiveData<BaseBean<List<SheQuTimeLineBean>>>()
    }

    /**
     * Same pattern as the follow feed, but with its own index, size and holder, so the two feeds
     * page independently and one load never overwrites the other's observers.
     */
    fun getSheQuCommonList(userId: Long) {
        viewModelScope.launch {
            repository.shequCommonList(
                userId,
                shequCommonPageIndex,
                shequCommonPageSize
            ).collect {
                shequTimeLineCommonField.postValue(it)
            }
        }
    }

    /**
     * 获取用户关注列表
     */
    var followUserPageIndex: Int = 1
    var followUserPageSize: Int = 30
    val followUserField by lazy {
        BusMutableLiveData<BaseBean<List<FollowFanBean>>>()
    }

    /**
     * Follow and fan lists share the FollowFanBean item type but keep separate paging fields and
     * holders, so loading one leaves the other's observed value untouched.
     */
    fun getFollowUserList(userId: Long, viewedUserId: Long) {
        viewModelScope.launch {
            repository.getFollowUserList(
                userId,
                viewedUserId,
                followUserPageIndex,
                followUserPageSize
            ).collect {
                followUserField.postValue(it)
            }
        }
    }

    /**
     * 获取粉丝列表
     */
    var fansUserPageIndex: Int = 1
    var fansUserPageSize: Int = 30
    val fansUserField by lazy {
        BusMutableLiveData<BaseBean<List<FollowFanBean>>>()
    }

    fun getFansUserList(userId: Long, viewedUserId: Long) {
        viewModelScope.launch {
            repository.getFansUserList(
                userId,
                viewedUserId,
                fansUserPageIndex,
                fansUserPageSize
            ).collect {
                fansUserField.postValue(it)
            }
        }
    }

    /**
     * 发布新一条时间线
     */
    val newTimeLineField by lazy {
        BusMutableLiveData<BaseBean<SheQuTimeLineBean>>()
    }

    /**
     * Forwards all nine arguments and inserts a fixed empty string as the fourth repository
     * argument, so callers cannot set that value through this method. The single created item, not
     * a list, is posted to newTimeLineField.
     */
    fun newTimeLine(
        userId: Long,
        content: String,
        images: String,
        publishType: String,
        circleId: Long,
        circlePubNeedUnlock: Int,
        circlePubTaskUnlockingCount: Int,
        circlePubTaskUnlockingFlag: Int,
        circlePubUnlockPrice: Int
    ) {
        viewModelScope.launch {
            repository.newTimeLine(
                userId,
                content,
                images,
                "",
                publishType,
                circleId,
                circlePubNeedUnlock,
                circlePubTaskUnlockingCount,
                circlePubTaskUnlockingFlag,
                circlePubUnlockPrice
            ).collect {
                newTimeLineField.postValue(it)
            }
        }
    }


    /**
     * 我的时间线
     */
    var mineTimeLinePageIndex: Int = 1
    var mineTimeLinePageSize: Int = 30
    /**
     * mineInfo and timeLineUserInfo both post a TimeLineUserInfoBean, but into different holders
     * with separate paging, so a screen observing one is not updated by the other.
     */
    val mineInfoField by lazy {
        BusMutableLiveData<BaseBean<TimeLineUserInfoBean>>()
    }

    fun mineInfo(userId: Long) {
        viewModelScope.launch {
            repository.mineInfo(
                userId,
                mineTimeLinePageIndex,
                mineTimeLinePageSize
            ).collect {
                mineInfoField.postValue(it)
            }
        }
    }

    /**
     * 用户的时间线
     */
    var timeLineUserInfoPageIndex: Int = 1
    var timeLineUserInfoPageSize: Int = 30
    val timeLineUserInfoField by lazy {
        BusMutableLiveData<BaseBean<TimeLineUserInfoBean>>()
    }

    fun timeLineUserInfo(userId: Long, targetUserId: Long) {
        viewModelScope.launch {
            repository.timeLineUserInfo(
                userId,
                targetUserId,
                timeLineUserInfoPageIndex,
                timeLineUserInfoPageSize
            ).collect {
                timeLineUserInfoField.postValue(it)
            }
        }
    }

    /**
     * 关注
     */
    fun follow(userId: Long, beFollowUserId: Long): Flow<BaseBean<FollowResult>> {
        // Returns the repository Flow unchanged. Nothing is launched or posted here, so the result
        // reaches only whoever collects the returned flow.
        return repository.follow(userId, beFollowUserId)
    }

    /**
     * 取消关注
     */
    fun cancelFollow(userId: Long, beFollowUserId: Long): Flow<BaseBean<FollowResult>> {
        return repository.cancelFollow(userId, beFollowUserId)
    }


    /**
     * 点赞
     */
    fun zan(userId: Long, timeLineId: Long): Flow<BaseBean<ZanResult>> {
        return repository.zan(userId, timeLineId)
    }

    /**
     * zanPL adds a commentId to the like target, and zanPLReply adds a replyCommentId on top of
     * that.
     */
    fun zanPL(userId: Long, timeLineId: Long, commentId: Long): Flow<BaseBean<ZanResult>> {
        return repository.zanPL(userId, timeLineId, commentId)
    }

    fun zanPLReply(userId: Long, timeLineId: Long, commentId: Long, replyCommentId: Long): Flow<BaseBean<ZanResult>> {
        return repository.zanPLReply(userId, timeLineId, commentId, replyCommentId)
    }

    /**
     * 取消点赞
     */
    fun cancelZan(userId: Long, timeLineId: Long): Flow<BaseBean<ZanResult>> {
        return repository.cancelZan(userId, timeLineId)
    }

    fun cancelZanPL(
        userId: Long,
        timeLineId: Long,
        commentId: Long
    ): Flow<BaseBean<ZanResult>> {
        return repository.cancelZanPL(userId, timeLineId, commentId)
    }

    fun comment(
        userId: Long,
        timeLineId: Long,
        content: String
    ): Flow<BaseBean<CommentResult>> {
        return repository.comment(userId, timeLineId, content)
    }

    fun commentReplay(
        userId: Long,
        timeLineId: Long,
        commentId: Long,
        content: String
    ): Flow<BaseBean<CommentResult>> {
        return repository.commentReplay(userId, timeLineId, commentId, content)
    }

    /**
     * As with the other pass-through calls, the caller must collect the returned flow. Removing
     * the item from any list already posted in the feed holders is not done here.
     */
    fun deleteTimeLine(userId: Long, timeLineId: Long): Flow<BaseBean<DeleteTimeLineResult>> {
        return repository.deleteTimeLine(userId, timeLineId)
    }


    /**
     * Comment paging defaults to 30 items per page, while replies under a comment use
     * timeLinePLReplayPageSize, which defaults to 10.
     */
    var timeLinePLPageIndex: Int = 1
    var timeLinePLPageSize: Int = 30
    val timeLinePLField by lazy {
        BusMutableLiveData<BaseBean<List<ComentBean>>>()
    }

    /**
     * 获取评论列表
     */
    fun getTimeLinePLList(userId: Long, timeLineId: Long) {
        viewModelScope.launch {
            repository.commentList(
                userId,
                timeLineId,
                timeLinePLPageIndex,
                timeLinePLPageSize
            ).collect {
                timeLinePLField.postValue(it)
            }
        }
    }

    var timeLinePLReplayPageSize: Int = 10
    /**
     * Unlike the other loaders, the page index is a parameter, so each comment can page its
     * replies independently. Only the size comes from the shared field, and the flow is returned
     * rather than posted.
     */
    fun getTimeLinePLReplayList(
        userId: Long,
        timeLineId: Long,
        commentId: Long,
        pageIndex: Int
    ): Flow<BaseBean<List<ComentBean>>> {
        return repository.commentReplayList(
            userId,
            timeLineId,
            commentId,
            pageIndex,
            timeLinePLReplayPageSize
        )
    }
}
