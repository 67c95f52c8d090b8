/*
 * Forwards the today-hot wallpaper query for one class, passing the fixed page size of 12 and the
 * current pageIndex.
 */
package com.drarinex.ljyh.viewmodel

import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.repository.WallpaperRepository

class WpClassDetailListViewModel : BaseViewModel<WallpaperRepository>() {

    val pageSize = 12
    var pageIndex = 1

    fun getTodayHotWallpaperDetail(classId: Long, userId: Long) = repository.getTodayHotWallpaperDetail(classId, pageSize, pageIndex, userId)

}
