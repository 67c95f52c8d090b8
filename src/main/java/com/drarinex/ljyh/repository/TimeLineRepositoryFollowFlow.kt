/*
 * Sends a JSON follow request between two user ids and emits the service's response into the
 * calling flow.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.FollowResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

private suspend fun FlowCollector<BaseBean<FollowResult>>.followFlow(
    userId: Long,
    beFollowUserId: Long,
    repository: TimeLineRepository
) {
    // Both ids are sent as JSON numbers under these keys.
    val parms = HashMap<String, Any?>().also {
        it["userId"] = userId
        it["beFollowUserId"] = beFollowUserId
    }
    val requestBody =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(parms)
        )
    // The response is emitted as returned, without checking its contents; errors propagate.
    emit(repository.service.follow(requestBody))
}
