/*
 * Shows wallpaper thumbnails through BaseAdListAdapter, using onShowContent2 as the bind hook for
 * wallpaper rows. The constructor's width and height, in dp, fix each cell's size when it is
 * inflated. A width of 0 switches to a three-column width taken from the screen. blurNumber is
 * read at every bind, and it decides whether an image is loaded sharp or blurred.
 */
package com.drarinex.ljyh.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.compress
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.image.glide.BlurConfig
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemWp120240Binding

import javax.inject.Inject

class WpAdapter @Inject constructor(val width: Int, val height: Int) :
    BaseAdListAdapter<XWallpaper>() {

    /**
     * Last position shown sharp. For example, blurNumber 2 keeps positions 0 to 2 clear and blurs
     * position 3 onward.
     */
    var blurNumber = -1

    override fun onShowContent2(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemWp120240Binding
        val item = getItem(position)
        if (item != null) {
            // Items past blurNumber are shown blurred; -1 disables blurring
            if (blurNumber != -1 && position > blurNumber) {
                // Both paths pass the screen width in pixels to compress, so every thumbnail is
                // requested at the same size whatever the cell width.
                ImageLoaderPresenter.getInstance().getBlurBitmap(
                    mContext,
                    item.image1.compress(DensityUtils.getScreenWidth(mContext).toInt()),
                    BlurConfig(), binding.ivImage
                )
            } else {
                ImageLoaderPresenter.getInstance().loadImage(
                    mContext,
                    item.image1.compress(DensityUtils.getScreenWidth(mContext).toInt()),
                    binding.ivImage
                )
            }
            // The name label is hidden for every wallpaper.
            binding.tvName.visibility = View.GONE
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        val binding = ItemWp120240Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Width 0 means the cell is sized from the screen: 30 dp is subtracted and the rest split
        // three ways. At 1080 px and density 3 this gives (1080 - 90) / 3 = 330 px, and the height
        // still comes from the height argument.
        if (width == 0) {
            val imageWidth =
                (binding.ivImage.context.resources.displayMetrics.widthPixels - DensityUtils.dip2px(
                    parent.context,
                    30f
                )) / 3
            // These params replace the XML sizes, and they assume ivImage sits in a FrameLayout.
            binding.ivImage.layoutParams = FrameLayout.LayoutParams(
                imageWidth,
                DensityUtils.dip2px(
                    parent.context, height.toFloat()
                )
            )
            val lp = FrameLayout.LayoutParams(
                imageWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The info bar matches the image width, wraps its height and is anchored to the bottom
            // of the cell.
            lp.gravity = Gravity.BOTTOM
            binding.linUserInfo.layoutParams = lp
        } else {
            // In the fixed branch both sizes are converted from dp; for example, width 120 at
            // density 3 becomes 360 px.
            binding.ivImage.layoutParams = FrameLayout.LayoutParams(
                DensityUtils.dip2px(
                    parent.context, width.toFloat()
                ),
                DensityUtils.dip2px(
                    parent.context, height.toFloat()
                )
            )
            // Here the info bar takes the full cell height rather than wrap_content, while its
            // gravity still anchors it to the bottom.
            val lp = FrameLayout.LayoutParams(
                DensityUtils.dip2px(
                    parent.context, width.toFloat()
                ),
                DensityUtils.dip2px(
                    parent.context, height.toFloat()
                )
            )
            lp.gravity = Gravity.BOTTOM
            binding.linUserInfo.layoutParams = lp
        }
        return binding
    }
}
