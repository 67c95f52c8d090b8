/*
 * Sends a content report: the five constructor values are mapped to the server's field names, Gson
 * turns them into a JSON body, the repository's reportWp call posts it, and the response is
 * emitted to the collector.
 */
package com.drarinex.ljyh.repository

import android.text.TextUtils

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType
import okhttp3.RequestBody

class ReportWpCollector(
    private val reportBttype: String,
    private val reportWallpaperId: String,
    private val reportType: Int,
    private val reportRemark: String,
    private val reportUserId: String,
    private val repository: WallpaperRepository
) {
    suspend fun collect(collector: FlowCollector<BaseBean<Any>>) {
        // reportType goes out as a JSON number under reportReason, while the other fields go out
        // as strings.
        val map = mapOf<String, Any>(
            "btType" to reportBttype,
            "reportContentId" to reportWallpaperId,
            "reportReason" to reportType,
            "supplementaryNotes" to reportRemark,
            // an empty user id is reported as "0"
            "userId" to if (TextUtils.isEmpty(reportUserId)) "0" else reportUserId
        )
        val strRequestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(map)
        )
        val result = repository.service.reportWp(strRequestBody)
        collector.emit(result)
    }
}
