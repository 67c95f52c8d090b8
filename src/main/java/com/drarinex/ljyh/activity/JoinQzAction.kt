/*
 * Asks to join the activity's currentQZ, using the current user's id or the first install time
 * when no user is logged in, and routes the result to a JoinQzObserver.
 */
package com.drarinex.ljyh.activity

import androidx.lifecycle.asLiveData
import com.drarinex.core.utils.AppInfo
import com.drarinex.ljyh.manager.UserManager

internal class JoinQzAction(private val activity: QZDetailActivity) :
    () -> Unit {
    override fun invoke() {
        val currentUser = UserManager.getInstance().getCurrentUser()
        val userId = currentUser?.userId ?: AppInfo.getInstance().firstInstallTime

        activity.viewModel.reqJoinQZ(userId, activity.currentQZ.id).asLiveData()
            .observe(activity, JoinQzObserver(activity));
    }
}
