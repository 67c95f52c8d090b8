/*
 * Shows full-size wallpaper images in a RecyclerView detail list. Each bitmap loads
 * asynchronously, and each image is pushed 200dp down from the top. The first position ever bound
 * is stored in defIndex. When the bitmap for that position arrives, the image view is handed to
 * ShareElementManager, which runs an animation from it. Each bind clears the view and tags it with
 * its URL, so a late result for a recycled view is ignored. Binds that carry payloads only reapply
 * the top margin and do not reload the image.
 */
package com.drarinex.ljyh.adapter

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.getBigImage
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.image.ImageLoderCallback
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemHeadImageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * 详情image适配器
 */
class HeadDetailsAdapter @Inject constructor(fragmentActivity: FragmentActivity) :
    BaseRvViewBindAdapter<XWallpaper>() {

    @JvmField
    @Inject
    var fragmentActivity: FragmentActivity = fragmentActivity

    /**
     * Holds the first position bound, or -1 before any bind. Only the image at this position
     * starts the shared-element animation.
     */
    var defIndex: AtomicInteger = AtomicInteger(-1)

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        // Only the first bind writes this value, so later binds never move it. For example, if
        // position 5 binds first, only position 5 animates.
        if (-1 == defIndex.get()) {
            defIndex.set(position)
        }
        val binding = holder.viewBinding
        if (binding is ItemHeadImageBinding) {
            // A null item leaves the holder untouched.
            val xWallpaper = getItem(position) as XWallpaper?
            xWallpaper?.let {
                val bigImage = it.image1.getBigImage()
                showContent(bigImage, position, binding.ivImage)
                showImageStyle(binding.ivImage)
            }
        }
    }

    private fun showContent(url: String, position: Int, ivImage: ImageView) {
        // Clearing the bitmap stops a recycled view from showing the previous item while the load
        // runs. The tag records which URL this view now expects.
        ivImage.setImageBitmap(null)
        ivImage.tag = url
        ImageLoaderPresenter.getInstance().run {
            // The requested size is the list's full measured width and half its measured height.
            getBitmap(
                mContext, url, recyclerView.measuredWidth, recyclerView.measuredHeight / 2,
                object : ImageLoderCallback {
                    override fun success(bm: Bitmap?) {
                        (mContext as FragmentActivity).lifecycleScope.launchWhenCreated {
                            withContext(Dispatchers.Main) {
                                // If the view was rebound to another URL before this bitmap
                                // arrived, the bitmap is dropped, so a stale image never
                                // overwrites a newer one.
                                if (ivImage.tag != url) return@withContext
                                ivImage.setImageBitmap(bm)
                                // This check runs on every successful load. If the defIndex
                                // position loads again, for example after being recycled and
                                // rebound, the animation starts again.
                                if (defIndex.get() == position) {
                                    LogUtils.d("启动动画：${defIndex.get()}")
                                    // The animator runs from ARGB value 0 to opaque white.
                                    val startAnim = ValueAnimator.ofArgb(0, Color.WHITE)
                                    startAnim.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                                        animation.animatedValue as Int
                                    })
                                    ShareElementManager.getInstance(2).setToView(ivImage)
                                        .startForLocation(startAnim)
                                }
                            }
                        }
                    }

                    override fun error(message: String) {

                    }
                })
        }
    }

    private fun showImageStyle(ivBg: View) {
        // The cast throws if the item view's parent does not supply MarginLayoutParams.
        val layoutParams = ivBg.layoutParams as ViewGroup.MarginLayoutParams
        // 200dp is converted to pixels for the current screen density.
        layoutParams.topMargin = DensityUtils.dip2px(mContext, 200f)
        ivBg.setLayoutParams(layoutParams)
    }

    override fun onBindViewHolder(helper: ViewBindingHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, which reloads the image. Any payload only
        // reapplies the margin, so the loaded bitmap stays in place.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position, payloads)
        } else {
            val viewBinding = helper.viewBinding
            when (viewBinding) {
                is ItemHeadImageBinding -> {
                    showImageStyle(viewBinding.ivImage)
                }
            }
        }
    }


    /**
     * Every row uses the same view type.
     */
    override fun getItemViewType2(position: Int): Int {
        return defaultListViewType
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemHeadImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
