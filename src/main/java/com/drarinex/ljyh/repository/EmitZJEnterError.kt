/*
 * Prints the throwable's stack trace and emits one bean made from -1 and three nulls to the
 * collector.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ZJEnterResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseBean<ZJEnterResult>>.emitZJEnterError(ee: Throwable) {
    ee.printStackTrace()
    val bean = BaseBean<ZJEnterResult>(-1, null, null,null)
    emit(bean)
}
