/*
 * Asks the service for the user info of viewedUserId, as seen by userId, along with one page of
 * entries, and emits the reply into the flow. Exceptions are not caught here.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseBean<TimeLineUserInfoBean>>.emitTimeLineUserInfo(
    repository: TimeLineRepository,
    userId: Long,
    viewedUserId: Long, pageNo: Int,
    pageSize: Int
) {
    // Both ids go out as separate keys, and pageNo is sent as currPage; hashMapOf does not fix the
    // key order in the JSON.
    val data = hashMapOf<String, Any>(
        "userId" to userId,
        "viewedUserId" to viewedUserId,
        "currPage" to pageNo,
        "pageSize" to pageSize
    )
    val body = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(data)
    )
    emit(repository.service.timeLineUserInfo(body))
}
