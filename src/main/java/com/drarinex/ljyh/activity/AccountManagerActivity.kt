/*
 * Shows the current account's user id and linked login platform, and routes taps on three rows.
 * Account deletion and privacy open their own activities, while logout asks for confirmation in a
 * dialog. Confirming logout clears the session through UserManager and returns to MainActivity
 * with a logout flag, without a server call.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.ActivityAccountManagerBinding
import com.drarinex.ljyh.dialog.LogoutDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.lxj.xpopup.XPopup

class AccountManagerActivity : TitleViewModelActivity<AccountViewModel, ActivityAccountManagerBinding>(), View.OnClickListener{

    override fun getCenterView(): View {
        return TextView(this).apply {
            text = "账号管理"
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18f
        }
    }

    override fun initView() {
        binding.clearAccountView.setOnClickListener(this)
        binding.logoutView.setOnClickListener(this)
        binding.accountYinsi.setOnClickListener(this)
    }

    /**
     * loginPlatform is compared with WX and QQ; any other value, including null, leaves the
     * layout's default bind title and type text unchanged.
     */
    override fun initData() {
        binding.userIdView.text = UserManager.getInstance().getCurrentUser()?.userId.toString()
        val loginPlatform = UserManager.getInstance().getCurrentUser()?.loginPlatform
        if (loginPlatform == "WX"){
            binding.bindTitleView.text = "绑定第三方"
            binding.bindTypeText.text = "微信"
        }else if (loginPlatform == "QQ"){
            binding.bindTitleView.text = "绑定第三方"
            binding.bindTypeText.text = "QQ"
        }
    }

    /**
     * The tapped view is matched by identity against the three bound rows; all three are
     * registered with this listener in initView.
     */
    override fun onClick(v: View?) {
        if (v == binding.clearAccountView){ // 注销账号
            val intent = Intent()
            intent.setClass(this, AccountClearActivity::class.java)
            startActivity(intent)
        } else if (v == binding.logoutView){// 退出登录
            XPopup.Builder(this)
                .asCustom(LogoutDialog(this,
                    object : LogoutDialog.CallBack {
                        override fun logout() {
                            showLoadingDialog()
                            dismissLoadingDialog()
                            // Unlike account deletion, no request is made; UserManager.logout is
                            // called directly before MainActivity opens.
                            UserManager.getInstance().logout()
                            val intent = Intent()
                            intent.setClass(this@AccountManagerActivity,
                                MainActivity::class.java)
                            intent.putExtra("logout", true)
                            startActivity(intent)
                        }
                    })
                ).show()
        }else if (v == binding.accountYinsi){
            val intent = Intent()
            intent.setClass(this, AccountPrivacyActivity::class.java)
            startActivity(intent)
        }
    }
}
