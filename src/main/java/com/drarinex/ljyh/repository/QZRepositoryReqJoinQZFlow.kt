/*
 * Cold flow that, on each collection, posts userId and qzId as JSON to service.reqJoinQZ and emits
 * its single response.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ReqJoinQZResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 申请加入圈子
 */
internal fun QZRepository.reqJoinQZFlow(
    userId: Long, qzId: Long
): Flow<BaseBean<ReqJoinQZResult>> = flow {
    val params = HashMap<String, Any>()
    params["userId"] = userId
    params["id"] = qzId
    // Sent as the string "0", not a number, so the body reads e.g.
    // {"userId":7,"id":3,"isAdvUnlock":"0"}.
    params["isAdvUnlock"] = "0" //是否广告解锁
    val body = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(params)
    )
    emit(service.reqJoinQZ(body))
}
