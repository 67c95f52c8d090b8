/*
 * Posts userId with fixed platformType and goodsType strings to repository.service.vipCenter and
 * emits the VipCenterResult reply into the flow.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.VipCenterResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

// AccountRepository.kt 拆分系列函数
internal suspend fun FlowCollector<BaseBean<VipCenterResult>>.vipCenterCollect(repository: AccountRepository, userId: Long){
    val map = HashMap<String, Any>()
    map.put("userId", userId)
    // platformType and goodsType are Kotlin strings, so Gson writes them quoted, unlike the
    // numeric userId.
    map.put("platformType", "2")
    map.put("goodsType", "1")
    val data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.vipCenter(data))
}
