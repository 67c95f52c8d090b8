/*
 * Prints the stack trace and emits a BaseBean of -1 with null data instead of rethrowing.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ZanResult
import kotlinx.coroutines.flow.FlowCollector

val zanPLErrorEmitter: suspend FlowCollector<BaseBean<ZanResult>>.(Throwable) -> Unit = {
    it.printStackTrace()
    emit(BaseBean(-1, data = null))
}
