/*
 * Adds three headers to each outgoing request and passes the rebuilt request down the chain: a
 * fixed app key, an online flag and a device id read from LocalStorage.
 */
package com.drarinex.core.net.interceptor

import android.provider.Settings
import com.drarinex.core.CoreApplication
import com.drarinex.core.utils.LocalStorage
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeadAddInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("appkey", "mobile")
        // The flag is "1" only when the stored show_zj_enter value is true; an unset value reads
        // as false and sends "0".
        builder.addHeader("isOnline", if(LocalStorage.getInstance().getBoolean("show_zj_enter", false)) "1" else "0")
        val deviceId = LocalStorage.getInstance().getString("device_id","")
        // Falls back to the system ANDROID_ID only when the stored lookup returns null.
        if(deviceId!=null){
            builder.addHeader("deviceId", deviceId)
        }else{
            builder.addHeader("deviceId", Settings.Secure.getString(CoreApplication.application.contentResolver, Settings.Secure.ANDROID_ID))
        }
        return chain.proceed(builder.build())
    }
}
