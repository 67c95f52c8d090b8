/*
 * Binds an Alipay account to a phone number in two steps: send an SMS code, then confirm account
 * details and submit. Tapping "get code" checks the phone field, asks the view model to send a
 * code and, on success, starts a countdown on the same button. Submitting checks the code field,
 * opens a confirmation popup that collects account and name, and on a successful bind closes the
 * popup and the activity. The countdown keeps its state only in the button text, driven by
 * timeHandler on the main thread.
 */
package com.drarinex.ljyh.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.asLiveData
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.BindAlipayResult
import com.drarinex.ljyh.databinding.ActivityBindAlipayBinding
import com.drarinex.ljyh.dialog.PopBindAlipayConfirmDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.lxj.xpopup.XPopup

class BindAlipayActivity : TitleViewModelActivity<AccountViewModel, ActivityBindAlipayBinding>(),
    View.OnClickListener {
    //定义handler
    var timeHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Starting value in seconds for the countdown shown on the get-code button.
     */
    val totalTime: Int = 60

    override fun getCenterView(): View? {
        val titleView = TextView(this)
        titleView.text = "绑定支付宝"
        titleView.setTypeface(null, Typeface.BOLD)
        titleView.setTextColor(getColor(R.color.color_FF333333))
        titleView.setTextSize(18f)
        return titleView
    }

    override fun onClick(v: View?) {}

    override fun initView() {
        // A blank phone number stops here with a toast; a logged-out user is identified by the
        // first install time.
        binding.tvGetCode.setOnClickListener {
            val mobile = binding.etMobile.text.toString().trim()
            if (TextUtils.isEmpty(mobile)) {
                showToast(this@BindAlipayActivity, "请输入手机号")
                return@setOnClickListener
            }
            val userId = UserManager.getInstance().currentUser?.userId
                ?: AppInfo.getInstance().firstInstallTime
            viewModel.sendCode(userId, mobile).asLiveData()
                .observe(this@BindAlipayActivity,
                    object : ResponseObserver<String>() {
                        override fun success(bean: BaseBean<String>) {
                            if (bean.isSuccess) {
                                showToast(this@BindAlipayActivity, "验证已发送")
                                startTimerView()
                            }
                        }
                    })
        }

        // The code must be non-empty; the phone number is re-read from the same field used for
        // sending the code.
        binding.tvSubmit.setOnClickListener {
            val mobile = binding.etMobile.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                showToast(this@BindAlipayActivity, "请输入验证码")
                return@setOnClickListener
            }
            XPopup.Builder(this@BindAlipayActivity)
                .hasShadowBg(true).moveUpToKeyboard(true).asCustom(
                    PopBindAlipayConfirmDialog(
                        this@BindAlipayActivity,
                        object : PopBindAlipayConfirmDialog.CallBack {
                            // Called by the popup with the entered account and name; the popup
                            // stays open unless the bind succeeds.
                            override fun onConfirm(
                                dialog: PopBindAlipayConfirmDialog,
                                account: String,
                                name: String
                            ) {
                                val userId = UserManager.getInstance().currentUser?.userId
                                    ?: AppInfo.getInstance().firstInstallTime
                                viewModel.bindAlipay(userId, mobile, code, account, name)
                                    .asLiveData()
                                    .observe(this@BindAlipayActivity,
                                        object : ResponseObserver<BindAlipayResult>() {
                                            override fun success(bean: BaseBean<BindAlipayResult>) {
                                                if (bean.isSuccess) {
                                                    showToast(this@BindAlipayActivity, "绑定成功")
                                                    dialog.dismiss()
                                                    finish()
                                                }
                                            }
                                        })
                            }
                        })
                ).show()
        }

    }

    override fun initData() {

    }

    /**
     * Disables the button and writes totalTime into its text, which timeRunnable then parses each
     * tick.
     */
    fun startTimerView() {
        //按钮倒计时
        binding.tvGetCode.setTextColor(Color.parseColor("#000000"))
        binding.tvGetCode.isEnabled = false
        binding.tvGetCode.text = "" + totalTime
        // Any pending tick is removed first so a second start cannot run two chains that count
        // down twice as fast.
        timeHandler.removeCallbacks(timeRunnable)
        timeHandler.postDelayed(timeRunnable, 1)
    }

    val timeRunnable: Runnable = object : Runnable {
        override fun run() {
            // The text must be a number while the countdown runs; disabling the button keeps it
            // from being tapped meanwhile.
            val time: Int = binding.tvGetCode.text.toString().toInt()
            LogUtils.d("倒计时：" + time)
            binding.tvGetCode.text = "" + (time - 1)

            // 判断task是否结束
            if (time == 0) {
                //倒计时结束
                binding.tvGetCode.setTextColor(Color.parseColor("#8688FF"))
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isEnabled = true
            } else {
                // 每隔一秒钟运行一次
                timeHandler.postDelayed(this, 1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending tick stops the runnable from touching the binding after the
        // activity is destroyed.
        timeHandler.removeCallbacks(timeRunnable)
    }
}
