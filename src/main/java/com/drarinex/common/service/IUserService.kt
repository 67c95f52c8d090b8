/*
 * ARouter provider for login state: logout, a login check, saving user info, and observable
 * LiveData holding the current user, which may be null.
 */
package com.drarinex.common.service

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.drarinex.common.bean.UserInfoBean

interface IUserService : IProvider {

    fun logout()

    fun isLogin(): Boolean

    fun getUser(): MutableLiveData<out UserInfoBean?>

    fun saveUserInfo(user: UserInfoBean)

}
