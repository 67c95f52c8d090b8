/*
 * Prints the throwable's stack trace, then emits a BaseBean of -1 with null data rather than
 * rethrowing.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ZanResult
import kotlinx.coroutines.flow.FlowCollector

val zanErrorEmitter: suspend FlowCollector<BaseBean<ZanResult>>.(Throwable) -> Unit = {
    it.printStackTrace()
    emit(BaseBean(-1, data = null))
}
