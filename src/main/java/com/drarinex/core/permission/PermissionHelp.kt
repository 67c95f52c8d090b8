/*
 * Provides the public entry point for permission requests and a helper that opens the device's
 * permission settings screen. requestPermission stores the callback before launching
 * PermissionActivity, because that activity finishes at once without one. goToMenu picks a
 * manufacturer-specific IMenu class, instantiates it by reflection and starts the intent it
 * returns.
 */
package com.drarinex.core.permission

import android.content.Context
import android.content.Intent
import android.os.Build
import com.drarinex.core.permission.menu.Default
import com.drarinex.core.permission.menu.HUAWEI
import com.drarinex.core.permission.menu.LG
import com.drarinex.core.permission.menu.MEIZU
import com.drarinex.core.permission.menu.OPPO
import com.drarinex.core.permission.menu.SAMSUNG
import com.drarinex.core.permission.menu.VIVO
import com.drarinex.core.permission.menu.XIAOMI
import com.drarinex.core.permission.menu.base.IMenu
import pub.devrel.easypermissions.EasyPermissions

object PermissionHelp {
    @JvmStatic @JvmOverloads fun requestPermission(
        context: Context?, permissions: Array<String>, callBack: IPermission, isShowDialog: Boolean = true
    ) {
        // Must come before the launch below, since PermissionActivity reads the callback in
        // onCreate.
        PermissionActivity.sCallBack = callBack
        PermissionActivity.requestPermission(context, permissions, isShowDialog)
    }

    /**
     * 判断是否有对应权限
     */
    @JvmStatic fun hasPermission(context: Context?, vararg perms: String): Boolean {
        // A null context throws here rather than returning false.
        return EasyPermissions.hasPermissions(context!!, *perms)
    }

    private const val MANUFACTURER_DEFAULT = "Default"
    const val MANUFACTURER_OPPO = "oppo"
    const val MANUFACTURER_VIVO = "vivo"
    const val MANUFACTURER_HUAWEI = "huawei"
    const val MANUFACTURER_XIAOMI = "xiaomi"
    const val MANUFACTURER_MEIZU = "meizu"
    const val MANUFACTURER_LG = "lg"
    const val MANUFACTURER_SONY = "sony"
    const val MANUFACTURER_LETV = "letv"
    const val MANUFACTURER_SAMSUNG = "samsung"
    /**
     * Keys are lowercase to match the lowercased Build.MANUFACTURER. Sony and letv have constants
     * but no entry, so they get Default.
     */
    private val permissionMenu = HashMap<String, Class<out IMenu>>().apply {
        put(MANUFACTURER_DEFAULT, Default::class.java)
        put(MANUFACTURER_OPPO, OPPO::class.java)
        put(MANUFACTURER_VIVO, VIVO::class.java)
        put(MANUFACTURER_XIAOMI, XIAOMI::class.java)
        put(MANUFACTURER_HUAWEI, HUAWEI::class.java)
        put(MANUFACTURER_MEIZU, MEIZU::class.java)
        put(MANUFACTURER_LG, LG::class.java)
        put(MANUFACTURER_SAMSUNG, SAMSUNG::class.java)
    }

    fun goToMenu(context: Context) {
        // For example, "Xiaomi" becomes "xiaomi" and maps to XIAOMI, while "Sony" finds nothing
        // and falls back to Default.
        var clazz: Class<out IMenu>? = permissionMenu[Build.MANUFACTURER.lowercase()]
        if (clazz == null) clazz = permissionMenu[MANUFACTURER_DEFAULT]
        try {
            // Reflection needs a public no-argument constructor. Any failure here or in starting
            // the intent is caught and only printed.
            val iMenu = clazz!!.newInstance()
            // A menu that returns no intent opens nothing.
            val iMenuIntent: Intent = iMenu.getMenuIntent(context) ?: return
            // NEW_TASK lets a non-activity context start the screen, and it replaces any flags the
            // menu set.
            iMenuIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(iMenuIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
