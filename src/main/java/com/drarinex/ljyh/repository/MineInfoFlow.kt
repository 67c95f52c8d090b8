/*
 * Fetches a user's own profile info by building a paged JSON request, posting it through the
 * repository's service and emitting the returned value as is.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseBean<TimeLineUserInfoBean>>.emitMineInfo(
    repository: TimeLineRepository,
    userId: Long,
    pageNo: Int,
    pageSize: Int
) {
    val map = hashMapOf<String, Any>()
    map["userId"] = userId
    // viewedUserId reuses userId, so the request asks for the caller's own info rather than
    // another user's.
    map["viewedUserId"] = userId
    map["currPage"] = pageNo
    map["pageSize"] = pageSize

    val mediaType = MediaType.parse("application/json; charset=utf-8")
    val body = RequestBody.create(mediaType, Gson().toJson(map))

    emit(repository.service.mineInfo(body))
}
