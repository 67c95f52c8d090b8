/*
 * Lets the signed-in user rebind their Alipay account after confirming an SMS code sent to the old
 * mobile number passed in the intent. initData reads that number, shows it, starts the resend
 * countdown and requests a code; the get-code button can repeat the countdown and request later.
 * Submit checks the code, account and real name, then sends them with the old number to
 * AccountViewModel.bindAlipayEdit and closes the screen on a successful reply. The countdown runs
 * on a main-looper Handler, and onDestroy clears its pending runnable.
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
import com.drarinex.ljyh.databinding.ActivityChangeBindAlipayBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel

class ChangeBindAlipayActivity : TitleViewModelActivity<AccountViewModel, ActivityChangeBindAlipayBinding>(),
    View.OnClickListener {

    /**
     * Filled in initData and sent with every code request and with the rebind call; the get-code
     * button does nothing while it is empty.
     */
    var oldMobile = ""
    /**
     * Uses the main looper so timeRunnable can update the button view directly.
     */
    var timeHandler = Handler(Looper.getMainLooper())

    override fun getCenterView(): View? {
        val view = TextView(this)
        view.text = "更换支付宝"
        view.setTypeface(null, Typeface.BOLD)
        view.setTextColor(getColor(R.color.color_FF333333))
        view.textSize = 18f
        return view
    }

    override fun initView() {
        getBinding().tvGetCode.setOnClickListener {
            if (TextUtils.isEmpty(oldMobile)) return@setOnClickListener
            startTimerView()
            sendCode()
        }

        getBinding().tvSubmit.setOnClickListener {
            // Fields are checked in the order code, account, name; the first blank one shows its
            // toast and nothing is sent.
            val code: String = getBinding().etCode.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            val account: String = getBinding().etAccount.text.toString().trim()
            if (TextUtils.isEmpty(account)) {
                showToast("请输入支付宝账户")
                return@setOnClickListener
            }
            val name: String = getBinding().etName.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                showToast("请输入真实姓名")
                return@setOnClickListener
            }
            // With no signed-in user, the first install time is sent as the user id instead.
            val userId = UserManager.getInstance().getCurrentUser()?.userId
                ?: AppInfo.getInstance().getFirstInstallTime()
            viewModel.bindAlipayEdit(userId, oldMobile, code, account, name).asLiveData().observe(this,
                object : ResponseObserver<BindAlipayResult>() {
                    override fun success(bean: BaseBean<BindAlipayResult>) {
                        // The screen closes only on a successful reply; any other reply leaves it
                        // open with no message from this observer.
                        if (bean.isSuccess()) {
                            showToast("换绑成功")
                            finish()
                        }
                    }
                })
        }

    }

    /**
     * Seconds the get-code button stays disabled.
     */
    val totalTime: Int = 60
    fun startTimerView() {
        getBinding().tvGetCode.setTextColor(Color.parseColor("#000000"))
        getBinding().tvGetCode.setEnabled(false)
        getBinding().tvGetCode.setText("" + totalTime)
        // The button text doubles as the counter: it starts at totalTime, and the first tick is
        // posted after 1 ms.
        timeHandler.postDelayed(timeRunnable, 1)
    }

    val timeRunnable: Runnable = object : Runnable {
        override fun run() {
            // Reads the remaining count back from the button text, so this must only run while
            // that text is a number. Example: text "60" becomes "59" and the next tick is posted a
            // second later. When it reads "0", it writes "-1" and then at once restores the label,
            // colour and enabled state, ending the loop after 61 ticks.
            val time = Integer.parseInt(getBinding().tvGetCode.getText().toString())
            LogUtils.d("倒计时：" + time)
            getBinding().tvGetCode.setText("" + (time - 1))
            if (time == 0) {
                getBinding().tvGetCode.setTextColor(Color.parseColor("#8688FF"))
                getBinding().tvGetCode.setText("获取验证码")
                getBinding().tvGetCode.setEnabled(true)
            } else {
                timeHandler!!.postDelayed(this, 1000)
            }
        }
    }

    override fun initData() {
        oldMobile = "${intent.getStringExtra("old_mobile")}"
        if (!TextUtils.isEmpty(oldMobile)) {
            getBinding().tvOldMobile.setText(String.format("短信验证码已发送至： %s", oldMobile))
            startTimerView()
            sendCode()
        }
    }

    private fun sendCode() {
        val userId = UserManager.getInstance().getCurrentUser()?.userId
            ?: AppInfo.getInstance().getFirstInstallTime()
        viewModel.sendCode(userId, oldMobile).asLiveData().observe(this, object : ResponseObserver<String>() {
            override fun success(bean: BaseBean<String>) {
                if (bean.isSuccess()) {
                    showToast("验证已发送")
                }
            }
        })
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending tick so the runnable never touches the binding after the activity is
        // destroyed.
        timeHandler!!.removeCallbacks(timeRunnable)
    }
}
