/*
 * Binds album-detail items into ItemClassListWpBinding rows for a RecyclerView adapter built on
 * BaseRvViewBindAdapter. getViewBindByType inflates the row binding, and onShowContent later casts
 * the holder's binding back to that type to fill in the image, the title and a count.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.drarinex.common.ext.compress
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.bean._FeaturedAlbumDetailsBean
import com.drarinex.ljyh.bean._Image
import com.drarinex.ljyh.databinding.ItemClassListWpBinding

import javax.inject.Inject

class ClassWpListAdapter@Inject constructor(): BaseRvViewBindAdapter<_FeaturedAlbumDetailsBean>() {
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val viewBinding = holder.viewBinding as ItemClassListWpBinding
        val bean = getItem(position)
        // A null item skips the whole bind. Only the first entry of imageList is loaded, and its
        // URL goes through compress with the screen width. When imageList is empty, no image load
        // is started.
        bean?.let {bean ->
            bean.imageList.firstOrNull()?.let { first ->
                ImageLoaderPresenter.getInstance().loadImage(mContext,compress((first as _Image).url,DensityUtils.getScreenWidth(mContext).toInt()),viewBinding.ivImage )
            }
            viewBinding.tvClassName.text = bean.content
            // The count label shows how many images the album holds. For example, three images
            // show "3".
            viewBinding.tvUpdateNum.text = bean.imageList.size.toString()
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        val binding = ItemClassListWpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }
}
