/*
 * Sends only the userId as a JSON object to repository.service.updateUserInfo and emits the
 * returned BaseBean<UserInfoBean> into the collecting flow.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.base.BaseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

// AccountRepository.kt 拆分系列函数
internal suspend fun FlowCollector<BaseBean<UserInfoBean>>.updateUserInfoCollect(repository: AccountRepository, userId: Long){
    val map = HashMap<String, Any>()
    map.put("userId", userId)
    // The body is a single-field JSON object, e.g. userId 42 becomes {"userId":42}.
    val data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.service.updateUserInfo(data))
}
