/*
 * For a failed album-by-class-user request, prints the stack trace and emits BaseBean(-1), so the
 * collector gets a value rather than the exception.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.AlbumResult
import kotlinx.coroutines.flow.FlowCollector

/**
 *  @描述：按分类用户获取相册的请求错误流
 */
internal suspend fun FlowCollector<BaseBean<AlbumResult>>.handleUserAlbumByWpClassUserError(
    e: Throwable
) {
    e.printStackTrace();
    emit(BaseBean(-1))
}
