/*
 * Fetches a page of GIF classes. invoke serializes the paging, user and type values to a JSON body
 * with Gson, posts it through the repository's service and emits the response once.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.GifClassBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

class GifClassListFlow(
    private val pageNo: Int,
    private val pageSize: Int,
    private val userId: Long,
    private val type: String,
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(collector: FlowCollector<BaseBean<List<GifClassBean>>>) {
        //真实的执行逻辑
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["userId"] = userId
        map["type"] = type
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        // If this call throws, the exception leaves invoke and nothing is emitted.
        val baseRes = repository.getService().getGifClassList(body)
        collector.emit(baseRes)
    }
}
