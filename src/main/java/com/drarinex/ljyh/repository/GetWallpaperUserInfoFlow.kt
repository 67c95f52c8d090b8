/*
 * Posts btType, wallpaperId and userId as a JSON object and emits the service's wallpaper user
 * info to the collector once.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.WpUserInfoBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 *  @描述：壁纸用户信息请求流
 */
internal suspend fun FlowCollector<BaseBean<WpUserInfoBean>>.getWallpaperUserInfoFlow(
    btType: String, wallpaperId: Long, userId: Long, repository: WallpaperRepository
) {
    // mapOf keeps insertion order, so Gson writes the keys in the order listed here.
    val map = mapOf(
        "btType" to btType,
        "wallpaperId" to wallpaperId,
        "userId" to userId,

        )
    val body: RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    emit(repository.getService().getWallpaperUserInfo(body))
}
