/*
 * Adapts a list of IWpData items into single-image rows built from ItemWp11Binding. It extends
 * BaseAdListAdapter and fills content through the onShowContent2 hook. Each row loads the item's
 * image1 value through the loadNoGif extension.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewbinding.ViewBinding

import com.drarinex.common.bean.IWpData
import com.drarinex.common.databinding.ItemWp11Binding
import com.drarinex.core.ext.loadNoGif
import com.drarinex.core.view.rv.ViewBindingHolder

import javax.inject.Inject

class WpListImageAdapter  @Inject constructor() : BaseAdListAdapter<IWpData>() {
    /**
     * A null item from getItem leaves the row unbound.
     */
    override fun onShowContent2(holder: ViewBindingHolder, position: Int) {
        val bean = getItem(position)
        bean?.let { bean ->
            val image = (holder.viewBinding as ItemWp11Binding).ivImage
            showImage (image, bean.image1)
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        val binding = ItemWp11Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }
    /**
     * Every image load goes through loadNoGif here, so changing how list images load only needs
     * this one method.
     */
    private fun showImage(image: ImageView, url:String){
        image.loadNoGif(url)
    }
}
