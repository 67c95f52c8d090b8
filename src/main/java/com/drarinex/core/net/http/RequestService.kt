/*
 * Retrofit service that POSTs a JSON body to any caller-given URL and returns the response as a
 * String.
 */
package com.drarinex.core.net.http

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface RequestService {

    //其他的Api接口地址进行请求
    @POST
    @Headers("Content-Type: application/json")
    suspend fun postRaw(@Url url: String,@Body body: RequestBody):String

}
