/*
 * Sends an unlock request built from userId, qzId (sent as "id"), pubId and isAdvUnlock fixed at 0
 * as a JSON body to the repository's service, and emits its reply once to the collector.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.UnlockQZTimelineResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

class UnlockQZTimelineFlow(private val userId: Long, private val qzId:Long,private val pubId:Long,private val repository: QZRepository) {

    suspend operator fun invoke(collector: FlowCollector<BaseBean<UnlockQZTimelineResult>>){
        val keyMap = HashMap<String,Any>()
        keyMap["userId"] = userId
        keyMap["id"] = qzId
        keyMap["pubId"] = pubId
        keyMap["isAdvUnlock"] = 0
        // Gson turns the map into a JSON object such as
        // {"userId":5,"id":7,"pubId":9,"isAdvUnlock":0}, with keys in HashMap iteration order
        // rather than insertion order.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (Gson().toJson(keyMap)))
        collector.emit(repository.service.unlockQZTimeline(requestBody))
    }

}
