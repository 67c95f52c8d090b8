/*
 * Builds a JSON body from the user id, pay type, description and product code, posts it through
 * the repository's service and emits the returned bean.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.PayInfoBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

internal suspend fun FlowCollector<BaseBean<PayInfoBean>>.emitPayInfo(
    userId: Long,
    payType: Int,
    desc: String,
    productCode: String,
    mAccountRepository: AccountRepository
) {
    val map = HashMap<String, Any>()
    map["userId"] = userId
    map["payType"] = payType
    // The desc parameter is sent under the key "description", not under its own name.
    map["description"] = desc
    map["productCode"] = productCode
    val body: RequestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(map)
    )
    emit(mAccountRepository.service.getPayInfo(body))
}
