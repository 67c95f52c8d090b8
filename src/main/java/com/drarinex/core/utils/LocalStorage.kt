/*
 * A typed key-value store on top of one Preferences DataStore file named "local_storage", reached
 * through the Application given to init. Every getter and setter wraps its DataStore call in
 * runBlocking, so the calling thread waits for the disk read or write to finish. Reads take the
 * first snapshot of the data flow and fall back to the caller's default. Writes run inside an edit
 * transaction. init must run before any other call, because app is lateinit and reading it earlier
 * throws; init also initializes MMKV.
 */
package com.drarinex.core.utils

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * The delegate hands back one DataStore for this file name on every access, as DataStore does not
 * allow two active instances on the same file.
 */
private val Context.dataStore by preferencesDataStore(name = "local_storage")

/**
 * 本地简单数据存储
 * 基于 DataStore 实现键值对存储，支持 String、Long、Int、Boolean 类型
 * 单例模式，通过 getInstance() 获取实例，init() 初始化
 */
class LocalStorage {
    
    companion object {
        /** 单例实例 */
        val instance by lazy {
            LocalStorage()
        }

        /**
         * The instance property already produces a Java getter named getInstance, so this function
         * needs a different JVM name to avoid a signature clash.
         */
        @JvmName("singleInstance") fun getInstance() = instance
    }
    
    lateinit var app: Application
    
    fun init(application: Application) {
        this.app = application
        MMKV.initialize(this.app)
    }
    
    /**
     * 获取字符串值
     * @param key 键
     * @param defaultValue 默认值
     * @return 存储的值或默认值
     */
    @JvmOverloads
    fun getString(key: String, defaultValue: String? = null): String? {
        return runBlocking {
            val keyName = stringPreferencesKey(key)
            // The key's type must match the put method used to write it. A missing key or an empty
            // flow yields defaultValue: getString("x", "a") returns "a" until putString("x", …)
            // stores something.
            app.dataStore.data.firstOrNull()?.get(keyName) ?: defaultValue
        }
    }
    
    /**
     * 存储字符串值
     * @param key 键
     * @param value 值，null 则删除该键
     */
    fun putString(key: String, value: String?) {
        runBlocking {
            val keyName = stringPreferencesKey(key)
            // edit returns only after the change is persisted, so a read made right after this
            // call sees the new value.
            app.dataStore.edit { settings ->
                if (value != null) {
                    settings[keyName] = value
                } else {
                    // Passing null deletes the entry, so later reads return their default.
                    settings.remove(keyName)
                }
            }
        }
    }
    
    /**
     * 获取长整型值（默认 0）
     */
    @Throws(InterruptedException::class)
    fun getLong(key: String): Long = getLong(key, 0L)
    
    /**
     * 获取长整型值
     * @param key 键
     * @param defaultValue 默认值
     */
    fun getLong(key: String, defaultValue: Long): Long {
        return runBlocking {
            val keyName = longPreferencesKey(key)
            app.dataStore.data.firstOrNull()?.get(keyName) ?: defaultValue
        }
    }
    
    /**
     * 存储长整型值
     * @param key 键
     * @param value 值
     */
    fun putLong(key: String, value: Long) {
        runBlocking {
            val keyName = longPreferencesKey(key)
            app.dataStore.edit { settings ->
                settings[keyName] = value
            }
        }
    }
    
    /**
     * 获取整型值（默认 0）
     */
    @Throws(InterruptedException::class)
    fun getInt(key: String): Int = getInt(key, 0)
    
    /**
     * 获取整型值
     * @param key 键
     * @param defaultValue 默认值
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return runBlocking {
            val keyName = intPreferencesKey(key)
            app.dataStore.data.firstOrNull()?.get(keyName) ?: defaultValue
        }
    }
    
    /**
     * 存储整型值
     * @param key 键
     * @param value 值
     */
    fun putInt(key: String, value: Int) {
        runBlocking {
            val keyName = intPreferencesKey(key)
            app.dataStore.edit { settings ->
                settings[keyName] = value
            }
        }
    }
    
    /**
     * 获取布尔值（默认 false）
     */
    fun getBoolean(key: String): Boolean = getBoolean(key, false)
    
    /**
     * 获取布尔值
     * @param key 键
     * @param defaultValue 默认值
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return runBlocking {
            val keyName = booleanPreferencesKey(key)
            app.dataStore.data.firstOrNull()?.get(keyName) ?: defaultValue
        }
    }
    
    /**
     * 存储布尔值
     * @param key 键
     * @param value 值
     */
    fun putBoolean(key: String, value: Boolean) {
        runBlocking {
            val keyName = booleanPreferencesKey(key)
            app.dataStore.edit { settings ->
                settings[keyName] = value
            }
        }
    }
    
    /**
     * 删除指定键的值（删除所有可能类型）
     * @param key 要删除的键
     */
    fun remove(key: String) {
        runBlocking {
            app.dataStore.edit { settings ->
                settings.remove(booleanPreferencesKey(key))
                // Removing an absent key does nothing, so clearing all four typed keys erases the
                // name whatever type it was written with.
                settings.remove(intPreferencesKey(key))
                settings.remove(longPreferencesKey(key))
                settings.remove(stringPreferencesKey(key))
            }
        }
    }
}
