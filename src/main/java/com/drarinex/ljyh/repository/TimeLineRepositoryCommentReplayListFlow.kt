/*
 * Sends a JSON request for one page of replies to a comment and emits the service's response into
 * the calling flow.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ComentBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

private suspend fun FlowCollector<BaseBean<MutableList<ComentBean>>>.commentReplayListFlow(
    userId: Long,
    publishId: Long,
    commentId: Long,
    pageNo: Int,
    pageSize: Int,
    repository: TimeLineRepository
) {
    // Map keys become the JSON field names, so pageNo goes out as currPage.
    val parms = HashMap<String, Any?>().also {
        it["userId"] = userId
        it["publishId"] = publishId
        it["commentId"] = commentId
        it["currPage"] = pageNo
        it["pageSize"] = pageSize
    }
    // Gson serializes the whole map on each call.
    val requestBody =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(parms)
        )
    // Suspends until the service returns; a thrown error escapes to the flow unhandled here.
    emit(repository.service.commentReplyList(requestBody))
}
