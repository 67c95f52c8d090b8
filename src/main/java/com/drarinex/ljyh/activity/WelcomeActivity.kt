/*
 * Acts as the splash screen. After five seconds it opens MainActivity and finishes. If the privacy
 * agreement has not been accepted, it first shows a dialog that can't be closed by touching
 * outside it or pressing back. When that dialog is dismissed, the agreement is recorded and the
 * device id is saved. Push, analytics, ads and third-party login are set up, and only then does
 * the timer start. Pressing back at any time ends the process.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.drarinex.common.bean.other.OtherLoginProxy
import com.drarinex.common.bean.other.QQLogin
import com.drarinex.common.bean.other.WXLogin
import com.drarinex.core.ext.updateStateFontLightTColor
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.ads.ADManager
import com.drarinex.ljyh.databinding.AcWelcomeBinding
import com.drarinex.ljyh.dialog.UserPrivacyAgreementDialog
import com.drarinex.ljyh.manager.AgreementManger
import com.drarinex.ljyh.viewmodel.WelcomeViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

@AndroidEntryPoint
open class WelcomeActivity : Hilt_WelcomeActivity<WelcomeViewModel, AcWelcomeBinding>() {
    /**
     * Checked only after the five-second wait. When false, the timer ends without leaving this
     * screen.
     */
    var isAutoJump = true
    override fun updateSystemStatusFontColor() {
        updateStateFontLightTColor()
    }

    override fun initData() {
        //未同意协议时显示隐私协议弹窗
        if (AgreementManger.isAgree()) {
            loadData()
        } else {
            XPopup.Builder(this)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        // Everything below runs only after this point, so SDKs are set up only
                        // once agreement is recorded.
                        AgreementManger.agree()
                        val nsaid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        // Saved under "device_id" for other code to read from local storage.
                        LocalStorage.getInstance().putString("device_id",nsaid)
                        //极光推送初始化
                        JPushInterface.init(this@WelcomeActivity)
                        UMConfigure.init(this@WelcomeActivity, "YOUR_UMENG_APP_KEY", "android_def", UMConfigure.DEVICE_TYPE_PHONE, null);
                        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                        //广告初始化
                        ADManager.initAD(this@WelcomeActivity)
                        ADManager.initReportSD(this@WelcomeActivity)
                        // Login providers are registered under keys 1 and 2 before loadData, so
                        // the timer never starts ahead of this setup.
                        GlobalScope.launch(Dispatchers.Main) {
                            //登录框架初始化
                            OtherLoginProxy.Build.init()
                                    .with(this@WelcomeActivity)
                                    .add(
                                            1,
                                            QQLogin()
                                    )
                                    .add(
                                            2,
                                            WXLogin()
                                    )
                                    .build()
                            loadData()
                        }

                    }
                })
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasNavigationBar(false)
                    .asCustom(UserPrivacyAgreementDialog(this,"welcome")).show();
        }

    }

    override fun initView() {

    }

     internal fun loadData() {
        // The block only runs while the lifecycle is at least CREATED and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launchWhenCreated {
            delay(5000)
            if (isAutoJump) jumpNextPage()
        }
    }

    private fun jumpNextPage() {
        // Stops a second start of MainActivity if the activity is already finishing.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish()
    }

    override fun onBackPressed() {
        // Analytics is told the process is ending before exitProcess stops it. A pending timer
        // never fires.
        MobclickAgent.onKillProcess(this)
        exitProcess(0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
