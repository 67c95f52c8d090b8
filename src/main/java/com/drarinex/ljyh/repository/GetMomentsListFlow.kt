/*
 * Serializes one moments-list page request to JSON, posts it through the repository's service and
 * emits the single response to the collector.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.MomentsBgResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 *  @描述：动态列表的请求流
 *
 * @param classId Long
 * @param pageIndex Int
 * @param pageSize Int
 * @param userId Long
 * @param repository WallpaperRepository
 */
internal suspend fun FlowCollector<BaseBean<MomentsBgResult>>.getMomentsListFlow(
    classId: Long,
    pageIndex: Int,
    pageSize: Int,
    userId: Long,
    repository: WallpaperRepository
) {
    val map: HashMap<String, Any?> = HashMap()
    map["classId"] = classId
    // The page arguments go out under pageNo and pageSize, so pageIndex 2 with pageSize 20 gives
    // "pageNo":2,"pageSize":20 in the body.
    map["pageNo"] = pageIndex
    map["pageSize"] = pageSize
    map["userId"] = userId
    map["type"] = "moments_b";

    val body: RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.getService().getMomentsList(body))
}
