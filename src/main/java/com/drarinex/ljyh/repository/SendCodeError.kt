/*
 * Prints the stack trace, then emits BaseBean(-1) with null data so collectors still receive a
 * value.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import kotlinx.coroutines.flow.FlowCollector

// AccountRepository.kt 拆分系列函数
internal suspend fun FlowCollector<BaseBean<String>>.sendCodeError(e: Throwable){
    e.printStackTrace()
    emit(BaseBean(-1, data = null))
}
