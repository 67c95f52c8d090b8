/*
 * Prints the stack trace, then emits a BaseBean of -1 with null data in place of an exception.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ZanResult
import kotlinx.coroutines.flow.FlowCollector

val zanPLReplyErrorEmitter: suspend FlowCollector<BaseBean<ZanResult>>.(Throwable) -> Unit = {
    it.printStackTrace()
    emit(BaseBean(-1, data = null))
}
