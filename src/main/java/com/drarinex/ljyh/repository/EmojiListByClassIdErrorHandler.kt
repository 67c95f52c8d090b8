/*
 * Reports a failed load of emojis by class as data: it prints the stack trace and emits a BaseBean
 * with code -1 and null data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.EmojiResult
import kotlinx.coroutines.flow.FlowCollector

class EmojiListByClassIdErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<BaseBean<EmojiResult>>, e: Throwable) {
        e.printStackTrace()
        val baseRes: BaseBean<EmojiResult> =
            BaseBean(-1, data = null)
        collector.emit(baseRes)
    }
}
