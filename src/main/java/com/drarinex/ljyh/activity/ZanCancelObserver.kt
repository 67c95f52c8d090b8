/*
 * On a successful cancel response, lowers the item's likeCount by one, sets publishLikeId to 0,
 * redraws the row, switches the icon to the unselected drawable and shows a toast; other responses
 * are ignored.
 */
package com.drarinex.ljyh.activity

import android.widget.ImageView
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.ZanResult
import kotlin.jvm.internal.Ref

internal class ZanCancelObserver(
    private val activity: QZDetailActivity,
    private val position: Int,
    private val imageView: Ref.ObjectRef<ImageView>
) :
    ResponseObserver<ZanResult>() {
    override fun success(bean: BaseBean<ZanResult>) {
        if (bean.isSuccess()) {
            var item = activity.mAdapter?.getItem(position)
            if (item != null) {
                // The count is read back from the adapter and lowered, so 5 becomes 4.
                item.likeCount = activity.mAdapter?.getItem(position)?.likeCount!!.minus(1)
            }
            activity.mAdapter?.getItem(position)?.setPublishLikeId(0)
            // notifyItemChanged rebinds only this row so the new count shows, while the icon is
            // also set directly below.
            activity.mAdapter?.notifyItemChanged(position)
            imageView.element.setImageResource(R.drawable.ic_time_line_zan)
            activity.showToast("取消成功")
        }
    }
}
