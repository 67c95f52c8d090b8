/*
 * Shows a row of images or videos from a list of URLs, sizing each cell from the screen width
 * minus `spaceWidthPx` and from `lineCount`, the number of images per row. When `isVideo` is set,
 * `ivVideo` is shown and forwards taps to the base adapter's item click listener. Otherwise
 * `ivVideo` is hidden.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemMineTimeLineItemImageBinding
import javax.inject.Inject

class MineTimeLineItemImageAdapter @Inject constructor(
    val lineCount: Int,
    val spaceWidthPx: Int,
    val isVideo: Boolean
) : BaseRvViewBindAdapter<String>() {
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemMineTimeLineItemImageBinding
        if (isVideo){
            binding.ivVideo.visibility = View.VISIBLE
            binding.ivVideo.setOnClickListener {
                // The position is captured when the item is bound, so the click reports the index
                // the item had at bind time.
                onItemClickListener?.onItemClick(position,holder)
            }
        }else{
            binding.ivVideo.visibility = View.GONE
        }
        // This is the horizontal space left for the images once the outer spacing is removed.
        val width = ScreenUtil.getScreenWidth(mContext)-spaceWidthPx
        var imageWidth:Int
        var imageHeight:Int
        // A single image is two thirds of the width and taller than it is wide. Each division
        // truncates before the multiply: 1080 minus 60 gives 1020, so the width is 2*340=680 and
        // the height is 4*226=904.
        if (lineCount == 1){
            imageWidth = 2*(width/3)
            imageHeight = 4*(imageWidth/3)
        }else{
            // Two per row share four fifths of the width, so 1020 gives 4*204/2=408. Three or more
            // split the whole width, so three per row gives 340. These cells are square.
            imageWidth = if (lineCount == 2){
                4*(width/5)/lineCount
            }else{
                width/lineCount
            }
            imageHeight = imageWidth
        }
        binding.ivImage.layoutParams = RelativeLayout.LayoutParams(imageWidth,imageHeight)
        ImageLoaderPresenter.getInstance().loadImage(mContext, getItem(position),binding.ivImage)
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemMineTimeLineItemImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


}
