/*
 * Lazily creates a single UserManager whose construction records the app's first-ever use time in
 * LocalStorage. It also refreshes the "first use today" flag. Login state is read from a stored
 * user id.
 */
package com.drarinex.common.utils

import com.drarinex.core.utils.LocalStorage

class UserManager {
    companion object {
        val instance: UserManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserManager()
        }

        @JvmName("singleInstance") fun getInstance() = instance
    }

    init {
        // A stored value of 0, which is also the default when the key is absent, means no
        // first-use time has been saved yet, so it is written only once.
        if (LocalStorage.instance.getLong("userFirstUseAppTime", 0) == 0L){
            LocalStorage.instance.putLong("userFirstUseAppTime", System.currentTimeMillis())
        }
        // Because the instance is a process-wide singleton, this check runs once per process. It
        // sets isFirstTodayUseApp to true only when DateTimeUtils.equals says the stored time and
        // now differ.
        if (!DateTimeUtils.equals(LocalStorage.instance.getLong("userTodayFirstUseAppTime", 0),
                System.currentTimeMillis())){
            LocalStorage.instance.putLong("userTodayFirstUseAppTime", System.currentTimeMillis())
            LocalStorage.instance.putBoolean("isFirstTodayUseApp", true)
        }else{
            LocalStorage.instance.putBoolean("isFirstTodayUseApp", false)
        }
    }

    /**
     * 是否登录
     */
    fun isLogin(): Boolean {
        // A missing id defaults to -1, and both that and 0 count as logged out.
        if (LocalStorage.instance.getLong("user_id", -1) > 0)
            return true
        return false
    }

}
