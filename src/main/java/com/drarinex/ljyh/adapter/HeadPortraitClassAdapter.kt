/*
 * Shows a grid or list of categories. Each row shows the category name and the first image in that
 * category as its cover. The image is requested at a third of the list's measured width, so it
 * fits three columns.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drarinex.common.ext.compress
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.bean.HeadClassBean
import com.drarinex.ljyh.databinding.ItemHeadPortraitClassBinding
import javax.inject.Inject

class HeadPortraitClassAdapter @Inject constructor() : BaseRvViewBindAdapter<HeadClassBean>() {

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding
        // The !! throws if there is no item at this position.
        val item = getItem(position)!!
        if (binding is ItemHeadPortraitClassBinding) {
            // Only the first classImg entry is used, and an empty list throws here. For example, a
            // 1080px-wide list requests a 360px image. A null image1 passes null to the loader.
            ImageLoaderPresenter.getInstance().loadImage(
                mContext,
                item.classImg.get(0).image1?.compress((recyclerView.measuredWidth / 3)),
                binding.ivImage
            )
            binding.tvClassName.text = item.className
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemHeadPortraitClassBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
