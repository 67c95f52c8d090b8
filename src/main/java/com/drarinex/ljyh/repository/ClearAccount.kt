/*
 * Sends the user id as a JSON body to the service's clearAccount call and emits the reply to the
 * collector.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseBean<String>>.clearAccount(
    userId: Long,
    repository: AccountRepository
) {
    val map = HashMap<String, Any>()
    map["userId"] = userId
    // With userId 42 the body is {"userId":42}; an exception from the service call skips emit and
    // propagates.
    val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.clearAccount(body))
}
