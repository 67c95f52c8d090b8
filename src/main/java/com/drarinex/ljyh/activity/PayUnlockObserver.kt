/*
 * Handles the response to a paid unlock of one post's images. On success it clears needLock on the
 * RecyclerView's TimeLineItemImageAdapter and redraws it. On failure it shows the server message,
 * records unlock as pay_end_action and stores the RecyclerView, tagged with its position, on the
 * activity. It then opens the product list unless the message contains the already-unlocked text.
 */
package com.drarinex.ljyh.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.ljyh.adapter.TimeLineItemImageAdapter
import com.drarinex.ljyh.bean.UnlockQZTimelineResult

internal class PayUnlockObserver(
    private val view: View,
    private val activity: QZDetailActivity,
    private val position: Int
) :
    ResponseObserver<UnlockQZTimelineResult>() {
    override fun success(bean: BaseBean<UnlockQZTimelineResult>) {
        if (bean.isSuccess()) {
            try {
                var timeLineImageRecyclerView: RecyclerView = view as RecyclerView
                var timeLineItemImageAdapter = timeLineImageRecyclerView.adapter as
                        TimeLineItemImageAdapter
                timeLineItemImageAdapter.needLock = false
                timeLineItemImageAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        } else {
            activity.showToast(bean.message)
            // These fields are set before the early return below, so they hold this view and
            // position even when no product list opens.
            activity.pay_end_action = "unlock"
            activity.lastUnlockTimeLineImageRecyclerView = view as RecyclerView
            activity.lastUnlockTimeLineImageRecyclerView?.tag = position
            // A null message makes the comparison null == true, which is false, so that case goes
            // on to loadProductListAndShow.
            if (bean.message?.contains("作品已解锁") == true) {
                return
            }
            activity.loadProductListAndShow()
        }
    }
}
