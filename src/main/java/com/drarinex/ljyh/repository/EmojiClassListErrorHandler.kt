/*
 * Turns a failed emoji class list load into a result: it prints the stack trace, then emits a
 * BaseBean with code -1 and null data instead of rethrowing.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.EmojiClassBean
import kotlinx.coroutines.flow.FlowCollector

class EmojiClassListErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<BaseBean<List<EmojiClassBean>>>,
        e: Throwable
    ) {
        e.printStackTrace()
        val baseRes: BaseBean<List<EmojiClassBean>> =
            BaseBean(-1, data = null)
        collector.emit(baseRes)
    }
}
