/*
 * Sends the page number, page size and user id as a JSON body to getHotMeituList and emits that
 * response once into the flow.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.WallpaperClassBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseBean<List<WallpaperClassBean.WallpaperBean>>>.collectHotMeituList(
    pageNo: Int,
    pageSize: Int,
    userId: Long?,
    repository: WallpaperRepository
) {
    val map: MutableMap<String, Any> = HashMap()
    map["pageNo"] = pageNo
    map["pageSize"] = pageSize
    // userId is nullable in the signature, but a null here throws NullPointerException before any
    // request is built.
    map["userId"] = userId!!
    val body: RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    val service = repository.service
    emit(service.getHotMeituList(body))
}
