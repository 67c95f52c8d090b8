/*
 * Logs the throwable and emits a BaseBean with -1 and null data instead.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseBean<String>>.clearAccountError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(-1, data = null))
}
