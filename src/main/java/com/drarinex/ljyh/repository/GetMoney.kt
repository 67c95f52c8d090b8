/*
 * Builds a JSON object from the user id, phone number, verification code and amount, posts it
 * through the service's getMoney call and emits the reply.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.GetMoneyResult
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun FlowCollector<BaseBean<GetMoneyResult>>.getMoney(
    userId: Long, phoneNum: String, verifyCode: String,
    money: String,
    repository: AccountRepository
) {
    val map = HashMap<String, Any>()
    map["userId"] = userId
    map["phoneNum"] = phoneNum
    // The parameter verifyCode is sent under the key verificationCode.
    map["verificationCode"] = verifyCode
    // money stays a String, so "10.5" serializes as the JSON string "10.5", not a number.
    map["money"] = money
    val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.getMoney(body))
}
