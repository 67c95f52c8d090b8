/*
 * Centered popup that shows feedback info, with one button that copies getCopyText() to the
 * clipboard and one that closes it. Subclasses call super.onCreate and then change the binding's
 * texts, and they override getCopyText to change what is copied.
 */
package com.drarinex.ljyh.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarinex.core.utils.BToast
import com.drarinex.ljyh.databinding.DialogUserFeedBackBinding
import com.lxj.xpopup.core.CenterPopupView

open class UserFeedBackDialog(context: Context) : CenterPopupView(context) {
    /**
     * Open so subclasses reach the same inflated layout; it is inflated without a parent, so
     * addInnerContent supplies its layout params.
     */
    open val binding: DialogUserFeedBackBinding by lazy {
        DialogUserFeedBackBinding.inflate(LayoutInflater.from(context))
    }

    open fun getCopyText(): String = "example_account"

    override fun onCreate() {
        super.onCreate()

        binding.copyBtn.setOnClickListener {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val mClipData = ClipData.newPlainText("Label", getCopyText())
            cm!!.setPrimaryClip(mClipData)
            BToast.makeText(context, "复制成功").show()
        }
        binding.btn.setOnClickListener {
            dismiss()
        }
    }

    override fun addInnerContent() {
        contentView = binding.root
        // Full width, content height, centered within the popup container.
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, lp)

    }
}
