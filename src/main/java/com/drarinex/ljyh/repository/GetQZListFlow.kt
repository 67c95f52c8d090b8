/*
 * Sends user id, page, page size and type as JSON to the repository service's getMineQZList call
 * and emits the resulting bean; exceptions are not caught here.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseBean<QZResult>>.getQZListFlow(
    repository: QZRepository,
    userId: Long,
    pageNo: Int,
    pageSize: Int,
    type: Int
) {
    val hashMap: HashMap<String, Any> = HashMap()
    hashMap["userId"] = userId
    hashMap["currPage"] = pageNo
    hashMap["pageSize"] = pageSize
    hashMap["type"] = type
    // Gson turns the map into one JSON object, e.g.
    // {"userId":7,"currPage":1,"pageSize":20,"type":0}, with no fixed key order.
    val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(hashMap))
    val result = repository.service.getMineQZList(body)
    emit(result)
}
