/*
 * Sends a follow request for targetUserId through the activity's timeLineViewModel and hands the
 * response to a FollowObserver, which gets the list position and the clicked view so it can update
 * that row.
 */
package com.drarinex.ljyh.activity

import android.view.View
import androidx.lifecycle.asLiveData
import com.drarinex.core.utils.AppInfo
import com.drarinex.ljyh.manager.UserManager

internal class FollowAction(
    private val activity: QZDetailActivity,
    private val targetUserId: Long,
    private val position: Int,
    private val view: View
) :
    () -> Unit {
    override fun invoke() {
        val currentUser = UserManager.getInstance().getCurrentUser()
        // Without a logged-in user the first install time serves as the id
        val userId: Long = if (null != currentUser) currentUser.userId else AppInfo
            .getInstance(). firstInstallTime
        // asLiveData binds the result to the activity's lifecycle, so the observer only receives
        // it while the activity is active.
        activity.timeLineViewModel.follow(userId, targetUserId).asLiveData()
            .observe(activity, FollowObserver(activity, position, view));
    }
}
