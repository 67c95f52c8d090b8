/*
 * Turns a failed head portrait class list load into a result: it prints the stack trace, then
 * emits a BaseBean with code -1 and null data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.HeadClassBean
import kotlinx.coroutines.flow.FlowCollector

class HeadPortraitClassListErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<BaseBean<List<HeadClassBean>>>,
        e: Throwable
    ) {
        e.printStackTrace()
        val baseRes: BaseBean<List<HeadClassBean>> =
            BaseBean(-1, data = null)
        collector.emit(baseRes)
    }
}
