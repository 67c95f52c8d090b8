package com.mitooowp.fhmy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drarinex.common.bean.other.WXLogin
import com.drarinex.core.ext.showToast
import com.drarinex.core.livebus.LiveBusTag
import com.drarinex.core.livebus.LiveDataBus
import com.drarinex.core.utils.ActivityStackManager
import com.drarinex.core.utils.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's payment entry into the app (<package>.wxapi.WXPayEntryActivity): WeChat delivers the
 * answer to a PayReq here. The errCode goes out on LiveBusTag.SEND_WX_PLAY (where WxPay posts -999
 * when WeChat could not be reached), and a success goes to the WXPayCallback screen that was on top
 * when this activity was started, i.e. the one that sent the PayReq.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    private var payer: WXPayCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, which adds this activity to the stack manager's list.
        payer = try {
            ActivityStackManager.getSingleton().topActivity as? WXPayCallback
        } catch (e: NoSuchElementException) {
            null
        }
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WXLogin.APP_ID, false)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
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
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtils.i("微信支付结果: errCode=${resp.errCode}, errStr=${resp.errStr}")
            LiveDataBus.getInstance().with(LiveBusTag.SEND_WX_PLAY, Int::class.java).postValue(resp.errCode)
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> payer?.onWXPaySuccess()
                BaseResp.ErrCode.ERR_USER_CANCEL -> showToast("支付已取消")
                else -> showToast("支付失败")
            }
        }
        finish()
    }
}
