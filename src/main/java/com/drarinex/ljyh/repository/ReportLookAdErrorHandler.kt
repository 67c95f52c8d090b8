/*
 * Handles an error from the ad-view report by printing its stack trace, then emitting a BaseBean
 * with -1 and null data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.LockState

import kotlinx.coroutines.flow.FlowCollector

class ReportLookAdErrorHandler {
    suspend fun handle(collector: FlowCollector<BaseBean<LockState>>, e: Throwable) {
        e.printStackTrace()
        collector.emit(BaseBean(-1, data = null))
    }
}
