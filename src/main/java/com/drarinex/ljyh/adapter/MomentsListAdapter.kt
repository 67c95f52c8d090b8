/*
 * Lists moment wallpapers, loading each item's `image1` compressed to the screen width into an
 * ItemWp11Binding cell. Binding arrives through BaseAdListAdapter's `onShowContent2`, and holders
 * with any other binding are skipped.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.databinding.ItemWp11Binding
import com.drarinex.common.ext.compress
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.ViewBindingHolder
import javax.inject.Inject

/**
 * 朋友圈列表
 */
class MomentsListAdapter @Inject constructor() : BaseAdListAdapter<XWallpaper>() {

    override fun onShowContent2(holder: ViewBindingHolder, position: Int) {
        val viewBinding = holder.viewBinding

        // Only wallpaper cells are filled. Any other binding type is left as it is, and null items
        // leave the cell unchanged.
        if (viewBinding is ItemWp11Binding) {
            val item = getItem(position)
            item?.let {
                ImageLoaderPresenter.getInstance().loadImage(
                    mContext,
                    it.image1?.compress(DensityUtils.getScreenWidth(mContext).toInt()),
                    viewBinding.ivImage
                )
            }

        }

    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemWp11Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
