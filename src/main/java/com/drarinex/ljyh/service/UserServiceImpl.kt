/*
 * Implements IUserService by forwarding each call to the UserManager singleton, so login state and
 * the current user live there, not in this class.
 */
package com.drarinex.ljyh.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.common.service.IUserService
import com.drarinex.ljyh.manager.UserManager

class UserServiceImpl : IUserService {


    /**
     * Each call wraps the current user in a new LiveData that nothing else keeps, so observers see
     * a snapshot and later logins or logouts are not pushed to it.
     */
    override fun getUser(): MutableLiveData<UserInfoBean?> {
        return MutableLiveData<UserInfoBean?>(UserManager.getInstance().currentUser)
    }

    override fun isLogin(): Boolean {
        return UserManager.getInstance().isLogin()
    }

    override fun saveUserInfo(user: UserInfoBean) {
        UserManager.getInstance().saveUserInfo(user)
    }

    override fun logout() {
        UserManager.getInstance().logout()
    }

    override fun init(context: Context?) {

    }
}
