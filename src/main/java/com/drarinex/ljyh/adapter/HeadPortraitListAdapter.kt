/*
 * Shows wallpaper thumbnails in a list built on BaseAdListAdapter, which calls onShowContent2 for
 * content rows. Each image is requested compressed to the full screen width.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.compress
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemHeadPortraitBinding
import javax.inject.Inject

class HeadPortraitListAdapter @Inject constructor() : BaseAdListAdapter<XWallpaper>() {

    override fun onShowContent2(holder: ViewBindingHolder, position: Int) {
        // The cast assumes every holder bound here was inflated by getViewBindByType below.
        val binding = holder.viewBinding as ItemHeadPortraitBinding
        val xWallpaper = getItem(position)
        // A null item leaves the previous image in the view.
        xWallpaper?.let {
            ImageLoaderPresenter.getInstance().loadImage(
                mContext,
                it.image1?.compress(DensityUtils.getScreenWidth(mContext).toInt()),
                binding.ivImage
            )
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemHeadPortraitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
