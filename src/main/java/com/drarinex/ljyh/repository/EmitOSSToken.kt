/*
 * Sends the user id as a JSON request body through the repository's service and emits the one bean
 * that call returns to this flow's collector.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.OSSToken
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

internal suspend fun FlowCollector<BaseBean<OSSToken>>.emitOSSToken(
    userId: Long, mAccountRepository: AccountRepository
) {
    val map = HashMap<String, Any>()
    map["userId"] = userId
    val body: RequestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(map)
    )
    // Exceptions from the service call are not caught here, so they propagate out of the flow.
    emit(mAccountRepository.service.getOSSToken(body))
}
