package com.drarinex.common.bean.other

/**
 * WeChat's answer to sns/oauth2/access_token (errcode/errmsg are set instead on failure);
 * [WXUserInfo] is its answer to sns/userinfo.
 */
class WXLoginBean {
    var access_token: String? = null
    var openid: String? = null
    var unionid: String? = null
    var errcode: Int = 0
    var errmsg: String? = null

    class WXUserInfo {
        var openid: String = ""
        var nickname: String = ""
        var sex: String = ""
        var headimgurl: String? = null
        var unionid: String = ""
        var errcode: Int = 0
        var errmsg: String? = null
    }
}
