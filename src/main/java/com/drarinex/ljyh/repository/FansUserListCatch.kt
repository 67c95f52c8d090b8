/*
 * Turns a failed fans-list request into a printed stack trace and an emitted BaseBean with -1 and
 * no data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.FollowFanBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseBean<MutableList<FollowFanBean?>?>>.emitFansUserListError(
    e: Throwable
) {
    e.printStackTrace()
    emit(BaseBean(-1, data = null))
}
