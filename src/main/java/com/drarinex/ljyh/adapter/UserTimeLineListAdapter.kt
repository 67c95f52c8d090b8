/*
 * Binds a user's timeline entries to cells that show the first image of each entry and how many
 * images the entry holds.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import com.drarinex.ljyh.databinding.ItemUserTimeLineListBinding
import javax.inject.Inject

class UserTimeLineListAdapter @Inject constructor(val lineCount: Int, val spaceWidth: Int) :
    BaseRvViewBindAdapter<TimeLineUserInfoBean.TimeLineInfo>() {

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.getViewBinding<ItemUserTimeLineListBinding>()
        // With lineCount 1 a cell is full width and half as tall. Otherwise cells are squares, for
        // example width 1000 with 2 per row gives 500x500.
        val width: Int = (ScreenUtil.getScreenWidth(mContext) - spaceWidth)
        val lp = RelativeLayout.LayoutParams(
            width / lineCount,
            if (lineCount == 1) (width / lineCount) / 2 else width / lineCount
        )
        binding.ivImage.layoutParams = lp
        // images is a comma-separated list and must be non-null, or !! throws. An empty string
        // still splits into one empty entry, so the count shows 1.
        val split = getItem(position)?.images!!.split(",")
        binding.tvImageCount.text = "" + split.size
        ImageLoaderPresenter.getInstance().loadImage(mContext, split[0], binding.ivImage)
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemUserTimeLineListBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
