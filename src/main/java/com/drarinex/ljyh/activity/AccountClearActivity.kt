/*
 * Lets the user delete their account: the next button opens a confirmation dialog, and confirming
 * sends the deletion request through AccountViewModel while a loading dialog is shown. The flow
 * returned by clearAccount is observed as LiveData tied to this activity, so results arriving
 * after it is destroyed are dropped. A successful response logs the user out locally and opens
 * MainActivity with a logout flag; otherwise the server message is shown as a toast.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.asLiveData
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.BToast
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.ActivityAccountClearBinding
import com.drarinex.ljyh.dialog.AccountClearDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.lxj.xpopup.XPopup

class AccountClearActivity : TitleViewModelActivity<AccountViewModel, ActivityAccountClearBinding>() {

    override fun getCenterView(): View {
        return TextView(this).apply {
            text = "注销账号"
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18f
        }
    }

    override fun initView() {
        binding.nextBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                XPopup.Builder(this@AccountClearActivity)
                    .asCustom(AccountClearDialog(this@AccountClearActivity,
                        object : AccountClearDialog.CallBack {
                            override fun onClear() {
                                showLoadingDialog()
                                // With no logged-in user, the first install time from AppInfo is
                                // sent in place of a user id.
                                val userId = UserManager.getInstance().getCurrentUser()?.userId
                                    ?: AppInfo.getInstance().firstInstallTime
                                // asLiveData starts collecting the flow once this activity is at
                                // least started, so the request is sent only while it is observed.
                                viewModel.clearAccount(userId).asLiveData()
                                    .observe(this@AccountClearActivity, object : ResponseObserver<String?>() {
                                        override fun success(it: BaseBean<String?>) {
                                            // The loading dialog is closed here for both outcomes,
                                            // before isSuccess is checked.
                                            dismissLoadingDialog()
                                            if (it.isSuccess) {
                                                UserManager.getInstance().logout()
                                                val intent = Intent()
                                                intent.setClass(this@AccountClearActivity,
                                                MainActivity::class.java)
                                                intent.putExtra("logout", true)
                                                startActivity(intent)
                                            } else {
                                                BToast.makeText(
                                                    this@AccountClearActivity,
                                                    it.message
                                                ).show()
                                            }
                                        }
                                    })
                            }
                        })
                    ).show()
            }
        })
    }

    /**
     * Nothing is loaded on start; all work begins from the button.
     */
    override fun initData() {

    }
}
