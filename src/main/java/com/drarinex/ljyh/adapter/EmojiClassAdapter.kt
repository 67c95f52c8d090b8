/*
 * Binds rows of emoji categories. Each row has up to four preview images sized to a quarter of the
 * usable screen width, gif badges, the category name and icon, and a count of today's updates.
 * BaseAdListAdapter handles ad positions and hands the other positions to onShowContent2. A bind
 * with payloads skips the full bind and only hides the update count. When a holder is attached
 * under a GridLayoutManager, the lookup it installs makes the last position span the whole row.
 */
package com.drarinex.ljyh.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.drarinex.core.ext.gone
import com.drarinex.core.ext.visible
import com.drarinex.core.image.ImageConfig
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.utils.isGif
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.bean.EmojiClassBean
import com.drarinex.ljyh.databinding.ItemEmojiClassBinding
import javax.inject.Inject

class EmojiClassAdapter @Inject constructor(): BaseAdListAdapter<Any>() {

    /**
     * Converts dp to pixels at the context's display density and keeps the fraction; at density
     * 3.0, 10f gives 30f.
     */
    fun dp2px(dpValue: Float, context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics)
    }

    override fun onShowContent2(holder: ViewBindingHolder, position: Int) {
        // Only non-ad positions reach here. The item must be a non-null EmojiClassBean or this
        // throws. classImg entries 0 to 3 fill the four images; later entries are skipped, and a
        // null classImg loads none.
        holder.getViewBinding<ItemEmojiClassBinding>()?.let {

            val screenW = it.imgs.context.resources.displayMetrics.widthPixels
            // Five 10dp gaps plus two 14dp side spaces; at density 3.0 that is 150 + 84 = 234 px.
            val marginPaddingW = 5*dp2px(10f, it.imgs.context) + 2 * dp2px(14f, it.imgs.context)
            // Each image is a quarter of what is left, truncated; a 1080 px wide screen gives
            // (1080 - 234) / 4 = 211.5, so 211 px.
            val imageWidth = ((screenW - marginPaddingW) / 4).toInt()
            // 四张图共用第一张图的布局参数
            val layoutParams = it.ivImage1.layoutParams
            // This is ivImage1's own params object, changed in place. After the assignments below
            // all four images share one object, so any later change to it resizes all of them.
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            it.ivImage1.layoutParams = layoutParams
            it.ivImage2.layoutParams = layoutParams
            it.ivImage3.layoutParams = layoutParams
            it.ivImage4.layoutParams = layoutParams

            (getItem(position)!! as EmojiClassBean).let { classBean ->
                    it.ivImage1.setImageDrawable(null)
                    // All four images are cleared and all four gif badges hidden first. A recycled
                    // holder may still show another category's pictures, and a category with fewer
                    // than four entries must leave the rest empty.
                    it.ivImage2.setImageDrawable(null)
                    it.ivImage3.setImageDrawable(null)
                    it.ivImage4.setImageDrawable(null)
                    it.ivGif1.gone()
                    it.ivGif2.gone()
                    it.ivGif3.gone()
                    it.ivGif4.gone()

                    classBean.classImg?.forEachIndexed { index, modelOneX ->
                        if(0 == index) {
                            //加载第一张
                            val config = ImageConfig()
                            config.imageView = it.ivImage1
                            config.context = mContext
                            config.imageUrl = modelOneX.imageOne
                            config.isBitmap = true
                            ImageLoaderPresenter.getInstance().loadImageByConfig(config)

                            // The badge depends on isGif of image1, while the picture itself was
                            // loaded from imageOne.
                            if (isGif(modelOneX.image1)) {
                                it.ivGif1.visible()
                            } else {
                                it.ivGif1.gone()
                            }

                        }else if(1 == index){
                            //加载第2张
                            val config = ImageConfig()
                            config.imageView = it.ivImage2
                            config.context = mContext
                            config.imageUrl = modelOneX.imageOne
                            config.isBitmap = true
                            ImageLoaderPresenter.getInstance().loadImageByConfig(config)

                            if (isGif(modelOneX.image1)) {
                                it.ivGif2.visible()
                            } else {
                                it.ivGif2.gone()
                            }

                        }else if(index < 4){
                            //加载第3、4张
                            val config = ImageConfig()
                            // Indexes 2 and 3 share this branch: 2 goes to ivImage3 and ivGif3, 3
                            // to ivImage4 and ivGif4.
                            config.imageView = if (2 == index) it.ivImage3 else it.ivImage4
                            config.context = mContext
                            config.imageUrl = modelOneX.imageOne
                            config.isBitmap = true
                            ImageLoaderPresenter.getInstance().loadImageByConfig(config)

                            val gif = if (2 == index) it.ivGif3 else it.ivGif4
                            if (isGif(modelOneX.image1)) {
                                gif.visible()
                            } else {
                                gif.gone()
                            }

                        }
                    }

                    it.tvClassName.text = classBean.className

                    val config = ImageConfig()
                    config.imageView = it.ivClass
                    config.context = mContext
                    config.imageUrl = classBean.icon
                    config.isBitmap = true
                    ImageLoaderPresenter.getInstance().loadImageByConfig(config)

                    // A count of zero or below hides the badge; 5 shows the text 5.
                    if(classBean.todayUpdateCount > 0) {
                        it.tvUpdateCount.text = "${classBean.todayUpdateCount}"
                        it.tvUpdateCount.visibility = View.VISIBLE
                    }else {
                        it.tvUpdateCount.visibility = View.GONE
                    }
            }

        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind through super. Any payload, such as one passed to
        // notifyItemChanged(position, payload), only hides the update count and leaves the images
        // and name as they were.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }else {
            holder.getViewBinding<ItemEmojiClassBinding>()?.let {
                it.tvUpdateCount.visibility = View.GONE
            }
        }

    }


    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemEmojiClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onViewAttachedToWindow(holder: ViewBindingHolder) {
        super.onViewAttachedToWindow(holder)

        // The lookup is rebuilt on every attach and replaces whatever the layout manager had.
        if(recyclerView.layoutManager is GridLayoutManager) {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // itemCount is read each time the grid asks, so the last position stays full
                    // width as items change; with spanCount 4 and 10 items, position 9 spans 4
                    // columns and the rest span 1.
                    if(position == itemCount - 1) return layoutManager.spanCount
                    return 1
                }

            }
        }
    }

}
