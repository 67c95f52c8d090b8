/*
 * Lists moment background classes in a grid, showing each class's name and the first class image.
 * The image is compressed to half the list's measured width. When the list uses a
 * GridLayoutManager, the last item spans the whole row.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.drarinex.common.ext.compress
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.bean.MomentsBgClassBean
import com.drarinex.ljyh.databinding.ItemMomentsBgClassBinding
import javax.inject.Inject

/**
 * 朋友圈分类列表
 */
class MomentsClassAdapter @Inject constructor() :
    BaseRvViewBindAdapter<MomentsBgClassBean>() {

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemMomentsBgClassBinding
        val item = getItem(position)
        // A null item leaves the recycled view's previous name and image in place.
        item?.let {
            // Only the first class image is shown. An empty list skips loading and clears the
            // view's current image.
            if (it.classImg.isNotEmpty()) {
                // The target size comes from the list's measured width at bind time, so a 1080px
                // list asks for 540.
                ImageLoaderPresenter.getInstance()
                    .loadImage(
                        mContext,
                        it.classImg[0].image1?.compress(recyclerView.measuredWidth / 2),
                        binding.ivImage
                    )
            } else {
                binding.ivImage.setImageDrawable(null)
            }
            binding.tvClassName.text = it.className
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemMomentsBgClassBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    /**
     * The lookup is installed again on every attach and replaces the earlier one. `itemCount` is
     * read when the lookup is queried, so it follows the current list size.
     */
    override fun onViewAttachedToWindow(holder: ViewBindingHolder) {
        super.onViewAttachedToWindow(holder)
        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager) {
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With 7 items and 3 spans, position 6 takes all 3 spans and every other
                    // position takes 1.
                    return if (position == itemCount - 1) lm.spanCount else 1
                }
            }
        }
    }

}
