/*
 * ARouter provider contract exposing one argument-free user status callback.
 */
package com.drarinex.core.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IUserStatusService : IProvider {

    /**
     * 登录失效回调
     */
    fun loginLose()

}
