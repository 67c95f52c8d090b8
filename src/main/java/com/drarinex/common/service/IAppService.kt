/*
 * ARouter provider that supplies the app's welcome, login and main Activity classes, each of which
 * may be null.
 */
package com.drarinex.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface IAppService : IProvider {

    fun getWelComeActivityClass(): Class<out Activity?>?

    fun getLoginActivityClass(): Class<out Activity?>?

    fun getMainActivityClass(): Class<out Activity?>?
}
