/*
 * Shows moment wallpapers as large images, each loaded as a bitmap sized to the list's width and
 * half its height, then placed 200dp below the top. The first position ever bound is stored in
 * `defIndex`. When that position's bitmap arrives, a shared element transition runs onto its view
 * through ShareElementManager. Binds with payloads only re-apply the top margin. Items whose
 * `image1` ends in "mp4" get a separate view type but inflate the same layout.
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
import com.drarinex.ljyh.databinding.ItemMomentsImageBinding
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MomentsDetailsAdapter @Inject constructor(fragmentActivity: FragmentActivity) :
    BaseRvViewBindAdapter<XWallpaper>() {

    @Inject
    lateinit var fragmentActivity: FragmentActivity

    /**
     * This holds the first position bound, or -1 before any bind. It is set only once, so later
     * binds never move it. It is read again inside the async bitmap callback.
     */
    var defIndex = AtomicInteger(-1)

    /**
     * The constructor argument is copied into the injected field, so the field is usable right
     * after construction.
     */
    init {
        this.fragmentActivity = fragmentActivity
    }

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        if (-1 == defIndex.get()) {
            defIndex.set(position)
        }
        val viewBinding = holder.viewBinding
        // Holders with any other binding are left untouched.
        if (viewBinding !is ItemMomentsImageBinding) return
        val item = getItem(position) as XWallpaper?
        item?.let {
            val bigImage = it.image1.getBigImage()
            showContent(bigImage, position, viewBinding.ivImage)
            showImageStyle(viewBinding.ivImage)
        }

    }

    private fun showContent(
        url: String,
        position: Int,
        ivImage: ImageView
    ) {
        // The old bitmap is cleared and the view is tagged with the new URL. A recycled view then
        // shows nothing stale, and late callbacks can tell whether they still own the view.
        ivImage.setImageBitmap(null)
        ivImage.tag = url
        ImageLoaderPresenter.getInstance()
            .getBitmap(
                mContext,
                url,
                recyclerView.measuredWidth,
                recyclerView.measuredHeight / 2,
                object : ImageLoderCallback {
                    override fun success(bm: Bitmap) {
                        (mContext as FragmentActivity).lifecycleScope.launchWhenCreated {
                            withContext(Dispatchers.Main) {
                                // If the view was rebound to another URL while loading, this
                                // bitmap is dropped.
                                if (ivImage.tag != url) return@withContext
                                //刷新内容
                                ivImage.setImageBitmap(bm)
                                //设置动画效果
                                if (defIndex.get() == position) {
                                    LogUtils.d("启动动画：${defIndex.get()}")
                                    // The animator goes from ARGB 0 to white and is handed to
                                    // `startForLocation` for the transition onto `ivImage`.
                                    val va: ValueAnimator =
                                        ValueAnimator.ofArgb(0, Color.WHITE)
                                    va.addUpdateListener {
                                        val value = it.animatedValue as Int
                                    }
                                    ShareElementManager.getInstance(1)
                                        .setToView(ivImage)
                                        .startForLocation(va)
                                }
                            }
                        }
                    }

                    // Load failures are ignored, so the view stays blank from the clear in
                    // `showContent`.
                    override fun error(message: String) {
                    }
                })
    }

    /**
     * This requires `ivImage`'s layout params to be MarginLayoutParams; other params would fail
     * the cast.
     */
    private fun showImageStyle(view: View) {
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = DensityUtils.dip2px(mContext, 200f)
        view.layoutParams = marginLayoutParams
    }

    /**
     * A non-empty payload skips image reloading and only re-applies the top margin. An empty
     * payload does a full bind.
     */
    override fun onBindViewHolder(helper: ViewBindingHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position, payloads)
            return
        }
        val viewBinding = helper.viewBinding
        if (viewBinding is ItemMomentsImageBinding) {
            showImageStyle(viewBinding.ivImage)
        }
    }


    override fun getItemViewType2(position: Int): Int {
        val item = getItem(position) as XWallpaper?
        var isVideo = false
        if (item != null) {
            isVideo = item.image1?.endsWith("mp4") ?: false
        }
        // Videos get a view type one below the default. `getViewBindByType` ignores the type, so
        // both use ItemMomentsImageBinding.
        return if (isVideo) defaultListViewType - 1 else defaultListViewType
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemMomentsImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
