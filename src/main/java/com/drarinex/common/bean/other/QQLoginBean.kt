package com.drarinex.common.bean.other

/** QQ's sign-in answers; [QQUserInfoBean] holds the user's openid, nickname and avatar. */
class QQLoginBean {
    class QQUserInfoBean {
        var openid: String = ""
        var nickname: String = ""
        var figureurl_2: String? = null
    }
}
