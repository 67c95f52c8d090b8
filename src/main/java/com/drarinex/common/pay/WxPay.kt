/*
 * Starts WeChat payments through the WeChat open SDK behind the IPay contract. init must run
 * before pay, because pay uses the API handle that init creates. pay copies server-issued fields
 * from the map into a PayReq and sends it. If the SDK refuses the request, pay posts -999 on the
 * SEND_WX_PLAY bus channel.
 */
package com.drarinex.common.pay

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.drarinex.core.livebus.LiveDataBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPay : IPay {

    private lateinit var api: IWXAPI

    override fun init(context: Context) {
        api = WXAPIFactory.createWXAPI(context, null)
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun pay(activity: Activity, param: Map<String, String>) {
        val request = PayReq()
        request.appId = param["appid"]
        request.partnerId = param["partnerId"]
        request.prepayId = param["prepayId"]
        request.timeStamp = param["timeStamp"].toString()
        request.packageValue = "Sign=WXPay"
        request.sign = param["sign"]
        request.nonceStr = param["nonceStr"]
        request.toBundle(Bundle())

        // sendReq returns false when the request cannot be handed to WeChat, and SEND_WX_PLAY
        // observers then receive -999.
        if (!api.sendReq(request)) {
            LiveDataBus.getInstance().with("SEND_WX_PLAY", Int::class.java)
                .postValue(-999)
        }
    }

    companion object {
        /**
         * The instance is created on first access under a lock, so concurrent first callers share
         * one object.
         */
        val instance: WxPay by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WxPay() }
    }
}
