/*
 * Prints the throwable's stack trace, then emits a BaseBean with code -1 and null data for the
 * class list.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.WallpaperClassBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseBean<List<WallpaperClassBean>>>.emitMeituClassListError(e: Throwable) {
    e.printStackTrace()
    emit(BaseBean(-1, data = null))
}
