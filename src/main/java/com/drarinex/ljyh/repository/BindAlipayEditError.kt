/*
 * Logs a failed Alipay-binding call's throwable, then emits one BaseBean carrying -1 and null
 * data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.BindAlipayResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseBean<BindAlipayResult>>.bindAlipayEditError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(-1, data = null))
}
