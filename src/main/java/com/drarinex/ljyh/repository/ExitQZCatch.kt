package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ExitQZResult
import kotlinx.coroutines.flow.FlowCollector

// On failure, log the error and emit a bean with code -1
internal suspend fun FlowCollector<BaseBean<ExitQZResult>>.exitQZCatch(e: Throwable) {
    e.printStackTrace()
    // The data is null, so collectors must check the code before reading it.
    emit(BaseBean(-1, data = null))
}
