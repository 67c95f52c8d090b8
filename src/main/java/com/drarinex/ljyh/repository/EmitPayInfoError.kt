/*
 * Prints the throwable's stack trace and emits one PayInfoBean-typed bean built from -1 and three
 * nulls.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.PayInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseBean<PayInfoBean>>.emitPayInfoError(ee: Throwable) {
    ee.printStackTrace()
    val bean = BaseBean<PayInfoBean>(-1, null, null,null)
    emit(bean)
}
