package com.drarinex.ljyh.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCropImageEngine

/**
 * The crop screen's image loading for CreateQZActivity, on Glide. Requests for a context that is
 * no longer valid (a finishing or destroyed activity) are dropped.
 */
class CreateQZUCropImageEngine : UCropImageEngine {
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context) || imageView == null) return
        Glide.with(context!!).load(url).override(180, 180).into(imageView)
    }

    override fun loadImage(
        context: Context?,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap?>?
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    call?.onCall(resource)
                }

                // A cleared load hands the crop screen null instead of a bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    call?.onCall(null)
                }
            })
    }
}
