/*
 * Top-level helpers for view visibility, network and login checks, and click throttling, usable
 * from any receiver. Two of them keep global mutable state. The lastTime timestamp is shared by
 * every throttled click. loginCallback holds the action waiting on a login. The app service is
 * found through ARouter on first use and then cached by the lazy delegate.
 */
package com.drarinex.common.ext

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.drarinex.common.service.IAppService
import com.drarinex.common.utils.NetworkUtil
import com.drarinex.common.utils.UserManager
import com.drarinex.core.CoreApplication
import com.drarinex.core.utils.ActivityStackManager
import com.drarinex.core.ext.showToast

val service: IAppService by lazy { ARouter.getInstance().build("/app/MainServiceImpl").navigation() as IAppService }

const val NO_NET_WORK_TIPS = "网络连接断开，请检查网络设置"

fun Any.setViewVisibility(visibility: Int, vararg views: View) {
    views.forEach {
        it.visibility = visibility
    }
}

fun List<View>.setViewVisibility(visibility: Int) {
    forEach {
        it.visibility = visibility
    }
}

/**
 * Lets a single lambda be passed without naming the optional error callback.
 */
fun checkNetwork(content: () -> Unit) = checkNetwork(content, null)

/**
 * When offline, the toast is always shown and the error callback runs only if one was given.
 */
fun checkNetwork(successCallback: () -> Unit, errorCallback: (() -> Unit)? = null) {
    if (NetworkUtil.isConnected(CoreApplication.application)) {
        successCallback()
    } else {
        CoreApplication.application.showToast(NO_NET_WORK_TIPS)
        errorCallback?.invoke()
    }
}

/**
 * One timestamp for all callers, so an accepted click anywhere blocks clicks everywhere else for
 * the interval.
 */
var lastTime = 0L

fun Any.clickInterval(value: Int = 1000, callback: () -> Unit) {
    // With the default 1000 ms, a call 1500 ms after the last accepted one runs and resets
    // lastTime, while one after 800 ms is dropped without calling back.
    if (System.currentTimeMillis() - lastTime >= value) {
        lastTime = System.currentTimeMillis()
        callback()
    }
}

/**
 * Lets Java callers pass the receiver explicitly under a distinct JVM name.
 */
@JvmName("checkLoginFor") fun checkLogin(any: Any, callback: () -> Unit) = any.checkLogin(callback)

fun Any.checkLogin(callback: () -> Unit) {
    if (UserManager.getInstance().isLogin()) {
        callback()
    } else {
        var topActivity = ActivityStackManager.getSingleton().topActivity
        topActivity.startActivity(Intent(topActivity, service.getLoginActivityClass()))
        // The action is only stored here, and each new login redirect overwrites any earlier
        // stored callback.
        loginCallback = callback
    }
}

fun Any.showViewToast(rootView: ViewGroup, content: String) {
}

var loginCallback: (() -> Unit)? = null
