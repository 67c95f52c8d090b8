/*
 * Holds paging state for six list queries and passes one-off actions through to QZRepository. Each
 * load method reads its page number and page size and launches a coroutine in viewModelScope. That
 * coroutine collects the repository Flow and posts every emitted BaseBean into the matching
 * BusMutableLiveData for observers. Nothing here changes the page counters, so callers set them
 * before loading. The other methods return the repository Flow directly, and the caller collects
 * the result.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.ExitQZResult
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.bean.QZDetailBean
import com.drarinex.ljyh.bean.QZMemberResult
import com.drarinex.ljyh.bean.QZResult
import com.drarinex.ljyh.bean.ReqJoinQZResult
import com.drarinex.ljyh.bean.UnlockQZTimelineResult
import com.drarinex.ljyh.repository.QZRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class QZModel : BaseViewModel<QZRepository>() {
    /**
     * Starts at 1 and is passed unchanged to getQZList, so paging forward or resetting to 1 is up
     * to the caller.
     */
    var mineQZPageNo: Int = 1
    val mineQZPageSize: Int = 10
    /**
     * Created on first access, so it can be observed before any load has posted into it.
     */
    val mineQZListField: BusMutableLiveData<BaseBean<QZResult?>?> by lazy {
        return@lazy BusMutableLiveData<BaseBean<QZResult?>?>()
    }

    var moreQZPageNo: Int = 1
    val moreQZPageSize: Int = 10
    val moreQZListField: BusMutableLiveData<BaseBean<QZResult?>?> by lazy {
        return@lazy BusMutableLiveData<BaseBean<QZResult?>?>()
    }

    var chooseMineQZPageNo: Int = 1
    val chooseMineQZPageSize: Int = 10
    val chooseMineQZListField: BusMutableLiveData<BaseBean<QZResult?>?> by lazy {
        return@lazy BusMutableLiveData<BaseBean<QZResult?>?>()
    }

    var chooseJoindQZPageNo: Int = 1
    val chooseJoindQZPageSize: Int = 10
    val chooseJoindQZListField: BusMutableLiveData<BaseBean<QZResult?>?> by lazy {
        return@lazy BusMutableLiveData<BaseBean<QZResult?>?>()
    }

    var qzTimeLinePageNo: Int = 1
    val qzTimeLinePageSize: Int = 10
    val qzDetailAndTimeLineListField: BusMutableLiveData<BaseBean<QZDetailBean?>?> by lazy {
        return@lazy BusMutableLiveData<BaseBean<QZDetailBean?>?>()
    }

    var qzMemberPageNo: Int = 1
    val qzMemberPageSize: Int = 10
    val qzMemberListField: BusMutableLiveData<BaseBean<QZMemberResult?>?> by lazy {
        return@lazy BusMutableLiveData<BaseBean<QZMemberResult?>?>()
    }

    fun getMineQZList(userId: Long) {
        viewModelScope.launch {
            // The final argument 1 selects this list, and getMoreQZList passes 3 to the same call.
            // postValue lets each emission be handed to observers from inside the coroutine.
            repository.getQZList(userId, mineQZPageNo, mineQZPageSize, 1).collect {
                mineQZListField.postValue(it)
            }
        }
    }

    fun getMoreQZList(userId: Long) {
        viewModelScope.launch {
            repository.getQZList(userId, moreQZPageNo, moreQZPageSize, 3).collect {
                moreQZListField.postValue(it)
            }
        }
    }

    fun getChooseMineQZList(userId: Long) {
        viewModelScope.launch {
            // The only difference from getChooseJoindQZList is this final argument 1, where that
            // method passes 2. Each method also has its own page counter and field.
            repository.getQZListByChoose(
                userId,
                chooseMineQZPageNo,
                chooseMineQZPageSize,
                1
            ).collect {
                chooseMineQZListField.postValue(it)
            }
        }
    }

    fun getChooseJoindQZList(userId: Long) {
        viewModelScope.launch {
            repository.getQZListByChoose(
                userId,
                chooseJoindQZPageNo,
                chooseJoindQZPageSize,
                2
            ).collect {
                chooseJoindQZListField.postValue(it)
            }
        }
    }

    /**
     * This does not collect the Flow or post to a field. The caller's collection decides when the
     * request runs and where the result goes.
     */
    fun reqJoinQZ(userId: Long, qzId: Long): Flow<BaseBean<ReqJoinQZResult?>?> {
        return repository.reqJoinQZ(userId, qzId)
    }

    fun loadDetailAndTimeLine(userId: Long, qzId: Long, sort: Int) {
        viewModelScope.launch {
            // The sort value is forwarded as given. With the initial qzTimeLinePageNo of 1 and a
            // page size of 10, the call asks for page 1 with 10 items per page.
            repository.loadDetailAndTimeLine(
                userId,
                qzId,
                qzTimeLinePageNo,
                qzTimeLinePageSize,
                sort
            ).collect {
                qzDetailAndTimeLineListField.postValue(it)
            }
        }
    }

    fun loadQZMember(userId: Long, qzId: Long) {
        viewModelScope.launch {
            // Repeated calls each launch a separate collection, and every one of them posts into
            // qzMemberListField.
            repository.loadQZMember(userId, qzId, qzMemberPageNo, qzMemberPageSize).collect {
                qzMemberListField.postValue(it)
            }
        }
    }

    fun removeQZMember(
        userId: Long,
        qzId: Long,
        removeUserId: Long
    ): Flow<BaseBean<QZMemberResult?>?> {
        // Although this returns a QZMemberResult, it does not post to qzMemberListField. Observers
        // of that field see nothing from this call.
        return repository.removeQZMember(userId, qzId, removeUserId)
    }

    fun exitQZ(userId: Long, qzId: Long): Flow<BaseBean<ExitQZResult?>?> {
        return repository.exitQZ(userId, qzId)
    }

    fun unlockQZTimeline(
        userId: Long,
        qzId: Long,
        timelineId: Long
    ): Flow<BaseBean<UnlockQZTimelineResult?>?> {
        return repository.unlockQZTimeline(userId, qzId, timelineId)
    }

    fun createQZ(
        userId: Long,
        qzName: String,
        bacImage: String,
        desc: String,
        isFree: Boolean,
        allowMemberPush: Boolean,
        unlockPrice: String,
        allowAdUnlock: Boolean
    ): Flow<BaseBean<QZResult?>?> {
        // All eight arguments are passed in order without checks. unlockPrice stays a String here.
        return repository.createQZ(
            userId,
            qzName,
            bacImage,
            desc,
            isFree,
            allowMemberPush,
            unlockPrice,
            allowAdUnlock
        )
    }

    fun queryQZInfo(
        userId: Long,
        qzId: Long
    ): Flow<BaseBean<QZBean?>?> {
        return repository.queryQZInfo(
            userId,
            qzId
        )
    }

    fun editQZInfo(
        userId: Long,
        qzId: Long,
        qzName: String,
        bacImage: String,
        desc: String,
        isFree: Boolean,
        allowMemberPush: Boolean,
        unlockPrice: String,
        allowAdUnlock: Boolean
    ): Flow<BaseBean<QZResult?>?> {
        // Takes the same fields as createQZ, with qzId inserted after userId.
        return repository.editQZInfo(
            userId,
            qzId,
            qzName,
            bacImage,
            desc,
            isFree,
            allowMemberPush,
            unlockPrice,
            allowAdUnlock
        )
    }
}
