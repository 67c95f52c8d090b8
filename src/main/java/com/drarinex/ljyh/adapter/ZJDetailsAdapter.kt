package com.drarinex.ljyh.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drarinex.common.adapter.VideoPagerAdapter
import com.drarinex.ljyh.bean.ZJDetailBean
import javax.inject.Inject

/**
 * Album item pager: the picture at url, or for a video (type 2) its cover with url played.
 */
class ZJDetailsAdapter @Inject constructor(activity: FragmentActivity, afterView: View) :
    VideoPagerAdapter<ZJDetailBean>(afterView) {

    @JvmField
    @Inject
    var activity: FragmentActivity = activity

    override fun imageUrl(item: ZJDetailBean, position: Int): String? =
        if (item.type == VIDEO) item.albumCover else item.url

    override fun videoUrl(item: ZJDetailBean, position: Int): String? =
        if (item.type == VIDEO) item.url else null

    private companion object {
        const val VIDEO = 2
    }
}
