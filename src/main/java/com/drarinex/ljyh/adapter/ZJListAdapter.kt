/*
 * Renders album cards in two columns with a cover, an album name, and the owner's name and avatar.
 * getViewBindByType sizes the cover and the info bar from the screen width when a view is
 * inflated. onShowContent fills in the text and starts two image loads per row. No selection or
 * other state is kept between binds.
 */
package com.drarinex.ljyh.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.bean.ZJBean
import com.drarinex.ljyh.databinding.ItemZjItemBinding

import javax.inject.Inject

class ZJListAdapter @Inject constructor() :
    BaseRvViewBindAdapter<ZJBean>() {

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemZjItemBinding
        val item = getItem(position)
        // A null item skips binding, so a recycled card keeps its earlier images and text.
        if (item != null) {
            ImageLoaderPresenter.getInstance()
                .loadImage(mContext, item.albumCover, binding.ivImage)
            binding.tvName.text = item.albumName
            binding.tvUserInfo.text = item.userName
            // The avatar is a second, separate load into ivHead through the same shared loader.
            ImageLoaderPresenter.getInstance()
                .loadImage(mContext, item.userHeadImg, binding.ivHead)
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        val binding = ItemZjItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Two-column width: at 720 px and density 2 this gives (720 - 60) / 2 = 330 px, and the
        // cover height becomes 495.
        val imageWidth =
            (binding.ivImage.context.resources.displayMetrics.widthPixels - DensityUtils.dip2px(
                parent.context,
                30f
            )) / 2
        // These params replace the XML size and assume the cover sits in a FrameLayout.
        binding.ivImage.layoutParams = FrameLayout.LayoutParams(
            imageWidth,
            3 * imageWidth / 2
        )
        // The info bar matches the cover width, wraps its height and is pinned to the bottom of
        // the card.
        val lp = FrameLayout.LayoutParams(
            imageWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.BOTTOM
        binding.linUserInfo.layoutParams = lp
        return binding
    }
}
