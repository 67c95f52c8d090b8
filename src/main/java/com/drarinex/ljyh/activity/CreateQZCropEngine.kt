/*
 * Hands the picked image to UCrop for a 1:1 crop and creates an empty MediaStore image entry to
 * hold the result. UCrop is launched from the given CreateQZActivity, so the crop result comes
 * back to that activity rather than to the selector fragment.
 */
package com.drarinex.ljyh.activity

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop

class CreateQZCropEngine(private val activity: CreateQZActivity) : CropEngine {
    override fun onStartCrop(
        fragment: Fragment?,
        currentLocalMedia: LocalMedia?,
        dataSource: ArrayList<LocalMedia>?,
        requestCode: Int
    ) {
        // Finishes the selector fragment's host activity first; a null fragment skips this step.
        fragment?.activity?.finish()

        val resultUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        val options = UCrop.Options()
        with(options) {
            withAspectRatio(1f, 1f)
            // Caps the output at 1080 pixels per side.
            withMaxResultSize(1080, 1080)
        }
        val uCrop = UCrop.of(Uri.parse(currentLocalMedia?.availablePath), resultUri!!, arrayListOf(""))
        uCrop.setImageEngine(CreateQZUCropImageEngine())
        uCrop.withOptions(options)
        uCrop.start(activity)
    }

}
