/*
 * On a today-hot-wallpaper-detail failure, prints the stack trace and emits BaseBean(-1) instead
 * of rethrowing the throwable.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.WallpaperClassBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseBean<List<WallpaperClassBean.WallpaperBean>?>>.handleTodayHotWallpaperDetailError(e: Throwable) {
    e.printStackTrace();
    emit(BaseBean(-1))
}
