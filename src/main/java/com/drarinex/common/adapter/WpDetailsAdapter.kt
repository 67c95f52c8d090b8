/*
 * Subclass of VideoPagerAdapter that maps XWallpaper items to a picture URL and, for unlocked
 * dynamic items, a video URL. It loads pictures through ImageLoaderPresenter, blurred for locked
 * positions.
 */
package com.drarinex.common.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.getBigImage
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.image.glide.BlurConfig

/**
 * Wallpaper details pager: image1 as a big picture, and image2 played for "dynamic" wallpapers.
 * Pages past blurNumber (-1: none) show blurred and play nothing.
 */
class WpDetailsAdapter(private val activity: FragmentActivity, afterView: View) :
    VideoPagerAdapter<XWallpaper>(afterView) {

    private var blurNumber = -1

    /**
     * Pages already bound keep their state; the new limit applies only when a page is bound next.
     */
    fun setBlurNumber(blurNumber: Int) {
        this.blurNumber = blurNumber
    }

    /**
     * Example: blurNumber 2 locks positions 3 and up while 0 to 2 stay clear, and -1 locks
     * nothing.
     */
    private fun isLocked(position: Int) = blurNumber != -1 && position > blurNumber

    override fun imageUrl(item: XWallpaper, position: Int): String? = item.image1?.getBigImage()

    /**
     * TextUtils.equals accepts a null type, which gives no video.
     */
    override fun videoUrl(item: XWallpaper, position: Int): String? =
        if (TextUtils.equals("dynamic", item.type) && !isLocked(position)) item.image2 else null

    override fun showImage(imageView: ImageView, url: String?, position: Int) {
        if (isLocked(position)) {
            ImageLoaderPresenter.getInstance().getBlurBitmap(activity, url, BlurConfig(), imageView)
        } else {
            ImageLoaderPresenter.getInstance().loadImage(activity, url, imageView)
        }
    }
}
