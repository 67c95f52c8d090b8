/*
 * LiveData observer that routes each BaseBean response by its code: session-loss codes go to the
 * user-status service, and all others reach success().
 */
package com.drarinex.core.net.http

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.drarinex.core.base.BaseBean
import com.drarinex.core.service.IUserStatusService

abstract class ResponseObserver<T> : Observer<BaseBean<T?>?> {

    abstract fun success(bean: BaseBean<T>)

    override fun onChanged(bean: BaseBean<T?>?) {
        // A null emission throws here rather than reaching either branch.
        when(bean!!.code){
            40000,
            40001,
            40005,
            40008->{
                //用户登录状态过期或被封
                service.loginLose()
            }
            else->{
                success(bean as BaseBean<T>)
            }
        }
    }

    /**
     * Looked up through ARouter on the first session-loss code, not when the observer is
     * constructed.
     */
    private val service : IUserStatusService by lazy {
        ARouter.getInstance().build("/app/UserStatusServiceImpl").navigation() as IUserStatusService
    }
}
