/*
 * Acts as a no-argument function that opens the join-type dialog for the circle on a
 * QZDetailActivity, passing it the circle id and its unlock price. Both choices in the dialog send
 * the same join request through the activity's view model and observe the reply on the activity's
 * lifecycle. They differ only on a failed reply. The ad choice shows a fixed toast. The pay choice
 * shows the server message, records join as the pending pay action and opens the product list.
 */
package com.drarinex.ljyh.activity

import androidx.lifecycle.asLiveData
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.bean.ReqJoinQZResult
import com.drarinex.ljyh.dialog.PopQZJoinChooseTypeDialog
import com.drarinex.ljyh.manager.UserManager
import com.lxj.xpopup.XPopup

class JoinChooseDialogAction(private val activity: QZDetailActivity) :
    () -> Unit {
    override fun invoke() {
        val dialog =
            PopQZJoinChooseTypeDialog(
                activity,
                activity.currentQZ.id,
                activity.currentQZ.circleUnlockPrice
            )
        // The callback is set before the dialog is shown at the end, so both choices are already
        // wired when the user taps one.
        dialog.mQZJoinChooseTypeCallBack = object : PopQZJoinChooseTypeDialog.QZJoinChooseTypeCallBack {
            override fun onLookAdJoin() {
                val currentUser = UserManager.getInstance().currentUser
                // Fall back to the install time when nobody is logged in
                val uid = if (currentUser != null) currentUser.userId else AppInfo.getInstance().firstInstallTime
                activity.viewModel.reqJoinQZ(uid, activity.currentQZ.id).asLiveData().observe(
                    activity,
                    object : ResponseObserver<ReqJoinQZResult>() {
                        override fun success(bean: BaseBean<ReqJoinQZResult>) {
                            if (bean.isSuccess) {
                                LogUtils.i("申请加入圈子：${activity.currentQZ.id}")
                                // The server message is optional here: a null message skips the
                                // toast, but the screen data is still reloaded.
                                if (bean.message!=null){
                                    activity.showToast(bean.message)
                                }
                                activity.loadData()
                            } else {
                                activity.showToast("申请失败")
                            }
                        }
                    })
            }

            override fun onPayJoin() {
                val currentUser = UserManager.getInstance().currentUser
                val uid = if (currentUser != null) currentUser.userId else AppInfo.getInstance().firstInstallTime
                activity.viewModel.reqJoinQZ(uid, activity.currentQZ.id).asLiveData().observe(
                    activity,
                    object : ResponseObserver<ReqJoinQZResult>() {
                        override fun success(bean: BaseBean<ReqJoinQZResult>) {
                            if (bean.isSuccess) {
                                LogUtils.i("申请加入圈子：${activity.currentQZ.id}")
                                if (bean.message!=null){
                                    activity.showToast(bean.message)
                                }
                                activity.loadData()
                            } else {
                                activity.showToast(bean.message)
                                // Join is recorded as the pending action on the activity before
                                // the product list is loaded and shown.
                                activity.pay_end_action = "join"
                                activity.loadProductListAndShow()
                            }
                        }
                    })
            }

        }
        XPopup.Builder(activity).asCustom(dialog).show()
    }
}
