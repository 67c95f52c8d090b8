/*
 * Drives a withdrawal screen from UserManager.instance.currentUser. initView switches between a
 * bind-Alipay prompt and the withdrawal form, depending on whether an Alipay account is stored,
 * and shows the withdrawable balance. Submitting checks the amount and asks AccountViewModel to
 * send a verification code. On success it opens PopGetMoneyConfirmDialog, whose callback either
 * submits the withdrawal with the entered code or resends the code. onResume fetches fresh user
 * info, saves it to UserManager and runs initView again, so binding changes made on other screens
 * show up when the user returns.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.asLiveData
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.GetMoneyResult
import com.drarinex.ljyh.databinding.ActivityTixianBinding
import com.drarinex.ljyh.dialog.PopGetMoneyConfirmDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.lxj.xpopup.XPopup

class TixianActivity : TitleViewModelActivity<AccountViewModel, ActivityTixianBinding>(),
    View.OnClickListener {

    /**
     * The title is a bold 18sp label built in code rather than taken from the layout.
     */
    override fun getCenterView(): View? {
        return TextView(this).apply {
            text = "提现"
            setTypeface(null, Typeface.BOLD)
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18f
        }
    }

    /**
     * It is lazy, so every getRightView call returns the same TextView. Its 14dp end margin is
     * converted to pixels, and a tap opens WalletDetailActivity.
     */
    private val rightTextView by lazy {
        TextView(this).apply {
            val layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            layoutParams.marginEnd = ScreenUtil.dip2px(this@TixianActivity, 14f)
            this.layoutParams = layoutParams
            gravity = Gravity.CENTER
            text = "明细"
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 15f
            setOnClickListener {
                startActivity(Intent(context, WalletDetailActivity::class.java))
            }
        }

    }

    override fun getRightView(): View? {
        return rightTextView
    }

    override fun onClick(v: View?) {
    }

    override fun initView() {

        val bindAbleAccount = UserManager.instance.currentUser?.alipayAccount
        val bindAbleName = UserManager.instance.currentUser?.alipayName
        // A non-empty Alipay account shows the account, the amount input and the submit button and
        // hides both bind prompts. An empty or null account does the reverse.
        if (!TextUtils.isEmpty(bindAbleAccount)) {
            binding.tvUnbind.visibility = View.GONE
            binding.tvStartBind.visibility = View.GONE
            binding.linAlipayAccount.visibility = View.VISIBLE
            binding.linInput.visibility = View.VISIBLE
            binding.tvSubmit.visibility = View.VISIBLE
            binding.tvAlipayAccount.text = bindAbleAccount
        } else {
            binding.tvUnbind.visibility = View.VISIBLE
            binding.tvStartBind.visibility = View.VISIBLE
            binding.linAlipayAccount.visibility = View.GONE
            binding.linInput.visibility = View.GONE
            binding.tvSubmit.visibility = View.GONE
        }
        val currentWithAbleNum = UserManager.instance.currentUser?.withdrawAble
        // %s prints whatever withdrawAble holds; with no current user or a null value, the label
        // reads null.
        binding.tvWithdrawAble.text = String.format("%s", currentWithAbleNum)
        // Because initView runs again from onResume, these listeners are replaced on each refresh,
        // not stacked.
        binding.tvChangeBind.setOnClickListener {
            val changeIntent = Intent(this, ChangeBindAlipayActivity::class.java)
            // The current phone number is handed to ChangeBindAlipayActivity under the key
            // old_mobile.
            changeIntent.putExtra("old_mobile", UserManager.instance.currentUser?.userPhone)
            startActivity(changeIntent)
        }

        binding.tvStartBind.setOnClickListener {
            val changeIntent = Intent(this, BindAlipayActivity::class.java)
            startActivity(changeIntent)
        }

        binding.tvSubmit.setOnClickListener {
            // Checks run in order. Empty text and text that toFloatOrNull cannot parse get the
            // same prompt, and then anything above 200 is refused. For example, 200 and 199.5
            // pass, 200.01 is refused, and 12a is treated as no amount.
            val inputAmount = binding.etInputNum.text.toString().trim()
            if (TextUtils.isEmpty(inputAmount)) {
                showToast(this, "请输入提现金额")
                return@setOnClickListener
            } else {
                val i = inputAmount.toFloatOrNull()
                if (i == null) {
                    showToast(this, "请输入提现金额")
                    return@setOnClickListener
                }
                if (i > 200) {
                    showToast(this, "单次最多可提现200")
                    return@setOnClickListener
                }
            }
            val mobile = UserManager.instance.currentUser?.userPhone
            // Without a userId, the first-install time is used as the id, matching onResume.
            // Without a phone number, the tap ends silently after the checks.
            val userId = UserManager.instance.currentUser?.userId
                ?: AppInfo.getInstance().firstInstallTime
            if (mobile != null) {
                // This is observed with this activity's lifecycle. A response whose isSuccess is
                // false shows nothing and opens no dialog.
                viewModel.sendCode(userId, mobile).asLiveData()
                    .observe(this, object : ResponseObserver<String>() {
                        override fun success(bean: BaseBean<String>) {
                            if (bean.isSuccess) {
                                showToast(this@TixianActivity, "验证已发送")
                                // The dialog only opens once the code was sent.
                                // inputAmount.toFloat() cannot throw here because the same text
                                // already passed toFloatOrNull.
                                val popGetMoneyConfirmDialog = XPopup.Builder(this@TixianActivity)
                                    .hasShadowBg(true)
                                    .autoOpenSoftInput(true)
                                    .moveUpToKeyboard(true)
                                    .asCustom(
                                        PopGetMoneyConfirmDialog(
                                            this@TixianActivity,
                                            inputAmount.toFloat(),
                                            mobile,
                                            object :
                                                PopGetMoneyConfirmDialog.CallBack {
                                                override fun onConfirm(code: String) {
                                                    // The withdrawal request sends the trimmed text
                                                    // captured at tap time, not the float given to the
                                                    // dialog, together with the code typed into the
                                                    // dialog.
                                                    viewModel.getMoney(
                                                        userId,
                                                        mobile,
                                                        code,
                                                        inputAmount
                                                    ).asLiveData()
                                                        .observe(this@TixianActivity,
                                                            object :
                                                                ResponseObserver<GetMoneyResult>() {
                                                                override fun success(bean: BaseBean<GetMoneyResult>) {
                                                                    if (bean.isSuccess) {
                                                                        showToast(
                                                                            this@TixianActivity,
                                                                            "提现申请已提交"
                                                                        )
                                                                    }
                                                                }
                                                            })
                                                }

                                                override fun retrySendCode() {
                                                    // Resending reuses the same userId and mobile
                                                    // captured for the first send.
                                                    viewModel.sendCode(
                                                        userId,
                                                        mobile
                                                    ).asLiveData()
                                                        .observe(this@TixianActivity,
                                                            object :
                                                                ResponseObserver<String>() {
                                                                override fun success(bean: BaseBean<String>) {
                                                                    if (bean.isSuccess) {
                                                                        showToast(
                                                                            this@TixianActivity,
                                                                            "验证已发送"
                                                                        )
                                                                    }
                                                                }
                                                            })
                                                }
                                            })
                                    )
                                popGetMoneyConfirmDialog.show()
                            }
                        }
                    })
            }
        }
    }

    override fun initData() {
    }

    /**
     * This runs each time the screen returns to the foreground, for example after
     * BindAlipayActivity or ChangeBindAlipayActivity closes.
     */
    override fun onResume() {
        super.onResume()
        // With no current user, nothing is fetched and the screen keeps its existing initView
        // state.
        if (UserManager.instance.currentUser != null) {
            var userId = UserManager.instance.currentUser?.userId
            if (userId == null) {
                userId = AppInfo.getInstance().firstInstallTime
            }
            viewModel.updateUserInfo(userId)
                .asLiveData()
                .observe(this, object : ResponseObserver<UserInfoBean>() {
                    override fun success(bean: BaseBean<UserInfoBean>) {
                        if (bean.isSuccess && bean.data != null) {
                            bean.data?.let {
                                // The info is saved before initView runs, and initView reads
                                // currentUser again to rebuild visibility, balance and listeners.
                                UserManager.instance.saveUserInfo(it)
                                initView()
                            }
                        }
                    }

                })
        }
    }
}
