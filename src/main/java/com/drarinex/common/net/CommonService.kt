/*
 * Retrofit service with one suspend call that streams the raw body of any absolute URL.
 */
package com.drarinex.common.net

import com.drarinex.core.net.http.RequestService
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonService : RequestService {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
