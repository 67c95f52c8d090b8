/*
 * Sends the user id and an order number as a JSON body to the service's info-detail call and emits
 * the single reply.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.api.AccountApiService
import com.drarinex.ljyh.bean.DealDetailInfoBean

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseBean<DealDetailInfoBean>>.emitMoneyListInfoDetail(service: AccountApiService, userId:Long, orderNo:Long){
    val map: MutableMap<String, Any?> = HashMap()
    map["userId"] = userId
    // Since orderNo is a Long, Gson writes it as a JSON number rather than a string.
    map["orderNo"] = orderNo
    val body =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(map)
        )
    emit(service.getMoneyListInfoDetail(body))
}
