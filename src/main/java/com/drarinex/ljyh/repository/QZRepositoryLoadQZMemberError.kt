/*
 * Prints the failure's stack trace, then emits one BaseBean with code -1 to the member-list
 * collector instead of rethrowing.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZMemberResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseBean<QZMemberResult>>.onQZMemberError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(code = -1))
}
