/*
 * Wraps a subclass's view binding in a shared title-bar layout. The lazy rootBinding is built
 * once, on first access. It inserts the subclass content under the bar, sizes the bar from the
 * status bar height, and fills the bar's left, centre and right slots from three overridable
 * hooks. init then installs that wrapper as the content view.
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
import com.drarinex.core.base.BaseActivity
import com.drarinex.core.ext.getStatusBarHeight

abstract class TitleActivity<B : ViewBinding>:BaseActivity<B>() {


    open val rootBinding:LayoutTitleBinding by lazy { createRootViewBinding() }

    /**
     * getBinding() must already return the subclass binding here, and its root must be a ViewGroup
     * or the padding cast below throws.
     */
    private fun createRootViewBinding(): LayoutTitleBinding {
        val rootBinding = LayoutTitleBinding.inflate(layoutInflater)
        val binding = getBinding()
        rootBinding.root.addView(binding.root,0)
        val topBarHeight = (DensityUtils.dip2px(this,44f)* AutoUtils.getScaleY(this)).toInt()
        rootBinding.clTop.setPadding(0,getStatusBarHeight(this),0, 0)
        rootBinding.clTop.layoutParams.apply {
            // Height is the scaled 44 dp plus the status bar: with 132 px and a 72 px status bar
            // the bar is 204 px, and that same 204 becomes the content's top padding so the
            // content starts below the bar.
            height = topBarHeight + getStatusBarHeight(this@TitleActivity)
        }
        (binding.root as ViewGroup).setPadding(
            binding.root.paddingLeft ,
            rootBinding.clTop.layoutParams.height,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        val leftView = getLeftView()
        if (leftView != null) {
            rootBinding.flLeft.addView(leftView)
            // The whole left container closes the activity on tap; a null left view leaves no back
            // tap target at all.
            rootBinding.flLeft.setOnClickListener {
                finish()
            }
        }
        val centerView = getCenterView()
        if (centerView != null) {
            rootBinding.flCenter.addView(centerView,centerView.layoutParams?:
            FrameLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT).apply {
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
            setPadding(DensityUtils.dip2px(context,14f).toInt(),0,0,0)
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT).apply {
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
