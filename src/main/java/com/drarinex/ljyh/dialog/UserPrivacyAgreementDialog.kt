/*
 * Shows a centered privacy-agreement popup whose button labels and outcomes depend on whether
 * `from` equals "login". In the login case, agreeing or declining stores true or false under
 * "agreeByDialog" in the "JZVD_PROGRESS" MMKV store and then closes the popup. For any other
 * `from`, declining ends the whole process and agreeing only closes the popup. Two text links open
 * WebViewActivity with a page url and title. The binding is created lazily, so addInnerContent and
 * onCreate share one inflated instance.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarinex.common.activity.WebViewActivity
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.ljyh.databinding.DialogUserPrivacyAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import kotlin.system.exitProcess

class UserPrivacyAgreementDialog(context: Context, var from: String) : CenterPopupView(context) {

    private val binding by lazy {
        DialogUserPrivacyAgreementBinding.inflate(LayoutInflater.from(context), centerPopupContainer,false)
    }

    override fun addInnerContent() {
        contentView = binding.root
        // Reuses the inflated params and only overrides gravity, so the sizes from the layout file
        // are kept.
        centerPopupContainer.addView(contentView,
            (contentView.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.CENTER })

    }

    override fun onCreate() {
        super.onCreate()
        // The comparison is exact, so any other value, including an empty string, takes the
        // exit-style branch.
        if (TextUtils.equals(from, "login")) {
            binding.tvAgree.text = "同意并登录"
            binding.tvExit.text = "不同意"
        } else {
            binding.tvAgree.text = "同意"
            binding.tvExit.text = "不同意并退出"

        }
        binding.tvExit.setOnClickListener(MultipleClickListener {
            if (!TextUtils.equals(from, "login")) {
                // The analytics agent is told about the kill first, because exitProcess on the
                // next line terminates the JVM immediately.
                MobclickAgent.onKillProcess(context)
                exitProcess(0)
            } else {
                MMKV.mmkvWithID("JZVD_PROGRESS").encode("agreeByDialog", false)
                dismiss()
            }
        })
        binding.tvAgree.setOnClickListener(MultipleClickListener {
            if (TextUtils.equals(from, "login")) {
                // Outside the login flow, agreeing writes nothing and only dismisses.
                MMKV.mmkvWithID("JZVD_PROGRESS").encode("agreeByDialog", true)
            }
            dismiss()
        })
        binding.tvAgreement2.setOnClickListener(MultipleClickListener {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", "https://www.wallpaper-app.example/services.html")
                putExtra("title", "用户协议")
            })
        })
        binding.tvAgreement4.setOnClickListener(MultipleClickListener {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", "https://www.wallpaper-app.example/privacys.html")
                putExtra("title", "隐私政策")
            })
        })
    }

}
