package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.QZDetailBean
import kotlinx.coroutines.flow.FlowCollector

// On failure, log the error and emit a bean with code -1
internal suspend fun FlowCollector<BaseBean<QZDetailBean>>.loadDetailAndTimeLineCatch(e: Throwable) {
    e.printStackTrace()
    // The data is null, so check the code before reading the detail.
    emit(BaseBean(-1, data = null))
}
