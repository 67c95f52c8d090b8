/*
 * For each QZRepository call, builds a pair of lambdas: a body with a FlowCollector receiver, the
 * shape kotlinx's flow builder takes, and an error handler with a Throwable parameter, the shape
 * of the catch operator. Bodies capture their arguments and the repository when created. Each body
 * either calls a helper or forwards a repository flow with emitAll, and each error handler passes
 * the throwable to a matching helper. Nothing runs until a returned lambda is invoked.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ExitQZResult
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.bean.QZDetailBean
import com.drarinex.ljyh.bean.QZMemberResult
import com.drarinex.ljyh.bean.QZResult
import com.drarinex.ljyh.bean.ReqJoinQZResult
import com.drarinex.ljyh.bean.UnlockQZTimelineResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The request bodies and error handlers that QZRepository's flows run, each handing on to the
 * flow or catch helper beside it.
 */
internal fun getQZListBody(userId: Long, pageNo: Int, pageSize: Int, type: Int, repository: QZRepository):
        suspend FlowCollector<BaseBean<QZResult>>.() -> Unit = { getQZListFlow(repository, userId, pageNo, pageSize, type) }

/**
 * The thrown value arrives as it and goes to getQZListCatch unchanged.
 */
internal fun getQZListError(): suspend FlowCollector<BaseBean<QZResult>>.(Throwable) -> Unit = { getQZListCatch(it) }

internal fun getQZListByChooseBody(userId: Long, pageNo: Int, pageSize: Int, type: Int, repository: QZRepository):
        suspend FlowCollector<BaseBean<QZResult>>.() -> Unit = { getQZListByChooseFlow(repository, userId, pageNo, pageSize, type) }

internal fun getQZListByChooseError(): suspend FlowCollector<BaseBean<QZResult>>.(Throwable) -> Unit = { getQZListByChooseCatch(it) }

/**
 * emitAll collects repository.reqJoinQZFlow and re-emits each of its values into this collector,
 * so the values and completion come from that flow.
 */
internal fun reqJoinQZBody(userId: Long, qzId: Long, repository: QZRepository):
        suspend FlowCollector<BaseBean<ReqJoinQZResult>>.() -> Unit = { emitAll(repository.reqJoinQZFlow(userId, qzId)) }

internal fun reqJoinQZError(): suspend FlowCollector<BaseBean<ReqJoinQZResult>>.(Throwable) -> Unit = { onReqJoinQZError(it) }

/**
 * The sort value passes untouched to loadDetailAndTimeLineFlow, along with the paging values and
 * qzId.
 */
internal fun loadDetailAndTimeLineBody(userId: Long, pageNo: Int, pageSize: Int, sort: Int, qzId: Long, repository: QZRepository):
        suspend FlowCollector<BaseBean<QZDetailBean>>.() -> Unit = { loadDetailAndTimeLineFlow(repository, userId, pageNo, pageSize, sort, qzId) }

internal fun loadDetailAndTimeLineError(): suspend FlowCollector<BaseBean<QZDetailBean>>.(Throwable) -> Unit = { loadDetailAndTimeLineCatch(it) }

internal fun loadQZMemberBody(userId: Long, pageNo: Int, pageSize: Int, qzId: Long, repository: QZRepository):
        suspend FlowCollector<BaseBean<QZMemberResult>>.() -> Unit = { emitAll(repository.loadQZMemberFlow(userId, pageNo, pageSize, qzId)) }

internal fun loadQZMemberError(): suspend FlowCollector<BaseBean<QZMemberResult>>.(Throwable) -> Unit = { onQZMemberError(it) }

internal fun removeQZMemberBody(userId: Long, removeUserId: Long, qzId: Long, repository: QZRepository):
        suspend FlowCollector<BaseBean<QZMemberResult>>.() -> Unit = { emitAll(repository.removeQZMemberFlow(userId, removeUserId, qzId)) }

internal fun removeQZMemberError(): suspend FlowCollector<BaseBean<QZMemberResult>>.(Throwable) -> Unit = { onRemoveQZMemberError(it) }

internal fun exitQZError(): suspend FlowCollector<BaseBean<ExitQZResult>>.(Throwable) -> Unit = { exitQZCatch(it) }

internal fun queryQZInfoBody(userId: Long, qzId: Long, repository: QZRepository):
        suspend FlowCollector<BaseBean<QZBean>>.() -> Unit = { emitAll(repository.queryQZInfoFlow(userId, qzId)) }

internal fun queryQZInfoError(): suspend FlowCollector<BaseBean<QZBean>>.(Throwable) -> Unit = { onQZInfoError(it) }

/**
 * Builds an UnlockQZTimelineFlow from the arguments and invokes it with this collector, so that
 * object does the emitting.
 */
internal fun unlockQZTimelineBody(userId: Long, qzId: Long, pubId: Long, repository: QZRepository):
        suspend FlowCollector<BaseBean<UnlockQZTimelineResult>>.() -> Unit = { UnlockQZTimelineFlow(userId, qzId, pubId, repository)(this) }

/**
 * A new UnlockQZTimelineErrorHandler is created each time this lambda runs and is invoked with the
 * collector and the throwable.
 */
internal fun unlockQZTimelineError(): suspend FlowCollector<BaseBean<UnlockQZTimelineResult>>.(Throwable) -> Unit = { UnlockQZTimelineErrorHandler()(this, it) }
