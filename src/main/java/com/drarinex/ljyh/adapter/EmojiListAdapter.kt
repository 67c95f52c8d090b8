/*
 * Binds XWallpaper items into ItemWp11Binding rows and loads each item's image1 URL into the row
 * image with loadNoGif.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.databinding.ItemWp11Binding
import com.drarinex.core.ext.loadNoGif
import com.drarinex.core.view.rv.ViewBindingHolder
import javax.inject.Inject

class EmojiListAdapter @Inject constructor(): BaseAdListAdapter<XWallpaper>(){

    /**
     * A null item is skipped, so the recycled row keeps its previous image.
     */
    override fun onShowContent2(holder: ViewBindingHolder, position: Int) {
        getItem(position)?.let {
            // The cast holds because getViewBindByType inflates ItemWp11Binding for every view
            // type.
            val binding = holder.viewBinding as ItemWp11Binding
            val ivImage = binding.ivImage
            showImage(ivImage,it.image1)
        }

    }
    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemWp11Binding.inflate(LayoutInflater.from(parent.context),parent,false)    }

    private fun showImage(image: ImageView, url: String) {
            image.loadNoGif(url)
    }
}
