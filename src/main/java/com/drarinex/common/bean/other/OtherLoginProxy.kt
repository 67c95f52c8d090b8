package com.drarinex.common.bean.other

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Third-party sign-in: providers are registered under a key (1 QQ, 2 WeChat) through [Build],
 * then [login] starts the provider's sign-in and answers on the listener.
 */
class OtherLoginProxy private constructor() {

    /** One sign-in provider; T is the user info it answers with. */
    interface Login<T> {
        fun init(context: Context)

        fun login(activity: Activity, listener: OnLoginListener<T>)

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    }

    private val logins = LinkedHashMap<Int, Login<*>>()

    fun <T> login(activity: Activity, key: Int, listener: OnLoginListener<T>) {
        @Suppress("UNCHECKED_CAST")
        val login = logins[key] as Login<T>?
        if (login == null) {
            listener.error(-1, "登录未初始化")
            return
        }
        login.login(activity, listener)
    }

    /** Activities pass their results on here (QQ answers through onActivityResult). */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logins.values.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    class Build private constructor() {
        private var context: Context? = null
        private val logins = LinkedHashMap<Int, Login<*>>()

        fun with(context: Context): Build = apply { this.context = context.applicationContext ?: context }

        fun add(key: Int, login: Login<*>): Build = apply { logins[key] = login }

        /** Initialises every provider and registers it on the shared proxy (a key added again is replaced). */
        fun build(): OtherLoginProxy {
            val context = checkNotNull(context) { "OtherLoginProxy.Build.with(context) was not called" }
            val proxy = getInstance()
            logins.forEach { (key, login) ->
                login.init(context)
                proxy.logins[key] = login
            }
            return proxy
        }

        companion object {
            @JvmStatic
            fun init(): Build = Build()
        }
    }

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OtherLoginProxy() }

        @JvmStatic
        fun getInstance(): OtherLoginProxy = INSTANCE
    }
}
