/*
 * Builds a JSON body with the class, page, page size, user id and a fixed type, sends it to one of
 * two service endpoints and emits the response once into the flow.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.HeadResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseBean<HeadResult>>.collectHeadPortraitList(
    isCp: Boolean,
    classId: Long,
    pageIndex: Int,
    pageSize: Int,
    userId: Long,
    repository: WallpaperRepository
) {
    val map: MutableMap<String, Any> = HashMap()
    map["classId"] = classId
    map["pageNo"] = pageIndex
    map["pageSize"] = pageSize
    map["userId"] = userId
    // The type value is fixed, so callers cannot change it through the parameters.
    map["type"] = "moments_h"
    val body: RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    val service = repository.service
    // isCp picks only the endpoint: false calls getHeadWallpaper, true calls
    // getCpHeadPortraitList, and both receive the same body.
    emit(
        if (!isCp)
            service.getHeadWallpaper(body)
        else {
            service.getCpHeadPortraitList(body)
        }
    )
}
