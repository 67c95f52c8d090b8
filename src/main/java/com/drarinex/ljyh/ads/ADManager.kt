/*
 * Starts two SDKs from a companion object, so callers need no instance. initAD sets up the
 * mediation ad SDK and then preloads list ads through ListADManager. initReportSD configures and
 * starts AppLog reporting, then registers its listeners. The two methods share no state.
 */
package com.drarinex.ljyh.ads

import android.content.Context
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.applog.alink.IALinkListener
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.drarinex.core.utils.LogUtils
import org.json.JSONObject

class ADManager {
    companion object {
        /**
         * Builds the config with debug off, initializes the mediation SDK with it and starts it.
         * Preloading is requested last, after init and startUp have both returned.
         */
        fun initAD(context: Context) {
            val config: GMAdConfig =
                GMAdConfig.Builder().setAppId("YOUR_GM_APP_ID").setAppName("咪兔壁纸").setDebug(false)
                    .build()
            GMMediationAdSdk.init(context, config)
            GMMediationAdSdk.startUp()
            ListADManager.getInstance().preLoad()
        }

        fun initReportSD(context: Context) {
            val config = InitConfig("YOUR_APPLOG_APP_ID", "def_mitooowp")
            config.setUriConfig(0)
            //加密并压缩传输数据
            AppLog.setEncryptAndCompress(true)
            config.setLogEnable(false)
            //开启延迟深度链接（归因）能力
            config.enableDeferredALink()
            // Logging and automatic event tracking are off while auto-start is on, so AppLog
            // starts at init and tracks nothing automatically.
            config.setAutoStart(true)
            config.setAutoTrackEnabled(false)
            //初始化
            AppLog.init(context, config)
            // Set after AppLog.init, this adds the csj_attribution header with value 1 to AppLog's
            // header info.
            AppLog.setHeaderInfo("csj_attribution", 1)
            // Deep-link and attribution callbacks are registered, but both ignore their map and
            // any exception.
            AppLog.setALinkListener(object : IALinkListener {
                override fun onALinkData(map: Map<String?, String?>?, e: Exception?) {

                }

                override fun onAttributionData(map: Map<String?, String?>?, e: Exception?) {

                }
            })
            // Of these observer callbacks, only onRemoteAbConfigGet acts: it logs the full
            // experiment-group JSON, and the rest are empty.
            AppLog.addDataObserver(object : IDataObserver {

                override fun onRemoteConfigGet(b: Boolean, jsonObject: JSONObject) {

                }

                override fun onRemoteAbConfigGet(b: Boolean, jsonObject: JSONObject) {
                    LogUtils.d("---测试---返回全部进组信息" + jsonObject)
                }

                override fun onAbVidsChange(s: String, s1: String) {

                }

                override fun onIdLoaded(s: String, s1: String, s2: String) {

                }

                override fun onRemoteIdGet(
                    b: Boolean,
                    s: String,
                    s1: String,
                    s2: String,
                    s3: String,
                    s4: String,
                    s5: String
                ) {

                }
            })
        }
    }
}
