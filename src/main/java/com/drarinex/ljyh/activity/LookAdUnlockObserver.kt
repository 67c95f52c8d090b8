/*
 * Handles the unlock response after an ad: on success it clears needLock on the image adapter of
 * the given RecyclerView and redraws it, and on failure it shows a toast asking the user to try
 * again later.
 */
package com.drarinex.ljyh.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.ljyh.adapter.TimeLineItemImageAdapter
import com.drarinex.ljyh.bean.UnlockQZTimelineResult

internal class LookAdUnlockObserver(
    private val view: View,
    private val activity: QZDetailActivity
) :
    ResponseObserver<UnlockQZTimelineResult>() {
    override fun success(bean: BaseBean<UnlockQZTimelineResult>) {
        if (bean.isSuccess()) {
            try {
                // view must be a RecyclerView backed by a TimeLineItemImageAdapter; if either cast
                // throws, the catch leaves the images as they were.
                var timeLineImageRecyclerView: RecyclerView = view as RecyclerView
                var timeLineItemImageAdapter = timeLineImageRecyclerView.adapter as
                        TimeLineItemImageAdapter
                timeLineItemImageAdapter.needLock = false
                // notifyDataSetChanged rebinds every image so the cleared needLock takes effect.
                timeLineItemImageAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        } else {
            activity.showToast("请稍后重试")
        }
    }
}
