/*
 * Prints the stack trace and emits BaseBean with code -1; its FlowCollector receiver lets it serve
 * as a Flow catch body.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ReqJoinQZResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseBean<ReqJoinQZResult>>.onReqJoinQZError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(code = -1))
}
