package com.drarinex.core.config

/**
 * SharedPreferences 存储用户信息的key
 * **/
object UserField {

    //用户ID
    const val USER_ID = "user_id"

    //用户登录方式
    const val USER_LOGIN_TYPE_2 = "user_login_type_2"

    //用户昵称
    const val USER_NAME = "user_name"

    //用户头像
    const val USER_HEAD_IMAGE = "user_head_image"

    //用户信息
    const val USER_JSON = "user_bean_json"
}
