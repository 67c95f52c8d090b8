/*
 * Prints the failure's stack trace, then emits a BaseBean made of -1 and three nulls.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.DealDetailInfoBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseBean<DealDetailInfoBean>>.emitMoneyListInfoDetailError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(-1, null, null, null))
}
