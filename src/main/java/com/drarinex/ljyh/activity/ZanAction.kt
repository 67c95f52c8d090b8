/*
 * Toggles the zan state of the list item at position. If its publishLikeId is 1, it calls
 * cancelZan on the activity's timeLineViewModel; otherwise it calls zan. The icon inside the
 * clicked view goes into a Ref.ObjectRef, which is passed with the position to ZanCancelObserver
 * or ZanObserver, and those update the item and the icon once the server answers.
 */
package com.drarinex.ljyh.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.asLiveData
import com.drarinex.core.utils.AppInfo
import com.drarinex.ljyh.manager.UserManager
import kotlin.jvm.internal.Ref

internal class ZanAction(
    private val view: View,
    private val activity: QZDetailActivity,
    private val position: Int
) :
    () -> Unit {
    override fun invoke() {
        val currentUser = UserManager.getInstance().getCurrentUser()
        // Without a logged-in user the first install time serves as the id
        val userId: Long = if (null != currentUser) currentUser.userId else AppInfo
            .getInstance().firstInstallTime

        var imageView: ImageView
        // The ObjectRef holds the icon so the observers can reach it through element.
        var imageViewRef = Ref.ObjectRef<ImageView>()

        // The like button is a LinearLayout whose first child is the icon
        imageView = (view as LinearLayout).getChildAt(0) as ImageView
        imageViewRef.element = imageView

        // A missing adapter or item yields null, and null == 1 is false, so that case takes the
        // zan branch, where the null check then skips the request.
        var zan = activity.mAdapter?.let{position.let{
                it1 -> it.getItem(it1)}}?.publishLikeId ==1

        if (zan) {
                var item = activity.mAdapter?.let{position.let{
                        it1 -> it.getItem(it1)}}
                if (item != null) {
                    activity.timeLineViewModel.cancelZan(userId, item.id).asLiveData()
                        .observe(activity, ZanCancelObserver(activity, position, imageViewRef))
                }
        } else {
            var item = activity.mAdapter?.let{position.let{
                    it1 -> it.getItem(it1)}}
            if (item != null) {
                activity.timeLineViewModel.zan(userId, item.id).asLiveData()
                    .observe(activity, ZanObserver(activity, position, imageViewRef))
            }
        }
    }
}
