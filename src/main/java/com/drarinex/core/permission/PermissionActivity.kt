/*
 * Runs a runtime permission request inside a dedicated activity and reports the result to one
 * static IPermission callback. The static requestPermission call filters the list and launches the
 * activity with the permissions as extras. onCreate clears and observes a shared LiveData, then
 * either posts Granted at once or asks the system. The EasyPermissions callbacks post a
 * PermissionState, and the observer turns it into ganted, cancel or denied. sCallBack must be set
 * before launch, and finish clears it, so only one request can be active at a time.
 */
package com.drarinex.core.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.drarinex.core.livebus.BusMutableLiveData
import pub.devrel.easypermissions.EasyPermissions

class PermissionActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        @JvmField
        var sCallBack: IPermission? = null
        /**
         * Carries results from the EasyPermissions callbacks to the observer registered in
         * onCreate.
         */
        private val sRequestState = BusMutableLiveData<PermissionState>()

        @JvmStatic
        fun requestPermission(
            context: Context?, permissions: Array<String>, isShowDialog: Boolean
        ) {
            // With no context nothing is launched and the callback is dropped without being
            // called.
            if (context == null) {
                sCallBack = null
                return
            }
            val newPermissions =
                if (Build.VERSION.SDK_INT >= 30) {
                    val list = permissions.toMutableList()
                    list.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    list.toTypedArray()
                } else {
                    permissions
                }
            if (newPermissions.isEmpty()) {
                // An empty list counts as granted at once, without starting the activity.
                sCallBack?.ganted()
                return
            }
            Intent(context, PermissionActivity::class.java).apply {
                putExtra("permissions", newPermissions)
                putExtra("isShowDialog", isShowDialog)
                context.startActivity(this)
                if (context is Activity) {
                    // Zero animations make the launch show no transition.
                    context.overridePendingTransition(0, 0)
                }
            }
        }
    }

    private var isPause = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no callback there is nobody to report to, for example after recreation once finish
        // has cleared it, so the activity closes.
        if (sCallBack == null) {
            finish()
            return
        }
        val permissions = intent.getStringArrayExtra("permissions")
        val isShowDialog = intent.getBooleanExtra("isShowDialog", true)
        sRequestState.apply {
            // Clearing the value stops LiveData from replaying the previous request's result to
            // this new observer. The observer skips null.
            value = null
            observe(this@PermissionActivity) {
                if (it == null) return@observe
                when (it) {
                    is PermissionState.Granted -> {
                        sCallBack?.ganted()
                        // Only Granted finishes here. After Cancel or Denied the activity closes
                        // through the onResume check once the dialogs have paused it.
                        finish()
                    }

                    is PermissionState.Cancel -> {
                        sCallBack?.cancel()
                    }

                    is PermissionState.Denied -> {
                        sCallBack?.denied()
                        if (isShowDialog) {
                            val intent = Intent(this@PermissionActivity, PermissionTipsActivity::class.java)
                            // Only the last permission in the denied list is passed to the tips
                            // screen.
                            intent.putExtra("permission",  it.permissionList.lastOrNull())
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        // The request itself always uses request code 1, whatever the code extra holds.
        methodRequiresTwoPermission(permissions!!, intent.getIntExtra("code", 1))
    }

    private fun methodRequiresTwoPermission(permissions: Array<String>, code: Int) {
        // If every permission is already held, Granted is posted directly and no system dialog
        // appears.
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            sRequestState.value = PermissionState.Granted(permissions.toList())
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // A pause, for example behind the system permission dialog or the tips screen, marks the
        // activity to close on its next resume.
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        if (isPause) finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions splits the results and calls onPermissionsGranted and/or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Clearing the callback and observers here lets the next request start from a clean state.
        sCallBack = null
        sRequestState.removeObservers(this)
        overridePendingTransition(0, 0)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        val permissions = intent.getStringArrayExtra("permissions")
        // Granted is posted only when every requested permission was granted. For example, if 2
        // were requested and 1 granted, nothing is posted here and the denied callback reports the
        // other.
        if (permissions != null && permissions.size == perms.size) {
            sRequestState.value = PermissionState.Granted(perms)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A permission refused with "don't ask again" gives Denied, which may open the tips
        // screen. An ordinary refusal gives Cancel.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            sRequestState.value = PermissionState.Denied(perms)
        } else {
            sRequestState.value = PermissionState.Cancel(perms)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
