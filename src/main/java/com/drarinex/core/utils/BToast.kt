/*
 * Builds a centred short toast with a custom view but does not show it, so callers must call
 * show() themselves.
 */
package com.drarinex.core.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.drarinex.core.CoreApplication
import com.drarinex.core.R
import com.drarinex.core.databinding.ToastLayoutBinding

/**
 * A toast with the toast_layout view: the success or failure icon and the text.
 */
object BToast {

    fun makeText(context: Context?, text: String?, success: Boolean = false): Toast {
        // A null context falls back to the application.
        val ctx = context ?: CoreApplication.application
        val binding = ToastLayoutBinding.inflate(LayoutInflater.from(ctx))
        // success defaults to false, so callers that pass no flag get the failure icon.
        binding.toastImg.setImageResource(if (success) R.mipmap.toast_suss else R.mipmap.toast_false)
        binding.toastText.text = text
        return Toast(ctx).apply {
            view = binding.root
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }
    }
}
