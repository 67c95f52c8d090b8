/*
 * Serializes the user id into a JSON request body, passes it to the repository's service and emits
 * whatever bean the call returns to this flow's collector.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ZJEnterResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

internal suspend fun FlowCollector<BaseBean<ZJEnterResult>>.emitZJEnter(
    userId:Long,
    mAccountRepository: AccountRepository
) {
    val map = HashMap<String, Any>()
    map["userId"] = userId
    // The body is built the same way as in the other request helpers.
    val body: RequestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(map)
    )
    emit(mAccountRepository.service.getZJEnter(body))
}
