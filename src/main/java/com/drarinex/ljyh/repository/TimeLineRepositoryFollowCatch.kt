/*
 * Turns an error thrown in a follow flow into one emitted value instead.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.FollowResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseBean<FollowResult>>.followCatch(it: Throwable) {
    it.printStackTrace()
    // Collectors receive -1 with null data.
    emit(BaseBean(-1, data = null))

}
