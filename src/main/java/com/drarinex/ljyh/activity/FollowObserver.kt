/*
 * Handles the follow response: on success it marks the list item at position as followed, hides
 * the follow view and shows a toast, while an unsuccessful response changes nothing.
 */
package com.drarinex.ljyh.activity

import android.view.View
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.ljyh.bean.FollowResult
import com.drarinex.ljyh.bean.QZTimeLineBean

internal class FollowObserver(
    private val activity: QZDetailActivity,
    private val position: Int,
    private val view: View
) :
    ResponseObserver<FollowResult>() {
    override fun success(bean: BaseBean<FollowResult>) {
        if (bean.isSuccess()) {
            val item: QZTimeLineBean? = activity.mAdapter?.getItem(position)
            // A publishFollowId of 1 records the followed state on the item itself, so the data
            // agrees with the hidden view.
            item?.setPublishFollowId(1)
            view.setVisibility(View.GONE)
            activity.showToast("关注成功")
        }
    }
}
