package com.drarinex.core.config

/**
 * 请求接口的地址
 * **/
object HttpUrl {

    /**
     * The trailing slash lets relative endpoint paths be appended directly. The system property
     * wp.server points the app at another server, such as the backend stand-in.
     */
    val BASE_URL: String = System.getProperty("wp.server", "https://api-prod.app.example/")

    /**
     * Mirrors HttpConfig so both files read one flag.
     */
    const val IS_RELEASE = HttpConfig.IS_RELEASE

    //投诉指引
    const val URL_COMPLAINT_GUIDELINES = ""

    //会员订阅服务协议
    const val URL_VIP_DYXY= "https://www.app.example/vip_subscribe_service.html"

    //会员协议
    const val URL_VIP_XY = "https://www.app.example/vip_member_service.html"

    //服务协议
    const val URL_FWXY = "https://www.app.example/services.html"

    //隐私政策
    const val URL_YSZC = "https://www.app.example/privacys.html"


}
