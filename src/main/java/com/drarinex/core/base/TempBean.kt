package com.drarinex.core.base

/**
 * 网络请求的数据和网络请求的返回类
 */
data class TempBean<T,B>(
    val data: T,
    val baseBean: BaseBean<B>
)
