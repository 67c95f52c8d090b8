/*
 * Wraps two repository queries for one class, both using page size 12 and the pageIndex read at
 * call time.
 */
package com.drarinex.ljyh.viewmodel

import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.repository.WallpaperRepository

class WpClassDetailViewModel : BaseViewModel<WallpaperRepository>() {

    val pageSize = 12
    var pageIndex = 1

    /**
     * Here the page index comes before the size, unlike the today-hot call below.
     */
    fun getWpClassDetail(classId: Long,userId:Long) = repository.getWpClassDetail(pageIndex, pageSize, classId,userId)

    fun getTodayHotWallpaperDetail(classId: Long, userId: Long) = repository.getTodayHotWallpaperDetail(classId, pageSize, pageIndex, userId)
}
