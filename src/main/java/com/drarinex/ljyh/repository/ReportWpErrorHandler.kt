/*
 * Handles an error from the content report: prints the stack trace, then emits -1 with null data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean

import kotlinx.coroutines.flow.FlowCollector

class ReportWpErrorHandler {
    suspend fun handle(collector: FlowCollector<BaseBean<Any>>, e: Throwable) {
        e.printStackTrace()
        collector.emit(BaseBean(-1, data = null))
    }
}
