/*
 * Returns a flow body that posts the user and publish ids with likeType "1" as JSON to the
 * service's zan call and emits the reply.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ZanResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * No request is sent until a collector runs the returned lambda, and each run posts a new one.
 */
fun zanEmitter(
    userId: Long,
    publishId: Long,
    repository: TimeLineRepository
): suspend FlowCollector<BaseBean<ZanResult>>.() -> Unit = {
    val map: HashMap<String, Any> = HashMap()
    map["userId"] = userId
    map["publishId"] = publishId
    map["likeType"] = "1"
    val requestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.zan(requestBody))
}
