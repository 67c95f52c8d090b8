/*
 * Holds the paging state for one category's featured album details and builds the repository flow
 * from it, using a fixed page size of 12.
 */
package com.drarinex.ljyh.viewmodel

import com.drarinex.core.base.BaseBean
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean._FeaturedAlbumDetailsBean
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.flow.Flow

/**
 * 分类类别详情ViewModel
 */
class ClassWpListViewModel : BaseViewModel<WallpaperRepository>() {

    var classList: List<_FeaturedAlbumDetailsBean>? = null


    val pageSize = 12


    /**
     * Read when the flow is created, so callers must set the page before calling.
     */
    var pageIndex = 1

    /**
     * 获取分类下的精选专辑详情列表
     */
    fun getFeaturedAlbumClassDetailList(userId: Long, classId: Long): Flow<BaseBean<List<_FeaturedAlbumDetailsBean>>> = repository.getFeaturedAlbumClassDetailList(userId, classId, pageSize, pageIndex)


}
