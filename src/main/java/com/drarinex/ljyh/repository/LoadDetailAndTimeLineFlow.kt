/*
 * Posts one JSON body to the repository service's loadDetailAndTimeLine call and emits the
 * returned detail bean; the body combines paging and sort values with the target id and a fixed
 * isNeedPub flag.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZDetailBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun FlowCollector<BaseBean<QZDetailBean>>.loadDetailAndTimeLineFlow(
    repository: QZRepository,
    userId: Long,
    pageNo: Int,
    pageSize: Int,
    sort: Int,
    qzId: Long
) {
    val hashMap = HashMap<String, Any>()
    hashMap["userId"] = userId
    hashMap["currPage"] = pageNo
    hashMap["pageSize"] = pageSize
    // Always 1 here; callers cannot change it.
    hashMap["isNeedPub"] = 1
    hashMap["sort"] = sort
    // The qzId argument goes out under the plain key id.
    hashMap["id"] = qzId
    val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(hashMap))
    val result = repository.service.loadDetailAndTimeLine(body)
    emit(result)
}
