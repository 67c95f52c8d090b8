/*
 * Gives screens that also take a view model type through ViewModelActivity the same title-bar
 * wrapping as the plain base. The lazy rootBinding is built once: it inflates the bar, adds the
 * subclass root, pads that root below a bar sized from the status bar, and asks getLeftView,
 * getCenterView and getRightView for the slot contents. init sets the wrapper as the content view,
 * building it if no earlier access already did.
 */
package com.drarinex.common.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewbinding.ViewBinding

import com.drarinex.common.R
import com.drarinex.common.databinding.LayoutTitleBinding
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.utils.auto.AutoUtils
import com.drarinex.core.base.ViewModelActivity
import com.drarinex.core.ext.getStatusBarHeight
import com.drarinex.core.viewmodel.BaseViewModel

abstract class TitleViewModelActivity<vm:BaseViewModel<*>, B:ViewBinding> : ViewModelActivity<vm, B>() {

    open val rootBinding: LayoutTitleBinding by lazy { createRootViewBinding() }

    private fun createRootViewBinding(): LayoutTitleBinding {
        val rootBinding = LayoutTitleBinding.inflate(layoutInflater)
        val binding = getBinding()
        // Index 0 puts the content before the bar among the wrapper's children, so the bar is
        // drawn after the content and over it.
        rootBinding.root.addView(binding.root, 0)
        val topBarHeight = (DensityUtils.dip2px(this, 44f) * AutoUtils.getScaleY(this)).toInt()
        rootBinding.clTop.setPadding(0, getStatusBarHeight(this), 0, 0)
        rootBinding.clTop.layoutParams.apply {
            // If dip2px gives 132 and getScaleY gives 1.0, with a 72 px status bar this height is
            // 204, and the padding call below reuses it as the content's top padding.
            height = topBarHeight + getStatusBarHeight(this@TitleViewModelActivity)
        }
        (binding.root as ViewGroup).setPadding(
            binding.root.paddingLeft,
            rootBinding.clTop.layoutParams.height,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        val leftView = getLeftView()
        if (leftView != null) {
            rootBinding.flLeft.addView(leftView)
            rootBinding.flLeft.setOnClickListener {
                finish()
            }
        }
        val centerView = getCenterView()
        if (centerView != null) {
            // A center view without its own layout params gets wrap-content params centred in
            // flCenter; left and right views are added with whatever params they already carry.
            rootBinding.flCenter.addView(
                centerView,
                centerView.layoutParams ?: FrameLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                })
        }
        val rightView = getRightView()
        if (rightView != null) {
            rootBinding.flRight.addView(rightView)
        }
        return rootBinding
    }

    override fun init() {
        setContentView(rootBinding.root)
    }

    open fun getLeftView(): View? {
        return ImageView(this).apply {
            setImageResource(R.mipmap.top_back)
            setPadding(DensityUtils.dip2px(context, 14f).toInt(), 0, 0, 0)
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    open fun getCenterView(): View? {
        return null
    }

    open fun getRightView(): View? {
        return null
    }
}
