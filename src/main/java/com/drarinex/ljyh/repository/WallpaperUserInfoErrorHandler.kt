/*
 * Handles an error from the user-info request: prints the stack trace, then emits a BaseBean with
 * -1 and null data.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.WpUserInfoBean

import kotlinx.coroutines.flow.FlowCollector

class WallpaperUserInfoErrorHandler {
    suspend fun handle(collector: FlowCollector<BaseBean<WpUserInfoBean>>, e: Throwable) {
        e.printStackTrace()
        collector.emit(BaseBean(-1, data = null))
    }
}
