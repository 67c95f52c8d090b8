/*
 * Handles a lost login: loginLose logs the user out through UserManager, then routes to
 * "/app/MainActivity" with FLAG_ACTIVITY_CLEAR_TASK added. It is registered with ARouter at
 * "/app/UserStatusServiceImpl", and init does nothing.
 */
package com.drarinex.ljyh.service

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drarinex.core.service.IUserStatusService
import com.drarinex.ljyh.manager.UserManager

@Route(path = "/app/UserStatusServiceImpl")
class UserStatusServiceImpl : IUserStatusService {
    override fun init(context: Context?) {

    }

    override fun loginLose() {

        UserManager.getInstance().logout()

        ARouter.getInstance().build("/app/MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()

    }
}
