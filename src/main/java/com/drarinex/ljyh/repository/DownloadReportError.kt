/*
 * Logs the throwable, then emits a single BaseBean holding -1 and null data to collectors.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.DownloadReportResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseBean<DownloadReportResult>>.downloadReportError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(-1, data = null))
}
