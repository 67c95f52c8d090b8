/*
 * Builds a paged JSON request for the users that viewedUserId follows, as seen by userId. It posts
 * the request through the repository's service and emits the returned value as is; failures from
 * the call propagate.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.FollowFanBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseBean<List<FollowFanBean>>>.emitFollowUserList(
    repository: TimeLineRepository,
    userId: Long,
    viewedUserId: Long,
    pageNo: Int,
    pageSize: Int
) {
    val map = hashMapOf<String, Any>()
    map["userId"] = userId
    map["viewedUserId"] = viewedUserId
    map["currPage"] = pageNo
    map["pageSize"] = pageSize

    val mediaType = MediaType.parse("application/json; charset=utf-8")
    // Gson writes the Long and Int values as JSON numbers, and the body is encoded with the
    // charset named in the media type.
    val body = RequestBody.create(mediaType, Gson().toJson(map))

    emit(repository.service.followUserList(body))
}
