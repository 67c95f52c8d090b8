/*
 * Centered XPopup loading view whose message label shows only when it has text. addInnerContent
 * hides an empty label when the view is built, and setText fills and reveals it either before or
 * after that.
 */
package com.drarinex.core.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarinex.core.databinding.DialogLoadingBinding
import com.drarinex.core.ext.gone
import com.drarinex.core.ext.visible
import com.lxj.xpopup.core.CenterPopupView

class LoadingDialogView(context: Context) : CenterPopupView(context) {

    private val binding: DialogLoadingBinding by lazy {
        DialogLoadingBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun addInnerContent() {
        contentView = binding.root
        contentView.layoutParams.let {
            val params = it as FrameLayout.LayoutParams
            params.gravity = Gravity.CENTER
            centerPopupContainer.addView(contentView, params)
        }
        // Text set earlier through setText keeps the label visible; otherwise the layout's own
        // text decides.
        if (binding.tvText.text.isEmpty()) binding.tvText.gone()
    }

    fun setText(string: String) {
        binding.tvText.text = string
        binding.tvText.visible()
    }
}
