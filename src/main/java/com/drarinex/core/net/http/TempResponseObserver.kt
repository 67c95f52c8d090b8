/*
 * LiveData observer for TempBean values that checks only the wrapped baseBean's code: codes 40000,
 * 40001, 40005 and 40008 call loginLose(), and any other code passes the whole TempBean to
 * success().
 */
package com.drarinex.core.net.http

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.drarinex.core.base.TempBean
import com.drarinex.core.service.IUserStatusService

abstract class TempResponseObserver<T, B> : Observer<TempBean<T, B>>{

    abstract fun success(tempBean: TempBean<T,B>)

    override fun onChanged(bean: TempBean<T, B>) {
        when(bean.baseBean.code){
            40000,
            40001,
            40005,
            40008->{
                //用户登录状态过期或被封
                service.loginLose()
            }
            else->{
                success(bean)
            }
        }
    }

    /**
     * Public and resolved lazily through ARouter, so the lookup happens on first access.
     */
    val service : IUserStatusService by lazy {
        ARouter.getInstance().build("/app/UserStatusServiceImpl").navigation() as IUserStatusService
    }
}
