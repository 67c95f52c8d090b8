/*
 * Turns a failed GIF class list load into a result: it prints the stack trace, then emits a
 * BaseBean with code -1 and null data instead of rethrowing.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.GifClassBean
import kotlinx.coroutines.flow.FlowCollector

class GifClassListErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<BaseBean<List<GifClassBean>>>,
        e: Throwable
    ) {
        e.printStackTrace()
        val baseRes: BaseBean<List<GifClassBean>> =
            BaseBean(-1, data = null)
        collector.emit(baseRes)
    }
}
