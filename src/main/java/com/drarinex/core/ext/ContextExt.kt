/*
 * Adds Activity, Fragment and Context helpers for status-bar styling, system bar heights, colour
 * lookup, toasts and the current process name, plus plain top-level wrappers for callers that
 * cannot use extension syntax.
 */
package com.drarinex.core.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.drarinex.core.utils.BToast

//设置字体颜色 白色
fun Activity.updateStateFontLightTColor() {
    val window: Window = window
    // Assignment replaces every earlier visibility flag; leaving out
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light status-bar icons over content laid out under the
    // bar.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}

//设置字体颜色 黑色
fun Activity.updateStateFontDarkTColor() {
    val window: Window = window
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons; unlike the light variant,
    // SYSTEM_UI_FLAG_LAYOUT_STABLE is not kept here.
    window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}

fun Activity.getStatusBarHeight(): Int {
    // Reads the platform's own dimension resource by name and returns it in pixels.
    var resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

fun Activity.getNavigationBarHeight():Int{
    return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
}


fun Fragment.getStatusBarHeight(): Int {
    var resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}


fun Fragment.getNavigationBarHeight():Int{
    return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
}

fun Context.getColor(@ColorRes colorId:Int) :Int{
    // A null theme resolves the colour without theme attributes.
    return ResourcesCompat.getColor(resources,colorId,null)
}

fun Context.getResourcesColor(@ColorRes colorId:Int) :Int{
    return ResourcesCompat.getColor(resources,colorId,null)
}

fun Fragment.getColor(@ColorRes colorId:Int) :Int{
    return ResourcesCompat.getColor(resources,colorId,null)
}

/**
 * Each extension compiles to a static method that takes the receiver as its first parameter, so
 * these same-shaped top-level functions need distinct JVM names to avoid a signature clash.
 */
@JvmName("updateStateFontLightTColorOf") fun updateStateFontLightTColor(activity: Activity) = activity.updateStateFontLightTColor()

@JvmName("updateStateFontDarkTColorOf") fun updateStateFontDarkTColor(activity: Activity) = activity.updateStateFontDarkTColor()

@JvmName("statusBarHeightOf") fun getStatusBarHeight(activity: Activity) = activity.getStatusBarHeight()

@JvmName("statusBarHeightIn") fun getStatusBarHeight(fragment: Fragment) = fragment.getStatusBarHeight()

@JvmName("showToastIn") fun showToast(context: Context, content: String?) = context.showToast(content)

@JvmName("showToastOn") fun showToast(fragment: Fragment, content: String?) = fragment.showToast(content)

fun Context.showToast(content:String?){
    // A null message shows no toast.
    content?.let {
        BToast.makeText(this,content).show()
    }
}

fun Fragment.showToast(content:String?){
    content?.let {
        BToast.makeText(activity,content).show()
    }
}

fun Context.showSuccessToast(content:String){
    BToast.makeText(this,content,true).show()
}

fun Context.getProcessName(): String? {
    val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val mRunningProcess = mActivityManager.runningAppProcesses
    // Returns null when the system gives no process list or when no entry matches this process's
    // pid.
    if (mRunningProcess == null || mRunningProcess.isEmpty()) {
        return null
    }
    for (processInfo in mActivityManager.runningAppProcesses) {
        if (processInfo?.pid == android.os.Process.myPid()) {
            return processInfo.processName
        }
    }
    return null
}
