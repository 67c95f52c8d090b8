/*
 * Shows albums as fixed-size image cards whose size comes from the width and height given to the
 * constructor. A tap on a card opens ClassWpListActivity for that album. getViewBindByType sizes
 * each card and adds an overlay once, when it is inflated. onShowContent then reads the first
 * image's URL out of a JSON string and wires the click for each bound position.
 */
package com.drarinex.ljyh.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.drarinex.common.ext.compress
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.ClassWpListActivity
import com.drarinex.ljyh.bean._FeaturedAlbumBean
import com.drarinex.ljyh.databinding.ItemWp120240Binding

import java.util.Map

import javax.inject.Inject

class WpAlbumAdapter @Inject constructor(val width: Int,val height: Int): BaseRvViewBindAdapter<_FeaturedAlbumBean>() {
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val viewBinding = holder.viewBinding as ItemWp120240Binding
        val bean = getItem(position)
        bean?.let { album->
            if (album.imgList.size>0) {
                // The image field holds JSON text. Gson parses it into a raw Map, and the string
                // template turns its "url" entry into the URL to load.
                val map = Gson().fromJson(album.imgList[0].image, Map::class.java)
                val url =  "${map["url"]}"
                ImageLoaderPresenter.getInstance().loadImage(mContext,compress(url,DensityUtils.getScreenWidth(mContext).toInt()),viewBinding.ivImage )
                // The click passes the album's id and className as the "classId" and "className"
                // extras to the launched activity.
                viewBinding.ivImage.setOnClickListener {
                   val intent = Intent(mContext,ClassWpListActivity::class.java)
                    intent.putExtra("classId",album.id)
                    intent.putExtra("className",album.className)
                    mContext?.startActivity(intent)
                }
            } else {
                // Recycled holders keep their earlier state. Clearing the drawable and the
                // listener stops an empty album from showing another album's picture or opening
                // that album on a tap.
                viewBinding.ivImage.setImageDrawable(null)
                viewBinding.ivImage.setOnClickListener(null)
            }
            viewBinding.tvName.text=album.className
            viewBinding.tvName.visibility=View.VISIBLE
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        val binding = ItemWp120240Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The constructor's width and height are treated as dp and converted to pixels with dip2px
        // for this view's context.
        val lp = FrameLayout.LayoutParams(DensityUtils.dip2px(parent.context,width),DensityUtils.dip2px(parent.context,height))
        binding.ivImage.layoutParams =lp
        // The foreground drawable sits on top of the loaded image in every card.
        binding.ivImage.foreground =binding.ivImage.context.getDrawable(R.drawable.shape_bg_album_fg)
        return binding
    }
}
