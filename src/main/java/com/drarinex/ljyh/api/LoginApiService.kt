/*
 * Declares two login-side Retrofit POST endpoints returning UserInfoBean in BaseBean: a general
 * auth call, and the userInfo update that AccountApiService also declares.
 */
package com.drarinex.ljyh.api

import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.RequestService
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginApiService : RequestService {

    @POST("/user/generalAuth")
    @Headers("URL_TYPE:base")
    suspend fun otherLogin(@Body body: RequestBody): BaseBean<UserInfoBean>

    @POST("/user/userInfo")
    @Headers("URL_TYPE:base")
    suspend fun updateUserInfo(@Body body: RequestBody): BaseBean<UserInfoBean>
}
