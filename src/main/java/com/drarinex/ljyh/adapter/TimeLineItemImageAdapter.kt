/*
 * Binds image path strings to cells whose size depends on lineCount. When isVideo is set, a play
 * icon is shown and its clicks go to onItemClickListener. When needLock is true, images load
 * blurred through ImageLoaderPresenter, except the first of a multi-item list. Otherwise they load
 * normally and unlockView is hidden. needLock and unlockView are read on every bind, so they must
 * be set before the list is shown.
 */
package com.drarinex.ljyh.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.drarinex.common.ext.compress
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.image.glide.BlurConfig
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemTimeLineItemImageBinding
import javax.inject.Inject

/***
 * 图片九宫格 视频一条线展示
 */
class TimeLineItemImageAdapter @Inject constructor(val lineCount: Int, val spaceWidthPX: Int, val isVideo: Boolean) : BaseRvViewBindAdapter<String>() {

    /*是否需要加锁*/
    var needLock = false

    /**
     * An explicit accessor pair under JVM names that differ from the property's own getter and
     * setter.
     */
    @JvmName("needLockOf") fun getNeedLock() = needLock

    @JvmName("needLockTo") fun setNeedLock(lock: Boolean) { needLock = lock }

    var unlockView: View? = null


    @JvmName("unlockViewTo") fun setUnlockView(value: View?) { unlockView = value }
    @SuppressLint("CheckResult")
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.getViewBinding<ItemTimeLineItemImageBinding>()
        if (isVideo) {
            binding.ivVideo.visibility = View.VISIBLE
            binding.ivVideo.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(position, holder)
                }
            }
        } else {
            binding.ivVideo.visibility = View.GONE
        }
        // The width left for a row after subtracting the spacing passed in spaceWidthPX.
        val width: Int = (ScreenUtil.getScreenWidth(mContext) - spaceWidthPX)
        val lp: RelativeLayout.LayoutParams
        when (lineCount) {
            // A single cell is two thirds of the width with a 3:4 shape. For example, width 1000
            // gives w = 333*2 = 666 and h = 222*4 = 888, with integer division truncating at each
            // step.
            1 -> {
                val w = width / 3 * 2
                val h = (w / 3) * 4
                 lp = RelativeLayout.LayoutParams(w, h)
                binding.ivImage.layoutParams = lp
            }
            // Two per row share four fifths of the width as squares, so 1000 gives 800/2 = 400.
            2 -> {
                val widthHeight = (width / 5 * 4 / lineCount)
                lp = RelativeLayout.LayoutParams(widthHeight, widthHeight)
                binding.ivImage.layoutParams = lp
            }
            else -> {
                // Other counts split the full width evenly into squares, for example 1000/3 = 333.
                val widthHeight = (width / lineCount)
                lp = RelativeLayout.LayoutParams(widthHeight, widthHeight)
                binding.ivImage.layoutParams = lp
            }
        }
        val path = getItem(position)
        //加载图片
        LogUtils.i("更新作品图片：$needLock")
        if (needLock) {
            // With several items, the first stays clear as a preview. The rest are blurred from a
            // copy compressed to screen width, and a lone item is blurred from its full path.
            if (itemCount > 1) {
                if (position == 0) {
                    ImageLoaderPresenter.getInstance().loadImage(mContext, path, binding.ivImage)
                } else {
                    ImageLoaderPresenter.getInstance().getBlurBitmap(mContext, path?.compress(DensityUtils.getScreenWidth(mContext).toInt()), BlurConfig(), binding.ivImage)
                }
            } else {
                ImageLoaderPresenter.getInstance().getBlurBitmap(mContext, path, BlurConfig(), binding.ivImage)
            }
        } else {
            ImageLoaderPresenter.getInstance().loadImage(mContext, path, binding.ivImage)
            // This only hides the view. Nothing in this adapter makes it visible again.
            unlockView?.let {
                it.visibility = View.GONE
            }
        }
    }


    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemTimeLineItemImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


}
