/*
 * Posts the user id together with a fixed platformType as JSON through the repository's service,
 * and emits the list bean the call returns to the collector.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.WalletTopOnProductBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

internal suspend fun FlowCollector<BaseBean<List<WalletTopOnProductBean>>>.emitTubiList(
        userId: Long, mAccountRepository: AccountRepository
) {
    val map = HashMap<String, Any>()
    map["userId"] = userId
    // This value is hard-coded, so every request sends 2 whatever the caller passes.
    map["platformType"] = 2
    val body: RequestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(map)
    )
    emit(mAccountRepository.service.getTubiList(body))
}
