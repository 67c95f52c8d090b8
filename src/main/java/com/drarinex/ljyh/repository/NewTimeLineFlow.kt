/*
 * Publishes a new timeline post. Each argument is copied into a JSON body under a fixed key and
 * posted through the repository's service. The returned value is emitted as is, and exceptions
 * from the call are not caught here.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseBean<SheQuTimeLineBean?>?>.emitNewTimeLine(
    repository: TimeLineRepository,
    userId: Long,
    content: String,
    images: String,
    location: String,
    publishType: String,
    circleId: Long,
    circlePubNeedUnlock: Int,
    circlePubTaskUnlockingCount: Int,
    circlePubTaskUnlockingFlag: Int,
    circlePubUnlockPrice: Int
) {
    val map = hashMapOf<String, Any>()
    map["userId"] = userId
    map["content"] = content
    map["images"] = images
    // The location argument is sent under the key publishingLocation, not location.
    map["publishingLocation"] = location
    map["publishType"] = publishType
    map["circleId"] = circleId
    // The four circlePub values are sent as plain Ints, and nothing here checks their ranges.
    map["circlePubNeedUnlock"] = circlePubNeedUnlock
    map["circlePubTaskUnlockingCount"] = circlePubTaskUnlockingCount
    map["circlePubTaskUnlockingFlag"] = circlePubTaskUnlockingFlag
    map["circlePubUnlockPrice"] = circlePubUnlockPrice

    val mediaType = MediaType.parse("application/json; charset=utf-8")
    val body = RequestBody.create(mediaType, Gson().toJson(map))

    emit(repository.service.newTimeLine(body))
}
