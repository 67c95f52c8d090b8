/*
 * Turns an error thrown in a delete-timeline flow into one emitted value instead.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.DeleteTimeLineResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseBean<DeleteTimeLineResult>>.deleteTimeLineCatch(it: Throwable) {
    it.printStackTrace()
    // Collectors receive -1 with null data.
    emit(BaseBean(-1, data = null))
}
