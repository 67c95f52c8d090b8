/*
 * Handles album-by-image-user failures the same way as the class-user variant: print the stack
 * trace, then emit BaseBean(-1).
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.AlbumResult
import kotlinx.coroutines.flow.FlowCollector

/**
 *  @描述：按图片用户获取相册的请求错误流
 */
internal suspend fun FlowCollector<BaseBean<AlbumResult>>.handleUserAlbumByWpImageUserError(e: Throwable) {
    e.printStackTrace();
    emit(BaseBean(-1))
}
