/*
 * Centered XPopup confirmation dialog: its inflated layout is placed in the popup container, and
 * its two buttons are wired to this object as click listener; confirming calls the caller's
 * onClear before dismissing, cancelling only dismisses.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drarinex.ljyh.databinding.DialogAccountClearBinding
import com.lxj.xpopup.core.CenterPopupView

class AccountClearDialog(context: Context, val callback: CallBack) : CenterPopupView(context), View.OnClickListener {
    /**
     * Lazy, so addInnerContent and onCreate share one inflated instance whichever touches it
     * first.
     */
    val binding by lazy { DialogAccountClearBinding.inflate(LayoutInflater.from(context)) }
    override fun onCreate() {
        super.onCreate()
        binding.cancelButton.setOnClickListener(this)
        binding.okBtn.setOnClickListener(this)
    }

    override fun addInnerContent() {
        contentView = binding.root
        var param = FrameLayout.LayoutParams(-1, -2)
        param.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, param)
    }

    override fun onClick(v: View?) {
        if (v == binding.cancelButton) {
            dismiss()
        } else if (v == binding.okBtn) {
            callback.onClear()
            dismiss()
        }
    }
    interface CallBack{
        fun onClear()
    }
}
