/*
 * Error handler for the VIP-center flow: prints the stack trace, then emits
 * BaseBean<VipCenterResult> with -1 and null data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.VipCenterResult
import kotlinx.coroutines.flow.FlowCollector

// AccountRepository.kt 拆分系列函数
internal suspend fun FlowCollector<BaseBean<VipCenterResult>>.vipCenterError(e: Throwable){
    e.printStackTrace()
    emit(BaseBean<VipCenterResult>(-1, data = null))
}
