/*
 * Receives the picture selector's chosen media. For each item, it passes the item's available path
 * as a Uri to the activity's head image, logs its file name and paths, and loads it with 12dp
 * rounded corners into the activity's add-image view. Cancelling does nothing.
 */
package com.drarinex.ljyh.activity

import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.utils.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CreateQZResultCallback(private val activity: CreateQZActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // With several results, each item overwrites the head image and view set by the one
        // before, so the last item wins.
        for (localMedia in result) {
            activity.setHeadImage(Uri.parse(localMedia?.availablePath))
            val info = "fileName:%s, availablePath:%s, path:%s, uri:%s"
                .format(
                    localMedia?.fileName,
                    localMedia?.availablePath,
                    localMedia?.path,
                    Uri.parse(localMedia?.availablePath)
                )

            LogUtils.d(info)
            Glide.with(activity)
                .load(localMedia)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(ScreenUtil.dip2px(activity, 12f))))
                .into(activity.binding.ivAddImage)
        }
    }

    override fun onCancel() {}
}
