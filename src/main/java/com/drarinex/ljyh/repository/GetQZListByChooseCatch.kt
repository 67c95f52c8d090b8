package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZResult
import kotlinx.coroutines.flow.FlowCollector

// On failure, log the error and emit a bean with code -1
internal suspend fun FlowCollector<BaseBean<QZResult>>.getQZListByChooseCatch(e: Throwable) {
    e.printStackTrace()
    // The data stays null. Collectors must test the code before using it.
    emit(BaseBean(-1, data = null))
}
