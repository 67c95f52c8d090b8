/*
 * Centered exit confirmation popup whose layout is added to the XPopup container; okBtn calls the
 * caller's exit and then dismisses, while cancelButton just dismisses.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drarinex.ljyh.databinding.DialogExitQzBinding
import com.lxj.xpopup.core.CenterPopupView

class ExitQZDialog(context: Context, val callBack: CallBack) : CenterPopupView(context), View.OnClickListener {
    val binding by lazy { DialogExitQzBinding.inflate(LayoutInflater.from(context)) }
    override fun onCreate() {
        super.onCreate()
        binding.cancelButton.setOnClickListener(this)
        binding.okBtn.setOnClickListener(this)
    }

    override fun addInnerContent() {
        contentView = binding.root
        // MATCH_PARENT (-1) width, WRAP_CONTENT (-2) height, centered in the container.
        val param = FrameLayout.LayoutParams(-1, -2)
        param.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, param)
    }

    /**
     * One handler for both buttons, told apart by view identity.
     */
    override fun onClick(v: View?) {
        if (v == binding.okBtn) {
            callBack.exit()
        }
        dismiss()
    }

    interface CallBack {
        fun exit()
    }
}
