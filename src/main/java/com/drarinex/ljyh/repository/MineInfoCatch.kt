/*
 * Reports a failed own-profile request by printing the stack trace and emitting a BaseBean with -1
 * and null data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseBean<TimeLineUserInfoBean>>.emitMineInfoError(
    e: Throwable
) {
    e.printStackTrace()
    emit(BaseBean(-1, data = null))
}
