/*
 * Cold flow that, on each collection, sends the acting userId, removeUserId and qzId as JSON to
 * service.removeQZMember and emits its single response.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZMemberResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 移除圈子成员
 */
internal fun QZRepository.removeQZMemberFlow(
    userId: Long, removeUserId: Long,
    qzId: Long
): Flow<BaseBean<QZMemberResult>> = flow {
    val params = HashMap<String, Any>()
    params["userId"] = userId
    params["removeUserId"] = removeUserId
    params["id"] = qzId

    // Example: userId 7 removing removeUserId 9 from qzId 3 gives three numeric fields; a throw
    // from the service call reaches the collector.
    val body = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(params)
    )

    emit(service.removeQZMember(body))
}
