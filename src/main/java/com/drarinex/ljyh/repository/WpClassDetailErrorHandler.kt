/*
 * Handles an error from the wallpaper class detail request: prints the stack trace, then emits a
 * BaseBean with -1 and no wallpaper list.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.WallpaperClassBean

import kotlinx.coroutines.flow.FlowCollector

class WpClassDetailErrorHandler {
    suspend fun handle(collector: FlowCollector<BaseBean<List<WallpaperClassBean.WallpaperBean>>>, e: Throwable) {
        e.printStackTrace()
        collector.emit(BaseBean(-1, data = null))
    }
}
