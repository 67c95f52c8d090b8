/*
 * Shows a list of image Uris, one ItemAddImageBinding per item. getViewBindByType inflates the
 * item layout. onShowContent casts the holder's binding back to that type and has Glide load the
 * Uri into ivImage.
 */
package com.drarinex.ljyh.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemAddImageBinding
import javax.inject.Inject

class AddImageAdapter @Inject constructor() : BaseRvViewBindAdapter<Uri>() {

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        (holder.getViewBinding() as ItemAddImageBinding).run {
            getItem(position).let {
                // CenterCrop runs before RoundedCorners, so the corners (12 passed through
                // ScreenUtil.dip2px) are cut on the already cropped bitmap.
                Glide.with(holder.itemView.context).load(it).apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(ScreenUtil.dip2px(holder.itemView.context, 12.0f))
                    )
                ).into(ivImage)
            }
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        // Passing false leaves adding the view to RecyclerView.
        return ItemAddImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
