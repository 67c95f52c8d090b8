/*
 * Holds fixed network and image settings as compile-time constants.
 */
package com.drarinex.core.config

/**
 * 网络配置信息
 * **/
object HttpConfig {

    const val IS_RELEASE = true

    //连接超时
    const val CONNECT_TIMEOUT = 30L

    // 相册和相机的图片的压缩尺寸
    const val IMAGE_THUMBNAIL = 0.1F

    //图片加载超时时间
    const val IMAGE_TIMEOUT = 30 * 1000
}
