/*
 * Posts userId, phoneNum and a fixed msgType of 1 as JSON to repository.service.sendCode and emits
 * the reply downstream.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

// AccountRepository.kt 拆分系列函数
internal suspend fun FlowCollector<BaseBean<String>>.sendCodeCollect(repository: AccountRepository, userId: Long, phoneNum: String){
    val map = HashMap<String, Any>()
    map.put("userId", userId)
    map.put("phoneNum", phoneNum)
    map.put("msgType", 1)
    // Gson writes userId and msgType as JSON numbers and phoneNum as a string.
    val data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.sendCode(data))
}
