/*
 * Keeps the current user in local storage: saveUserInfo writes the id, name, avatar, membership
 * flag and whole JSON, reads of currentUser parse that JSON back, isLogin tests the stored id, and
 * logout deletes these keys and the counters. Callers share one lazily built instance.
 */
package com.drarinex.ljyh.manager

import com.google.gson.GsonBuilder
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.utils.LogUtils

class UserManager {

    var currentUser: UserInfoBean? = null
        /**
         * Each read parses the stored JSON again rather than returning the field.
         */
        @JvmName("currentUserOf") get() = getCurrentUser()
        private set

    private val GSON = GsonBuilder().create()

    //是否登陆
    // The stored user id is read, and a positive id reports a logged-in state
    val isLogin: Boolean
        get() {
            return LocalStorage.getInstance().getLong("user_id", -1L) > 0
        }

    /**
     * Renamed on the JVM so it does not clash with the property's own isLogin getter.
     */
    @JvmName("isLoginNow") fun isLogin() = isLogin


    //用户登出
    fun logout() {
        currentUser = null
        LocalStorage.getInstance().remove("user_id")
        LocalStorage.getInstance().remove("user_head_image")
        LocalStorage.getInstance().remove("user_name")
        LocalStorage.getInstance().remove("user_bean_json")
        LocalStorage.getInstance().remove("unlock")
        LocalStorage.getInstance().remove("viewedCount")
        LocalStorage.getInstance().remove("unlockCount")
    }

    companion object {

        val instance: UserManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserManager()
        }

        @JvmName("singleInstance") fun getInstance() = instance
    }




    fun saveUserInfo(it: UserInfoBean) {
        LogUtils.d("保存用户信息:" + GSON.toJson(it))
        // This id is what isLogin tests, so saving makes the user count as logged in.
        LocalStorage.getInstance().putLong("user_id" , it.userId)
        LocalStorage.getInstance().putString("user_head_image" , it.headImg)
        LocalStorage.getInstance().putString("user_name" , it.userName)
        LocalStorage.getInstance().putString("user_bean_json" , GSON.toJson(it))
        // Membership counts as unlocked only when isMember is exactly 1.
        LocalStorage.getInstance().putBoolean("unlock" , it.isMember == 1)
    }


    fun getCurrentUser(): UserInfoBean?{
        val cacheCurrentUser=LocalStorage.getInstance().getString("user_bean_json")
        val u=GSON.fromJson(cacheCurrentUser,UserInfoBean::class.java)
        currentUser=u
        LogUtils.d("获取缓存的用户信息:" + GSON.toJson(u))
        return u    }
}
