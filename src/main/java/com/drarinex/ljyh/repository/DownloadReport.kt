/*
 * Packs the user, type, class and wallpaper values into one JSON object, posts it through the
 * service's downloadReport call and emits the reply.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.DownloadReportResult
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseBean<DownloadReportResult>>.downloadReport(
    userId: Long,
    btType: String,
    classId: Long,
    wallpaperId: Long,
    repository: AccountRepository
) {
    // Gson writes keys in HashMap iteration order, so the JSON field order is not fixed; the Long
    // ids become JSON numbers.
    val map = HashMap<String, Any>()
    map["userId"] = userId
    map["btType"] = btType
    map["classId"] = classId
    map["wallpaperId"] = wallpaperId
    val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.downloadReport(body))
}
