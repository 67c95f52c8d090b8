/*
 * Shows each XWallpaper's large image in a single-type list and runs a shared-element colour
 * animation for the first position bound. onShowContent records that first position in defIndex,
 * applies a 200dp top margin and calls showContent. showContent clears the view, tags it with the
 * URL and requests a bitmap sized to the RecyclerView. The loader callback switches to the main
 * thread through the activity's lifecycleScope and drops results whose URL no longer matches the
 * tag. A bind with a non-empty payload only reapplies the margin.
 */
package com.drarinex.ljyh.adapter

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.bigImage
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.image.ImageLoderCallback
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemEmojiImageBinding
import androidx.viewbinding.ViewBinding
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmojiDetailsAdapter @Inject constructor(
    @JvmField @field:Inject var fragmentActivity: FragmentActivity
) : BaseRvViewBindAdapter<XWallpaper>() {
    /**
     * Holds the first position ever bound, with -1 meaning none yet; after that it keeps that
     * value, so only that item can start the animation.
     */
    var defIndex =AtomicInteger(-1)
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        // For example, if the first bind is position 4, defIndex becomes 4 and later binds of
        // other positions leave it unchanged.
        if (-1==defIndex.get()){
            defIndex.set(position)
        }
        when (val binding = holder.viewBinding) {
            is ItemEmojiImageBinding -> {
                val wallpaper =getItem(position) as XWallpaper?
                if (wallpaper != null) {
                    val url = wallpaper.image1.bigImage
                    showContent(url,position,binding.ivImage)
                    val params =
                        binding.ivImage.layoutParams as MarginLayoutParams
                    // 200dp is converted to pixels for the current screen density before being set
                    // as the top margin.
                    params.topMargin = DensityUtils.dip2px(mContext,200f)
                    binding.ivImage.layoutParams = params
                }

            }
        }
    }
    private fun showContent(url: String,position: Int,ivImage:ImageView) {
        // Clearing the bitmap stops a recycled view from showing the previous item's image while
        // loading, and the tag records which URL this view now expects.
        ivImage.setImageBitmap(null)
        ivImage.tag = url
        // The requested size is the list's full measured width by half its height, so a 1080x2000
        // RecyclerView asks for 1080x1000.
        ImageLoaderPresenter.getInstance().getBitmap(mContext, url,recyclerView.measuredWidth,recyclerView.measuredHeight/2,object :
            ImageLoderCallback {
            override fun success(bm: Bitmap?) {
                (mContext as FragmentActivity).lifecycleScope.launchWhenCreated {
                    withContext(Dispatchers.Main) {
                        // A recycled view may have been rebound to another URL before this load
                        // finished, so a mismatched tag discards the bitmap.
                        if (ivImage.tag != url) return@withContext
                        ivImage.setImageBitmap(bm)
                        if (defIndex.get()==position){
                            LogUtils.d("启动动画："+defIndex.get())
                            val colorAnimation = ValueAnimator.ofArgb(Color.TRANSPARENT,Color.WHITE)
                            colorAnimation.addUpdateListener { animation -> val animatedValue: Int = animation.animatedValue as Int }
                            // The target view and the transparent-to-white animator are handed to
                            // ShareElementManager.
                            ShareElementManager.getInstance(3).setToView(ivImage).startForLocation(colorAnimation)
                        }
                    }
                }
            }
            // Load errors are ignored, so the view stays blank after the clear in showContent.
            override fun error(message: String?) {}
        })
    }

    private fun showImageStyle(ivBg: View) {
        val params =
            ivBg.layoutParams as MarginLayoutParams
        params.topMargin = DensityUtils.dip2px(mContext,200f)
        ivBg.layoutParams = params
    }
    /**
     * A non-empty payload only reapplies the margin and does not reload the image.
     */
    override fun onBindViewHolder(helper: ViewBindingHolder, position: Int, payloads: List<Any>) {
        // Not payload case just use normal rebind whole item
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position, payloads)
        } else {
            val binding = helper.viewBinding
            when (binding) {
                is ItemEmojiImageBinding ->{
                    val ivBg =binding.ivImage
                    showImageStyle(ivBg)
                }


            }
        }
    }

    override fun getItemViewType2(position: Int): Int {
        return defaultListViewType
    }




    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemEmojiImageBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    }
}
