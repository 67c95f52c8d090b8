/*
 * Turns a failure into a value: prints the stack trace, then emits a placeholder BaseBean so the
 * collector still receives a result.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.UnlockQZTimelineResult
import kotlinx.coroutines.flow.FlowCollector

class UnlockQZTimelineErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<BaseBean<UnlockQZTimelineResult>>, throwable: Throwable){
        throwable.printStackTrace()
        collector.emit(BaseBean<UnlockQZTimelineResult>(-1, "", null, null))
    }
}
