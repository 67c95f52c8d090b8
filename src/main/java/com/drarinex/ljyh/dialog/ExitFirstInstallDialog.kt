/*
 * Centered popup offering an exit: tvExit and tvDismiss route clicks to onClick, which calls the
 * supplied onExit only for tvExit and then dismisses for either.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drarinex.ljyh.databinding.DialogExitFirstInstallBinding
import com.lxj.xpopup.core.CenterPopupView

class ExitFirstInstallDialog(context: Context, val callBack: CallBack) : CenterPopupView(context), View.OnClickListener {
    val binding: DialogExitFirstInstallBinding by lazy { DialogExitFirstInstallBinding.inflate(LayoutInflater.from(context)) }
    override fun onCreate() {
        super.onCreate()
        binding.tvExit.setOnClickListener(this)
        binding.tvDismiss.setOnClickListener(this)
    }

    override fun addInnerContent() {
        contentView = binding.root
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the content spans the
        // container and sits at its center.
        val param = FrameLayout.LayoutParams(-1, -2)
        param.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, param)
    }

    override fun onClick(v: View?) {
        if (v == binding.tvExit) {
            callBack.onExit()
        }
        // Reached for both buttons, after any onExit call.
        dismiss()
    }

    interface CallBack {
        fun onExit()
    }
}
