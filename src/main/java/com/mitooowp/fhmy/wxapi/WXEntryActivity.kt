/*
 * Lives for one delivery from WeChat: onCreate builds the IWXAPI with WXLogin.APP_ID and passes
 * the starting intent to handle, onNewIntent passes later ones, and the SDK then calls onReq or
 * onResp on this handler. Every path ends in finish, so nothing stays on screen.
 */
package com.mitooowp.fhmy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drarinex.common.bean.other.WXLogin
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's entry into the app (<package>.wxapi.WXEntryActivity): WeChat delivers its answers here;
 * a sign-in answer (SendAuth.Resp) goes on to WXLogin.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WXLogin.APP_ID, false)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent on the newest delivery.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        val handled = try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            false
        }
        if (!handled) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) WXLogin.onResp(resp)
        finish()
    }
}
