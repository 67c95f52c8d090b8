/*
 * Sends an ad-view report: the three fields go into a JSON body, the repository's service posts
 * it, and its response is emitted to the collector.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.LockState

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType
import okhttp3.RequestBody

class ReportLookAdCollector(
    private val advType: String,
    private val beSeeUserId: String,
    private val userId: Long,
    private val repository: WallpaperRepository
) {
    suspend fun collect(collector: FlowCollector<BaseBean<LockState>>) {
        val map = hashMapOf<String, Any>()
        map["advType"] = advType
        map["beSeeUserId"] = beSeeUserId
        map["userId"] = userId
        // Gson writes userId as a JSON number and the other two fields as strings.
        val strRequestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        val result = repository.service.reportLookAD(strRequestBody)
        collector.emit(result)
    }
}
