/*
 * Extension helpers that show XPopup dialogs, copy text to the clipboard and start a photo scan of
 * a file. Fragment versions work through the host activity. The center dialog for a fragment
 * reuses the activity version, while the bottom dialog for a fragment builds its own popup with no
 * callback and returns nothing. The activity dialog helpers return the popup they showed, so
 * callers can dismiss it later.
 */
package com.drarinex.common.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.fragment.app.Fragment

import com.drarinex.common.utils.ScanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

import java.io.File

fun Activity.showBottomDialog(
    v: BasePopupView,
    callback: XPopupCallback? = null
): BasePopupView {
    // Bottom dialogs open the soft keyboard on their own and cannot be dragged.
    val view = XPopup.Builder(this)
        .autoOpenSoftInput(true)
        .enableDrag(false)
        .setPopupCallback(callback)
        .asCustom(v)
    view.show()
    return view
}

fun Fragment.showBottomDialog(v: BasePopupView) {
    // requireActivity throws if the fragment is not attached to an activity.
    XPopup.Builder(requireActivity())
        .autoOpenSoftInput(true)
        .enableDrag(false)
        .asCustom(v).show()
}

fun Activity.showCenterDialog(
    v: BasePopupView,
    callback: XPopupCallback? = null
): BasePopupView {
    // Center dialogs ignore taps outside, so they close only through the popup itself or the
    // returned view.
    val view = XPopup.Builder(this)
        .setPopupCallback(callback)
        .dismissOnTouchOutside(false)
        .hasNavigationBar(true)
        .asCustom(v)
    view.show()
    return view
}

fun Fragment.showCenterDialog(
    v: BasePopupView,
    callback: XPopupCallback? = null
): BasePopupView {
    return requireActivity().showCenterDialog(v, callback)
}

/**
 * 扫描指定文件
 */
@JvmName("scanPhotoIn") fun scanPhoto(context: Context, file: File) = context.scanPhoto(file)

fun Context.scanPhoto(file: File) {
    // Only the file is passed on, and the receiver context is not used.
    ScanUtils.scanPhoto(file)
}

/**
 * 复制到剪切板
 */
fun Activity.copyText(text: String) {
    getSystemService(Context.CLIPBOARD_SERVICE).let {
        // Casting the service lookup to ClipboardManager throws if the lookup returns null.
        val cm = it as ClipboardManager
        // The clip is plain text labelled "copy_text".
        val cd = ClipData.newPlainText("copy_text", text)
        cm.setPrimaryClip(cd)
    }
}

/**
 * 复制到剪切板
 */
fun Context.copyText(text: String) {
    getSystemService(Context.CLIPBOARD_SERVICE).let {
        val cm = it as ClipboardManager
        val cd = ClipData.newPlainText("copy_text", text)
        cm.setPrimaryClip(cd)
    }
}

/**
 * 扫描指定文件
 */
fun Fragment.scanPhoto(file: File) {
    // Nothing happens while the fragment has no activity.
    activity?.scanPhoto(file)
}
