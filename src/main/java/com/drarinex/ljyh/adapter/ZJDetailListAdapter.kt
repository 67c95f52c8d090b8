/*
 * Shows album entries as two-column covers, each labelled with its 1-based position.
 * getViewBindByType sets the cover size from the screen width once per inflated view.
 * onShowContent then loads the cover and writes the number.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.bean.ZJDetailBean
import com.drarinex.ljyh.databinding.ItemZjDetailItemBinding

import javax.inject.Inject

class ZJDetailListAdapter @Inject constructor() :
    BaseRvViewBindAdapter<ZJDetailBean>() {

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemZjDetailItemBinding
        val item = getItem(position)
        if (item != null) {
            ImageLoaderPresenter.getInstance()
                .loadImage(mContext, item.albumCover, binding.ivImage)
            // The number comes from the adapter position, so it counts from 1 and follows the
            // row's current place after rebinding.
            binding.tvIndex.text = "${position + 1}"
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        val binding = ItemZjDetailItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Screen width minus 30 dp, halved. At 1080 px and density 3 this gives (1080 - 90) / 2 =
        // 495 px.
        val imageWidth =
            (binding.ivImage.context.resources.displayMetrics.widthPixels - DensityUtils.dip2px(
                parent.context,
                30f
            )) / 2
        // Height is one and a half times the width with integer division, so a width of 495 gives
        // a height of 742.
        binding.ivImage.layoutParams = FrameLayout.LayoutParams(
            imageWidth,
            3 * imageWidth / 2
        )
        return binding
    }
}
