/*
 * Bottom popup that shows a given bitmap, with an optional footer view supplied by subclasses.
 * onCreate adds the view returned by getBottomView to sharePopBottomView, adding nothing when it
 * is null, then passes the bitmap to loadImage. Subclasses override these two hooks to add actions
 * or change how the image is loaded.
 */
package com.drarinex.core.view

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.drarinex.core.databinding.DialogShareBitmapBinding
import com.lxj.xpopup.core.BottomPopupView
import me.jessyan.autosize.utils.ScreenUtils

open class ShareBitmapDialog(
    private val imageBitmap: android.graphics.Bitmap,
    context: Context
) : BottomPopupView(context) {

    val binding: DialogShareBitmapBinding by lazy {
        DialogShareBitmapBinding.inflate(LayoutInflater.from(context))
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        getBottomView()?.let { binding.sharePopBottomView.addView(it) }
        loadImage(imageBitmap, binding.bitmapView)
    }

    open fun getBottomView(): View? {
        return null
    }

    open fun loadImage(bitmap: android.graphics.Bitmap, view: ImageView) {
        view.setImageBitmap(bitmap)
    }

    /**
     * Popup, max and minimum heights all use index 1 of the screen size, the height, so the sheet
     * fills the screen vertically.
     */
    override fun getPopupHeight(): Int = maxHeight
    override fun getMaxHeight(): Int = ScreenUtils.getScreenSize(context)[1]
    override fun getMinimumHeight(): Int = ScreenUtils.getScreenSize(context)[1]
}
