/*
 * Packs the user id, page number, page size and type into a JSON body, posts it through the
 * repository service's getQZListByChoose call, and emits the returned bean; exceptions are not
 * caught here.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseBean<QZResult>>.getQZListByChooseFlow(
    repository: QZRepository,
    userId: Long,
    pageNo: Int,
    pageSize: Int,
    type: Int
) {
    val hashMap: HashMap<String, Any> = HashMap()
    hashMap["userId"] = userId
    // pageNo is sent under the key currPage.
    hashMap["currPage"] = pageNo
    hashMap["pageSize"] = pageSize
    hashMap["type"] = type
    val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(hashMap))
    val result = repository.service.getQZListByChoose(body)
    emit(result)
}
