/*
 * Logs the throwable's stack trace, then emits BaseBean(-1) so the collector still receives a
 * value.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseBean<SheQuTimeLineBean>>.handleNewTimeLineError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(-1))
}
