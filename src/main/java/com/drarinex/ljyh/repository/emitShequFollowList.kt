/*
 * Sends one page of the follow list request and emits the service's reply into the surrounding
 * flow. Exceptions from the call are not caught here, so they reach the collector or a catch
 * operator.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseBean<List<SheQuTimeLineBean>>>.emitShequFollowList(
    repository: TimeLineRepository,
    userId: Long,
    pageNo: Int,
    pageSize: Int
) {
    // pageNo goes out under the key currPage; userId 5, page 2, size 10 gives
    // {"userId":5,"currPage":2,"pageSize":10}, with key order not fixed.
    val data = hashMapOf<String, Any>(
        "userId" to userId,
        "currPage" to pageNo,
        "pageSize" to pageSize
    )
    val body = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(data)
    )
    emit(repository.service.shequFollowList(body))
}
