/*
 * Base repository that wraps a RequestService. postRaw turns a parameter map into a JSON body and
 * posts it through the service. It then parses the reply into BaseBean<A> inside a cold Flow that
 * runs on the IO dispatcher.
 */
package com.drarinex.core.repository

import com.google.gson.reflect.TypeToken
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.RequestService
import com.drarinex.core.utils.GSON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType
import okhttp3.RequestBody

open class BaseRepository<T : RequestService>(var service: T) {

    /**
     * The var service already generates a JVM getService(), so this function needs a different JVM
     * name to avoid a clashing signature.
     */
    @JvmName("serviceOf") fun getService(): T = service

    /**
     * The function is inline with reified A so the anonymous TypeToken can keep the real type
     * argument at runtime.
     */
    inline fun <reified A> postRaw(url: String, param: Map<String, Any>): Flow<BaseBean<A>> {
        return flow {
            val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GSON.get().toJson(param)
            )
            val json = service.postRaw(url,requestBody)
            val result : BaseBean<A> = GSON.get().fromJson(json, object : TypeToken<BaseBean<A>>() {}.type)
            emit(result)
        }.catch {
            it.printStackTrace()
            emit(BaseBean(-1))
        }.flowOn(Dispatchers.IO)

    }



    fun post() {}
}
