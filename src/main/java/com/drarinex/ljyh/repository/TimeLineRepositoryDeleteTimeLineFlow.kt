/*
 * Sends a JSON request to delete one timeline entry for a user and emits the service's response
 * into the calling flow.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.DeleteTimeLineResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

private suspend fun FlowCollector<BaseBean<DeleteTimeLineResult>>.deleteTimeLineFlow(
    userId: Long,
    timeLineId: Long,
    repository: TimeLineRepository
) {
    // The entry id goes out under the key id.
    val parms = HashMap<String, Any?>().also {
        it["userId"] = userId
        it["id"] = timeLineId
    }
    val requestBody =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(parms)
        )
    // Suspends until the service returns; errors from the call are not caught here.
    emit(repository.service.deleteTimeLine(requestBody))
}
