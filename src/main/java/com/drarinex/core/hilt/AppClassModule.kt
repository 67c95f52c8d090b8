/*
 * Hilt module that provides one OkHttpClient and one Retrofit for the singleton component.
 * Retrofit is built on the injected client, so every call goes through the same timeouts and
 * interceptors.
 */
package com.drarinex.core.hilt

import com.drarinex.core.config.HttpConfig
import com.drarinex.core.config.HttpUrl
import com.drarinex.core.net.interceptor.HeadAddInterceptor
import com.drarinex.core.net.interceptor.MoreBaseUrlInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * The network graph: one OkHttpClient with the app's interceptors, and the Retrofit on the base URL.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppClassModule {

    /**
     * The single CONNECT_TIMEOUT value is used for the connect, read and write timeouts. The
     * header interceptor runs before the base-URL interceptor for each request.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(HttpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(HttpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(HttpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(HeadAddInterceptor())
        .addInterceptor(MoreBaseUrlInterceptor())
        .build()

    /**
     * Serialises with Gson.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(HttpUrl.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
