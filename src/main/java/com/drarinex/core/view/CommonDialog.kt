/*
 * Centered XPopup dialog with an optional title, content text and one or two buttons. The
 * constructor only stores the options; the addInnerContent override inflates the binding into
 * centerPopupContainer and applies them. Each button goes through MultipleClickListener, calls the
 * optional listener, then dismisses the dialog.
 */
package com.drarinex.core.view

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarinex.core.databinding.DialogCommonBinding
import com.drarinex.core.ext.gone
import com.drarinex.core.ext.visible
import com.drarinex.core.help.MultipleClickListener
import com.lxj.xpopup.core.CenterPopupView

class CommonDialog : CenterPopupView {

    val content: CharSequence
    val isCenter: Boolean
    val leftBtnText: String?
    val rightBtnText: String
    val title: String?
    val listener: OnDialogButtonClickListener?
    val isShowLeftBtn: Boolean

    @JvmOverloads
    constructor(
        context: Context,
        title: String? = null,
        content: CharSequence,
        isCenter: Boolean = false,
        leftBtnText: String? = "取消",
        rightBtnText: String = "确定",
        isShowLeftBtn: Boolean = true,
        listener: OnDialogButtonClickListener? = null
    ) : super(context) {
        this.content = content
        this.isCenter = isCenter
        this.leftBtnText = leftBtnText
        this.rightBtnText = rightBtnText
        this.title = title
        this.listener = listener
        this.isShowLeftBtn = isShowLeftBtn
    }

    /**
     * Lazy, so inflation happens on first use, against centerPopupContainer but without attaching
     * to it.
     */
    private val binding: DialogCommonBinding by lazy {
        DialogCommonBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun addInnerContent() {
        contentView = binding.root
        // Reuses the params inflated from the layout and centers them; the cast throws if they are
        // not FrameLayout params.
        contentView.layoutParams.let {
            val params = it as FrameLayout.LayoutParams
            params.gravity = Gravity.CENTER
            centerPopupContainer.addView(contentView, params)
        }

        // A null title leaves the title view in its layout-defined state; it is only made visible
        // here.
        title?.let {
            binding.tvTitle.visible()
            binding.tvTitle.text = it
        }
        binding.tvContent.text = content
        binding.tvLeft.text = leftBtnText
        binding.tvRight.text = rightBtnText
        binding.tvContent.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod lets clickable spans in content respond to taps; the transparent
        // highlight hides the tap background.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        if (isShowLeftBtn) {
            binding.tvLeft.visible()
        } else {
            binding.tvLeft.gone()
        }
        // The listener is called before dismiss; with a null listener the button only dismisses.
        binding.tvLeft.setOnClickListener(MultipleClickListener {
            listener?.onLeftClick()
            dismiss()
        })
        binding.tvRight.setOnClickListener(MultipleClickListener {
            listener?.onRightClick()
            dismiss()
        })

        if (isCenter) binding.tvContent.gravity = Gravity.CENTER
    }

    /**
     * Both callbacks default to no-ops, so subclasses override only the buttons they handle.
     */
    abstract class OnDialogButtonClickListener {
        open fun onLeftClick() {

        }

        open fun onRightClick() {

        }
    }
}
