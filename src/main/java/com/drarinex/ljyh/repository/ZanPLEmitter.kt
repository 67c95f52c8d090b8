/*
 * Works as zanEmitter does but adds commentId and sets likeType "2", posting the JSON body to the
 * same zan call and emitting its reply.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ZanResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Gson writes the Long ids as JSON numbers but likeType as a string, since it is stored as "2".
 */
fun zanPLEmitter(
    userId: Long,
    publishId: Long,
    commentId: Long,
    repository: TimeLineRepository
): suspend FlowCollector<BaseBean<ZanResult>>.() -> Unit = {
    val map: HashMap<String, Any> = HashMap()
    map["userId"] = userId
    map["publishId"] = publishId
    map["commentId"] = commentId
    map["likeType"] = "2"
    val requestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.zan(requestBody))
}
