/*
 * Prints the stack trace and emits a BaseBean with code -1, so collectors of the QZ info flow
 * receive a value.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseBean<QZBean>>.onQZInfoError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(code = -1))
}
