/*
 * Opens TimeLineDetailsActivity for the list item at position, passing the item itself as a
 * Serializable extra together with its userName and headImage under separate keys.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import com.drarinex.ljyh.bean.QZTimeLineBean
import java.io.Serializable

internal class OpenDetailAction(
    private val activity: QZDetailActivity,
    private val position: Int
) :
    () -> Unit {
    override fun invoke() {
        var item: QZTimeLineBean? = activity.mAdapter?.getItem(position)
        var intent: Intent = Intent(activity, TimeLineDetailsActivity::class.java)
        intent.putExtra("timeLine", item as Serializable)
        intent.putExtra("userName", item!!.userName)
        intent.putExtra("userHead",item.headImage)
        activity.startActivity(intent)
    }
}
