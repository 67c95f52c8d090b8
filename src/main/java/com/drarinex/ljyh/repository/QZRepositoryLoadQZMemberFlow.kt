/*
 * When collected, posts userId, page, page size and qzId as a JSON body to service.loadQZMember
 * and emits its one response; each new collection sends the request again.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZMemberResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 加载圈子中的成员列表
 */
internal fun QZRepository.loadQZMemberFlow(
    userId: Long, pageNo: Int,
    pageSize: Int, qzId: Long
): Flow<BaseBean<QZMemberResult>> = flow {
    val params = HashMap<String, Any>()
    params["userId"] = userId
    params["currPage"] = pageNo
    params["pageSize"] = pageSize
    params["id"] = qzId
    // Example: userId 7, pageNo 1, pageSize 20, qzId 3 serialize as JSON numbers, with pageNo sent
    // under the key currPage; key order follows HashMap iteration.
    val body = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(params)
    )
    emit(service.loadQZMember(body))
}
