/*
 * Cold flow that, on each collection, sends userId and qzId as JSON to service.queryQZInfo and
 * emits its single response.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 查询圈子的详情信息
 */
internal fun QZRepository.queryQZInfoFlow(
    userId: Long,
    qzId: Long
): Flow<BaseBean<QZBean>> = flow {
    val params = HashMap<String, Any>()
    params["userId"] = userId
    params["id"] = qzId
    // Gson writes both Longs as JSON numbers, e.g. {"userId":7,"id":3}; a throw from the service
    // call reaches the collector.
    val body = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(params)
    )
    emit(service.queryQZInfo(body))
}
