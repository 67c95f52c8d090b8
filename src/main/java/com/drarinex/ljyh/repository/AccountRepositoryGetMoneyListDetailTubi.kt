/*
 * Posts the user id and paging values as JSON to the service's Tubi-detail call, then emits
 * whatever it returns.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.api.AccountApiService
import com.drarinex.ljyh.bean.AccountDealResult

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseBean<AccountDealResult>>.emitMoneyListDetailTubi(service: AccountApiService, userId:Long, pageNo:Int, pageSize:Int){
    // With userId 5, pageNo 1 and pageSize 20, the body holds "userId":5, "pageNo":1 and
    // "pageSize":20, in HashMap order.
    val map: MutableMap<String, Any?> = HashMap()
    map["userId"] = userId
    map["pageNo"] = pageNo
    map["pageSize"] = pageSize
    val body =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(map)
        )
    // If the call fails, the exception leaves this function unemitted.
    emit(service.getMoneyListDetailTubi(body))
}
