/*
 * Turns a failed GIF detail load into a result: it prints the stack trace and emits a BaseBean
 * with code -1 and null data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.GifResult
import kotlinx.coroutines.flow.FlowCollector

class GifDetailErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<BaseBean<GifResult>>, e: Throwable) {
        e.printStackTrace()
        val baseRes: BaseBean<GifResult> =
            BaseBean(-1, data = null)
        collector.emit(baseRes)
    }
}
