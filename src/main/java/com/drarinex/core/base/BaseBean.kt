/*
 * Response wrapper whose isSuccess is true only when code is 200; data stays null unless set, and
 * message has a default user-facing text.
 */
package com.drarinex.core.base

data class BaseBean<out T>(
    val code: Int,
    var message: String?= "网络好像离家出走了… 别着急，\n检查网络后再刷新一下吧",
    val traceId: String? = "",
    var data: @UnsafeVariance T? = null
) {
    val isSuccess: Boolean
        get() = code == 200

    @JvmName("isSuccessNow") fun isSuccess() = isSuccess

    @JvmName("dataOf") fun getData() = data

}
