/*
 * Fetches a page of GIFs for one class. invoke builds a JSON body from the paging, user and class
 * ids, posts it through the repository's service and emits the one response.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.GifResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

class GifDetailFlow(
    private val pageNo: Int,
    private val pageSize: Int,
    private val userId: Long,
    private val classId: Long,
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(collector: FlowCollector<BaseBean<GifResult>>) {
        //真实的执行逻辑
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["userId"] = userId
        map["classId"] = classId
        // Gson writes the Int and Long values as JSON numbers, so a pageNo of 2 is sent as 2, not
        // "2".
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        val baseRes = repository.getService().getGifDetail(body)
        collector.emit(baseRes)
    }
}
