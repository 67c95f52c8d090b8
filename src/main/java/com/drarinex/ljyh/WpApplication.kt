/*
 * Initializes app-wide services at process start. Analytics is pre-initialized unconditionally,
 * while device id storage, push, full analytics, ads and third-party login setup run only once
 * AgreementManger reports agreement. Default refresh header and footer factories and an AutoSize
 * exemption for the welcome screen are registered afterwards regardless of agreement.
 */
package com.drarinex.ljyh

import android.app.Application
import android.content.Context
import android.provider.Settings
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.drarinex.common.bean.other.OtherLoginProxy
import com.drarinex.common.bean.other.QQLogin
import com.drarinex.common.bean.other.WXLogin
import com.drarinex.common.refresh.CommonLoadMoreFooter
import com.drarinex.core.CoreApplication
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.activity.WelcomeActivity
import com.drarinex.ljyh.ads.ADManager
import com.drarinex.ljyh.manager.AgreementManger
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp
import me.jessyan.autosize.AutoSizeConfig

@HiltAndroidApp
class WpApplication : Hilt_WpApplication() {

    override fun onCreate() {
        super.onCreate()

        // Pre-initialization happens before the agreement check, so it runs on every launch.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "android_def")
        CoreApplication().onCreate(this)
        ARouter.init(this)
        if (AgreementManger.isAgree()) {
            if (AgreementManger.isAgree()) {

                // The Android ID is saved under the key device_id in LocalStorage.
                val androidId = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )

                LocalStorage.getInstance().putString("device_id", androidId)
                JPushInterface.init(this)
                UMConfigure.init(this, "YOUR_UMENG_APPKEY", "android_def", UMConfigure.DEVICE_TYPE_PHONE, null)
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                // 初始化广告
                ADManager.initAD(this)
                ADManager.initReportSD(this)
                // Registers QQLogin under key 1 and WXLogin under key 2 with the login proxy.
                OtherLoginProxy.Build.init()
                    .with(this).add(1, QQLogin())
                    .add(2, WXLogin()).build()
            }
        }
        // These creators apply to every SmartRefreshLayout built afterwards, giving each a
        // ClassicsHeader and a CommonLoadMoreFooter unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, refreshLayout: RefreshLayout ->
            ClassicsHeader(
                context
            )
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, refreshLayout: RefreshLayout ->
            CommonLoadMoreFooter(context)
        }
        // Turns off AutoSize screen adaptation for WelcomeActivity only.
        AutoSizeConfig.getInstance()
            .getExternalAdaptManager()
            .addCancelAdaptOfActivity(WelcomeActivity::class.java)
    }
}
