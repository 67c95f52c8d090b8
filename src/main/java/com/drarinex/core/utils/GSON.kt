/*
 * Builds one customised Gson and holds it only weakly, so callers share it while it is still
 * referenced elsewhere, and get() builds a fresh one after collection. Both exclusion strategies
 * drop any field named baseAdBean and honour the @Expose flag for their own direction, while
 * fields without @Expose stay included. An Int deserializer also accepts values that asInt
 * rejects.
 */
package com.drarinex.core.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import java.lang.ref.WeakReference
import java.lang.reflect.Type

object GSON {

    /**
     * Weak, so the cached Gson can be garbage-collected between calls and then rebuilt.
     */
    private var instance: WeakReference<Gson>? = null

    fun get(): Gson {
        // Read into a local once so the referent cannot be cleared between the null check and the
        // return.
        val cached = instance?.get()
        if (null == cached) {
            val gson = GsonBuilder()
                .addDeserializationExclusionStrategy(object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes): Boolean {
                        return if ("baseAdBean" == f.name) {
                            true
                        } else {
                            val expose: Expose? = f.getAnnotation(Expose::class.java)
                            expose != null && !expose.deserialize
                        }
                    }

                    override fun shouldSkipClass(clazz: Class<*>): Boolean {
                        return false
                    }
                })
                .addSerializationExclusionStrategy(object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes): Boolean {
                        return if ("baseAdBean" == f.name) {
                            true
                        } else {
                            val expose: Expose? = f.getAnnotation(Expose::class.java)
                            expose != null && !expose.serialize
                        }
                    }

                    override fun shouldSkipClass(clazz: Class<*>): Boolean {
                        return false
                    }
                })
                .registerTypeAdapter(Int::class.java, JsonDeserializer<Int> { json: JsonElement, _: Type?, _: JsonDeserializationContext? ->
                    try {
                        // If asInt throws, e.g. for the string "3.7", asDouble gives 3.7 and toInt
                        // truncates it to 3; a value asDouble also rejects still throws.
                        json.asInt
                    } catch (e: Exception) {
                        // 这里直接转换为int类型
                        json.asDouble.toInt()
                    }
                })
                .create()
            instance = WeakReference(gson)
            return gson
        }
        return cached
    }
}
