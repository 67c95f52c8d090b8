/*
 * Drives a wallet top-up purchase on a QZDetailActivity, starting from the product-list reply. On
 * a successful reply with a list, it shows the top-up list dialog, and submitting a row opens a
 * pay-way dialog. Each pay way checks the network, asks the activity's account view model for
 * payment info for that product, and hands the result to the matching payer. The WeChat path
 * parses the returned string into a PayReq and sends it through the SDK API registered when that
 * option is tapped. The Alipay path passes the raw string to the activity's startAlipay, and every
 * reply is observed on the activity's lifecycle.
 */
package com.drarinex.ljyh.activity

import androidx.lifecycle.asLiveData
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.GSON
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.bean.PayInfoBean
import com.drarinex.ljyh.bean.WalletTopOnProductBean
import com.drarinex.ljyh.dialog.PopPayWayDialog
import com.drarinex.ljyh.dialog.PopWalletTopOnListDialog
import com.drarinex.ljyh.manager.UserManager
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WalletTopOnListObserver(private val activity: QZDetailActivity) :
    ResponseObserver<Any>() {
    override fun success(bean: BaseBean<Any>) {
        if (bean.isSuccess) {
            // The reply is typed Any, so the list is cast here, and a null list shows nothing.
            val data = bean.data as List<WalletTopOnProductBean>?
            if (data != null) {
                val dialog = PopWalletTopOnListDialog(activity, data)
                dialog.mWalletTopOnListCallBack = object :
                    PopWalletTopOnListDialog.WalletTopOnSubmitCallBack {
                    // position indexes the same list shown in the dialog, so the picked row maps
                    // straight to its product.
                    override fun onSubmit(position: Int) {
                        val bean = data[position]
                        val payWayDialog = PopPayWayDialog(activity)
                        payWayDialog.mPayWayChooseCallBack = object : PopPayWayDialog.PayWayChooseCallBack {
                            override fun wechat() {
                                // The API object is created and registered on each tap, before the
                                // network check, and is captured for the later sendReq.
                                val api =
                                    WXAPIFactory.createWXAPI(activity, null)
                                api.registerApp("WECHAT_APP_ID_PLACEHOLDER")

                                checkNetwork({
                                    val currentUser = UserManager.getInstance().currentUser
                                    // Without a logged-in user, the first install time is sent as
                                    // the id, as in the other circle actions.
                                    val uid = if (currentUser != null) currentUser.userId else AppInfo.getInstance().firstInstallTime
                                    if (bean != null) {
                                        // This branch passes 1 where the alipay branch passes 2,
                                        // and the product's code and name identify what is bought.
                                        activity.accountViewModel.getPayInfo(
                                            uid, 1,
                                            bean.memberCode,
                                            bean.memberName
                                        ).asLiveData()
                                            .observe(activity, object : ResponseObserver<PayInfoBean>() {
                                                // This bean shadows the product bean; from here on
                                                // it is the pay-info reply.
                                                override fun success(bean: BaseBean<PayInfoBean>) {
                                                    if (bean.isSuccess && bean.data != null) {
                                                        val data = bean.data
                                                        if (data != null) {
                                                            // res is read as a JSON object, and Gson turns it
                                                            // into a map so each PayReq field can be looked up
                                                            // by its lowercase key.
                                                            val obj = GSON.get()
                                                                .fromJson(
                                                                    data.res,
                                                                    HashMap::class.java
                                                                ) as HashMap<String, String>
                                                            // Each field is copied by its key, and a key missing
                                                            // from res leaves that field null.
                                                            val req = PayReq()
                                                            req.appId = obj["appid"]
                                                            req.partnerId = obj["partnerid"]
                                                            req.prepayId = obj["prepayid"]
                                                            req.packageValue = obj["package"]
                                                            req.nonceStr = obj["noncestr"]
                                                            req.timeStamp = obj["timestamp"]
                                                            req.sign = obj["sign"]
                                                            LogUtils.i("打印调起参数:" + GSON.get().toJson(req))
                                                            // sendReq hands the request to the WeChat app; the
                                                            // payment outcome is not observed in this class.
                                                            api.sendReq(req)
                                                        }
                                                    }
                                                }
                                            })
                                    }
                                })
                            }

                            override fun alipay() {
                                checkNetwork({
                                    val currentUser = UserManager.getInstance().currentUser
                                    val uid = if (currentUser != null) currentUser.userId else AppInfo.getInstance().firstInstallTime
                                    if (bean != null) {
                                        activity.accountViewModel.getPayInfo(
                                            uid, 2,
                                            bean.memberCode,
                                            bean.memberName
                                        ).asLiveData()
                                            .observe(activity, object : ResponseObserver<PayInfoBean>() {
                                                override fun success(bean: BaseBean<PayInfoBean>) {
                                                    if (bean.isSuccess && bean.data != null) {
                                                        val data = bean.data
                                                        if (data != null) {
                                                            val res = data.res
                                                            // The server string goes to startAlipay as is, with
                                                            // no parsing on this side.
                                                            activity.startAlipay(res)
                                                        }
                                                    }
                                                }
                                            })
                                    }
                                })
                            }

                        }
                        // The pay-way dialog keeps a shadow behind it and does not move up for the
                        // keyboard.
                        XPopup.Builder(activity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(payWayDialog).show()
                    }
                }
                // The list dialog is shown only after its submit callback is set.
                XPopup.Builder(activity).asCustom(dialog).show()
            }
        }
    }

}
