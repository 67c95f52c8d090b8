/*
 * Declares three Retrofit suspend POST endpoints under userAlbumCategory, each tagged with the
 * URL_TYPE base header and returning a BaseBean payload.
 */
package com.drarinex.ljyh.api

import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.RequestService
import com.drarinex.ljyh.bean.ZJDetailResult
import com.drarinex.ljyh.bean.ZJResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ZJApiService : RequestService {


    @POST("/userAlbumCategory/list")
    @Headers("URL_TYPE:base")
    suspend fun getZJList(@Body body: RequestBody): BaseBean<ZJResult>

    @POST("/userAlbumCategory/userAlbumList")
    @Headers("URL_TYPE:base")
    suspend fun getZJDetail(@Body body: RequestBody): BaseBean<ZJDetailResult>

    /**
     * Reporting an unlock decodes the same ZJDetailResult type that getZJDetail returns.
     */
    @POST("/userAlbumCategory/unlockAlbumCategory")
    @Headers("URL_TYPE:base")
    suspend fun reportUnlockZJ(@Body body: RequestBody): BaseBean<ZJDetailResult>


}
