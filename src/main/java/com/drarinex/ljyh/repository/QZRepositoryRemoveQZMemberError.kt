/*
 * Same pattern for member removal: print the stack trace, then emit one BaseBean with code -1.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZMemberResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseBean<QZMemberResult>>.onRemoveQZMemberError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(code = -1))
}
