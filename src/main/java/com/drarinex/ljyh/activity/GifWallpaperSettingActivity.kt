/*
 * Placeholder screen for setting a GIF wallpaper. It applies status-bar styling, clears the root
 * padding and swaps the title's left slot for a close icon. On data load it only shows a toast and
 * writes a log line.
 */
package com.drarinex.ljyh.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.ext.showToast
import com.drarinex.core.ext.updateStateFontLightTColor
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.databinding.AcGifWallpaperSettingBinding
import com.drarinex.ljyh.viewmodel.LoginTransitionViewModel

class GifWallpaperSettingActivity :
    TitleViewModelActivity<LoginTransitionViewModel, AcGifWallpaperSettingBinding>() {


	override fun initView() {
        updateStateFontLightTColor(this)
        initClick()
        fixTitle()
    }

    private fun fixTitle() {
        // Clears all root padding, so the content is laid out flush with the root's edges.
        binding.root.setPadding(0, 0, 0, 0)
    }

    override fun initData() {
		showToast(this,"设置动态壁纸页面")
		LogUtils.d("设置动态壁纸页面")
    }

    private fun initClick() {

    }

    /**
     * Close icon with 20dp of left padding, sized to its content and centered in its frame.
     */
    override fun getLeftView(): View {

        val imageView = ImageView(this)
        imageView.setImageResource(com.drarinex.ljyh.R.mipmap.common_icon_close)
        imageView.setPadding(
            DensityUtils.dip2px(this, 20f),
            0,
            0,
            0
        )

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER


        imageView.layoutParams = layoutParams
        return imageView
    }

}
