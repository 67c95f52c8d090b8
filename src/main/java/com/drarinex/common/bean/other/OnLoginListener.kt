package com.drarinex.common.bean.other

/**
 * The answer of a third-party sign-in: the provider's user info, or an error code and a short
 * message for the user.
 */
interface OnLoginListener<T> {
    fun success(bean: T?)

    fun error(code: Int, message: String?)
}
