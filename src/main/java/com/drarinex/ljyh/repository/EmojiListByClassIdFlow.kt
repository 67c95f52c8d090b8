/*
 * Fetches one page of emojis for a class. invoke packs the constructor values into a JSON request
 * body, posts it through the repository's service and emits the single response to the collector.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.EmojiResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

class EmojiListByClassIdFlow(
    private val classId: Long,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val userId: Long,
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(collector: FlowCollector<BaseBean<EmojiResult>>) {
        //真实的执行逻辑
        val map = HashMap<String, Any>()
        map["classId"] = classId
        map["pageNo"] = pageIndex
        map["pageSize"] = pageSize
        map["userId"] = userId
        // The type is always emoji here, and pageIndex is sent under the pageNo key.
        map["type"] = "emoji"
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))

        val baseRes = repository.getService().getEmojiListByClassId(body)
        collector.emit(baseRes)
    }
}
