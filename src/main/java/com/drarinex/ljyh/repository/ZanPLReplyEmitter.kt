/*
 * Works as zanPLEmitter does but also sends replyCommentId and sets likeType "3", so one JSON body
 * carries user, publish, comment and reply ids.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ZanResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The ids go out unchecked, so zero or negative values are sent as given, and each collection
 * posts once.
 */
fun zanPLReplyEmitter(
    userId: Long,
    publishId: Long,
    commentId: Long,
    replyCommentId: Long,
    repository: TimeLineRepository
): suspend FlowCollector<BaseBean<ZanResult>>.() -> Unit = {
    val map: HashMap<String, Any> = HashMap()
    map["userId"] = userId
    map["publishId"] = publishId
    map["commentId"] = commentId
    map["replyCommentId"] = replyCommentId
    map["likeType"] = "3"
    val requestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.zan(requestBody))
}
