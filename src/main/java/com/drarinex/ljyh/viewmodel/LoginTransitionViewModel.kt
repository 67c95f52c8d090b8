/*
 * Passes login requests straight to LoginRepository and returns its Flow without collecting it, so
 * the caller chooses when to collect and handles each BaseBean result.
 */
package com.drarinex.ljyh.viewmodel

import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.base.BaseBean
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.repository.LoginRepository
import kotlinx.coroutines.flow.Flow

class LoginTransitionViewModel : BaseViewModel<LoginRepository>() {

    fun updateUserInfo(userId: Long): Flow<BaseBean<UserInfoBean>> {
        return repository.updateUserInfo(userId)
    }
    //第三方快捷登录
    fun otherLogin(
        headImg: String?,
        userName: String,
        openId: String,
        registType: String,
        deviceToken: String,
        userSex: String,
        wxUnionid: String
    ): Flow<BaseBean<UserInfoBean>> {
        // headImg may be null; every argument is forwarded unchanged and in the same order.
        return repository.otherLogin(headImg, userName, openId, registType, deviceToken, userSex, wxUnionid)
    }
}
