/*
 * Prints the stack trace, then emits a BaseBean of a VipProductBean list with -1 and null data,
 * matching the flow's element type.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.VipProductBean
import kotlinx.coroutines.flow.FlowCollector

// AccountRepository.kt 拆分系列函数
internal suspend fun FlowCollector<BaseBean<List<VipProductBean>>>.vipGoodsError(e: Throwable){
    e.printStackTrace()
    emit(BaseBean<List<VipProductBean>>(-1, data = null))
}
