/*
 * Shows a PermissionTipsDialog for the permission PermissionActivity passes in, and keeps this
 * activity alive only while the dialog is open.
 */
package com.drarinex.core.permission

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PermissionTipsActivity : AppCompatActivity() {
    lateinit var permission: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the lateinit field is always set before the
        // dialog uses it.
        permission = intent.getStringExtra("permission")?:""
        XPopup.Builder(this)
                .hasNavigationBar(true)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        // Finishing on dismiss keeps an empty activity from staying on screen.
                        finish()
                    }
                })
                .asCustom(PermissionTipsDialog(this, permission))
                .show()
    }
}
