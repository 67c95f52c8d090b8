package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZResult
import kotlinx.coroutines.flow.FlowCollector

// On failure, log the error and emit a bean with code -1
internal suspend fun FlowCollector<BaseBean<QZResult>>.getQZListCatch(e: Throwable) {
    e.printStackTrace()
    // Collectors get no data here, so they must branch on the code first.
    emit(BaseBean(-1, data = null))
}
