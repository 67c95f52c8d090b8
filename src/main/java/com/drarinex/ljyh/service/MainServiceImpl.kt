/*
 * Maps this app's screens onto the common app-service interface: MainActivity for main,
 * WelcomeActivity for welcome and LoginTransitionActivity for login. ARouter registers it at
 * "/app/MainServiceImpl" so other modules look it up by path, and init does nothing.
 */
package com.drarinex.ljyh.service

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.drarinex.common.service.IAppService
import com.drarinex.ljyh.activity.LoginTransitionActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.WelcomeActivity

@Route(path = "/app/MainServiceImpl")
class MainServiceImpl : IAppService {
    override fun init(context: Context?) {

    }

    override fun getMainActivityClass(): Class<out Activity?>? {
        return MainActivity::class.java
    }

    override fun getWelComeActivityClass(): Class<out Activity?>? {
        return WelcomeActivity::class.java
    }

    override fun getLoginActivityClass(): Class<out Activity?>? {
        return LoginTransitionActivity::class.java
    }
}
