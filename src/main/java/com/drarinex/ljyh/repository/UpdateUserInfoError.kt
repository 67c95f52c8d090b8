/*
 * Prints the stack trace of e, then emits a BaseBean with -1 and null data into the user-info
 * flow.
 */
package com.drarinex.ljyh.repository

import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.base.BaseBean
import kotlinx.coroutines.flow.FlowCollector

// AccountRepository.kt 拆分系列函数
internal suspend fun FlowCollector<BaseBean<UserInfoBean>>.updateUserInfoError(e: Throwable){
    e.printStackTrace()
    emit(BaseBean(-1, data = null))
}
