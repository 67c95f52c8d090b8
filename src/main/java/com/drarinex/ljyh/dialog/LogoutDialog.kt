/*
 * Centered logout confirmation popup: the inflated layout fills the popup container's width, and
 * clicks on okBtn or cancelButton both dismiss it, with okBtn first calling the caller's logout.
 */
package com.drarinex.ljyh.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drarinex.ljyh.databinding.DialogLoaoutBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Suppressed because this view takes a callback in its constructor instead of the standard view
 * constructors.
 */
@SuppressLint("ViewConstructor")
class LogoutDialog(context: Context, val callBack: CallBack) : CenterPopupView(context), View.OnClickListener {
    val binding by lazy { DialogLoaoutBinding.inflate(LayoutInflater.from(context)) }
    override fun onCreate() {
        super.onCreate()
        binding.cancelButton.setOnClickListener(this)
        binding.okBtn.setOnClickListener(this)
    }

    override fun addInnerContent() {
        contentView = binding.root
        val param = FrameLayout.LayoutParams(-1, -2)
        param.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, param)
    }

    /**
     * Ok triggers logout before the popup closes.
     */
    override fun onClick(v: View?) {
        if (v == binding.okBtn) {
            callBack.logout()
        }
        dismiss()
    }

    interface CallBack {
        fun logout()
    }
}
