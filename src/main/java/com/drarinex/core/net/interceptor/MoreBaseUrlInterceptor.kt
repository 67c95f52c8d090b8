/*
 * Points individual requests at another server when they carry a URL_TYPE header. The header is
 * removed, and the scheme, host and port are taken from the configured BASE_URL. Requests without
 * the header pass through unchanged.
 */
package com.drarinex.core.net.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class MoreBaseUrlInterceptor : Interceptor {
    @Throws(IOException::class)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url()
        val builder = request.newBuilder()

        // Only the first URL_TYPE value is used if the header appears more than once.
        val urlNames: List<String> = request.headers("URL_TYPE")
        val newUrl: HttpUrl?
// 请求头 URL_TYPE 指定时，替换请求的协议、主机名和端口
        return if (urlNames != null && urlNames.size > 0) {
            // The marker header is only for routing, so it is stripped before the request goes
            // out.
            builder.removeHeader("URL_TYPE") //移除头
            // Only the value "base" maps to a URL; any other value yields null.
            newUrl = if ("base" == urlNames[0]) {
                HttpUrl.parse(com.drarinex.core.config.HttpUrl.BASE_URL)
            }  else {
                null
            }
            val url: HttpUrl = oldUrl.newBuilder()
                .scheme(newUrl!!.scheme()) //更换网络协议
                    .host(newUrl.host()) //更换主机名
                    .port(newUrl.port()) //更换端口
                    .build()
            chain.proceed(builder.url(url).build())
        } else {
            chain.proceed(request)
        }
    }
}
