/*
 * Carries out the exit action chosen in ExitQZDialog for the circle shown by a QZDetailActivity.
 * It sends the leave request through the activity's view model and observes the reply on the
 * activity's lifecycle. On success it logs, shows a toast and finishes the activity. A failed
 * reply keeps the screen open and shows a retry toast.
 */
package com.drarinex.ljyh.activity

import androidx.lifecycle.asLiveData
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.bean.ExitQZResult
import com.drarinex.ljyh.dialog.ExitQZDialog
import com.drarinex.ljyh.manager.UserManager

class ExitQZCallBack(private val activity: QZDetailActivity) :
    ExitQZDialog.CallBack {
    override fun exit() {
        val currentUser = UserManager.getInstance().currentUser
        // With no logged-in user, the first install time is sent as the id.
        val uid = if (currentUser != null) currentUser.userId else AppInfo.getInstance().firstInstallTime
        activity.viewModel.exitQZ(uid, activity.currentQZ.id).asLiveData().observe(
            activity,
            object : ResponseObserver<ExitQZResult>() {
                override fun success(bean: BaseBean<ExitQZResult>) {
                    if (bean.isSuccess) {
                        LogUtils.i("退出圈子成功：${activity.currentQZ.id}")
                        activity.showToast("退出成功")
                        activity.finish()
                    } else {
                        activity.showToast("请稍后重试")
                    }
                }
            })
    }
}
