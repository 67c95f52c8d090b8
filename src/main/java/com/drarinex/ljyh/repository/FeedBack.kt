/*
 * Posts the feedback text with the user id as JSON to the service's feedBack call and emits the
 * reply.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseBean<String>>.feedBack(
    content: String,
    userId: Long,
    repository: AccountRepository
) {
    val map = HashMap<String, Any>()
    map["feedbackContent"] = content
    map["userId"] = userId
    // Gson escapes quotes and newlines in content, and the body is encoded as UTF-8 per its media
    // type.
    val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.feedBack(body))
}
