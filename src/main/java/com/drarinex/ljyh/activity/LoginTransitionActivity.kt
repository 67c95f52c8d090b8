/*
 * Shows a login screen that signs the user in through one of two third-party providers, chosen by
 * code 1 (registration type "QQ") or 2 ("WX"). Each login tap first requires the agreement
 * checkbox; if it is unchecked, an agreement dialog opens, and the same login is retried once the
 * dialog is dismissed with consent recorded. A provider success goes to otherLogin, which runs the
 * view model's login flow. updateUserInfo then fetches the user again by id, saves it through
 * UserManager and finishes the screen. Provider results come back through onActivityResult, which
 * must forward them to OtherLoginProxy, and onDestroy fires loginCallback when a user is logged
 * in.
 */
package com.drarinex.ljyh.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.activity.WebViewActivity
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.common.bean.other.OnLoginListener
import com.drarinex.common.bean.other.OtherLoginProxy
import com.drarinex.common.bean.other.QQLoginBean
import com.drarinex.common.bean.other.WXLoginBean
import com.drarinex.common.ext.loginCallback
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.GSON
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.AcLoginTransitionBinding
import com.drarinex.ljyh.dialog.UserPrivacyAgreementDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.LoginTransitionViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Gets its binding and view model from TitleViewModelActivity; initView wires every click, while
 * initData does nothing.
 */
class LoginTransitionActivity : TitleViewModelActivity<LoginTransitionViewModel, AcLoginTransitionBinding>() {

    override fun initView() {
        initClick()
        fixTitle()

    }

    private fun fixTitle() {
        // Sets the root view's padding to zero on all four sides, so the content lies flush
        // against its edges.
        binding.root.setPadding(0, 0, 0, 0)
    }

    /**
     * 初始化点击事件
     */
    private fun initClick() {

        binding.flWxLogin.setOnClickListener(MultipleClickListener(View.OnClickListener {
            // No provider login starts until the checkbox is ticked; key 2 tells the dialog's
            // dismiss callback to retry this same provider.
            if (!binding.ckAgreement.isChecked) {
                showUnCheckDialog(2)
                return@OnClickListener
            }
            OtherLoginProxy.getInstance()
                .login(this, 2, object : OnLoginListener<WXLoginBean.WXUserInfo> {
                    override fun success(bean: WXLoginBean.WXUserInfo?) {
                        LogUtils.e("微信登录返回：${GSON.get().toJson(bean)}")
                        // A null bean is dropped without any message, so the screen stays as it
                        // is.
                        bean?.let {
                            // The provider's image URL, nickname, openid, sex and unionid map
                            // one-to-one onto otherLogin's parameters, with "WX" as the
                            // registration type.
                            otherLogin(
                                it.headimgurl,
                                it.nickname,
                                it.openid,
                                "WX",
                                it.sex,
                                it.unionid
                            )
                        }
                    }

                    override fun error(code: Int, message: String?) {
                        // An error with a null message shows nothing, and the error code is never
                        // used.
                        message?.let { showToast(it) }
                    }


                })
        }))

        binding.flQqLogin.setOnClickListener(MultipleClickListener(View.OnClickListener {
            if (!binding.ckAgreement.isChecked) {
                showUnCheckDialog(1)
                return@OnClickListener
            }
            OtherLoginProxy.getInstance()
                .login(this, 1, object : OnLoginListener<QQLoginBean.QQUserInfoBean> {
                    override fun success(bean: QQLoginBean.QQUserInfoBean?) {
                        bean?.let {

                            // For code 1, figureurl_2 serves as the head image, and empty strings
                            // are passed for userSex and wxUnionid.
                            otherLogin(it.figureurl_2, it.nickname, it.openid, "QQ", "", "")
                        }
                    }

                    override fun error(code: Int, message: String?) {
                        message?.let { showToast(it) }

                    }
                })
        }))

        // Both agreement links open WebViewActivity, passing the page title and address in the
        // "title" and "url" extras.
        binding.tvAgreement2.setOnClickListener(MultipleClickListener(View.OnClickListener {
            val intent =
                Intent(
                    this,
                    WebViewActivity::class.java
                )
            intent.putExtra("title", "服务协议")
            intent.putExtra("url", "https://www.app-site.example/services.html")
            startActivity(intent)
        }))

        binding.tvAgreement4.setOnClickListener(MultipleClickListener(View.OnClickListener {
            val intent =
                Intent(
                    this,
                    WebViewActivity::class.java
                )
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", "https://www.app-site.example/privacys.html")
            startActivity(intent)
        }))


    }

    /**
     * QQ、微信登录
     */
    fun otherLogin(
        headImage: String?,
        userName: String,
        openId: String,
        registType: String,
        userSex: String,
        wxUnionid: String
    ) {
        // The coroutine belongs to the activity's lifecycleScope and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launchWhenCreated {
            // The fifth argument is always an empty string from this screen; the other values come
            // straight from the provider callback.
            viewModel.otherLogin(headImage, userName, openId, registType, "", userSex, wxUnionid)
                .onStart {
                    showLoadingDialog()
                }
                .onCompletion {

                    // onCompletion runs on normal completion, on an exception and on cancellation,
                    // so the loading dialog is dismissed in every case.
                    dismissLoadingDialog()
                }
                .asLiveData()
                .observe(this@LoginTransitionActivity, object :
                    ResponseObserver<UserInfoBean>() {
                    override fun success(bean: BaseBean<UserInfoBean>) {
                        // Only a successful response with non-null data moves on to
                        // updateUserInfo; a successful response with null data does nothing.
                        if (bean.isSuccess()) {
                            val data = bean.data
                            data?.let {

                                LogUtils.d("登录成功：${Gson().toJson(bean)}")
                                updateUserInfo(it, registType)
                            }

                        } else {
                            showToast(bean.message.toString())
                        }

                    }
                })

        }

    }


    /**
     * 更新用户信息
     */
    fun updateUserInfo(bean: UserInfoBean, registType: String) {
        // The login response is saved before the refresh request, so the stored user and login
        // type already stand even if that request fails.
        UserManager.getInstance().saveUserInfo(bean)
        LocalStorage.getInstance().putString("user_login_type_2", registType)
        // The refresh result is observed with this activity as lifecycle owner, so delivery stops
        // once the activity is destroyed.
        viewModel.updateUserInfo(bean.userId).asLiveData().observe(this) { data ->
            if (data.isSuccess()) {
                data.data?.let {

                    LogUtils.d("更新成功：${Gson().toJson(it)}")
                    UserManager.getInstance().saveUserInfo(it)
                    LocalStorage.getInstance().putString("user_login_type_2", registType)
                    // The screen closes only when the refresh returns data; a failure shows a
                    // toast and leaves the user on this screen.
                    finish()

                }

            } else {
                showToast(data.message.toString())
            }
        }
    }


    /**
     * Supplies the title bar's left view, a close icon with 20dp of left padding, wrap-content
     * size and centred gravity.
     */
    override fun getLeftView(): View? {
        val imageView = ImageView(this)
        imageView.setImageResource(R.mipmap.common_icon_close)
        imageView.setPadding(DensityUtils.dip2px(this, 20f), 0, 0, 0)
        val layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        imageView.layoutParams = layoutParams
        return imageView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result to OtherLoginProxy before anything else, so a provider waiting on
        // this result can invoke its OnLoginListener.
        OtherLoginProxy.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 999 closes the screen only with RESULT_OK; other codes and results are left
        // to the forwarding calls above.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback runs only if a user counts as logged in when the screen is destroyed,
        // whether the screen closed after login or the user left it.
        if (UserManager.getInstance().isLogin()) {
            loginCallback?.invoke()
        }
        // Cleared in every case, so the callback cannot run again until something assigns it anew.
        loginCallback = null
    }

    override fun initData() {
    }

    /**
     * key selects which provider login to retry after consent: 1 for "QQ", 2 for "WX"; any other
     * value only ticks the checkbox.
     */
    fun showUnCheckDialog(key: Int) {
        // The dialog can't be closed by an outside touch or the back key, so onDismiss runs only
        // when the dialog itself closes.
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback(){
                override fun onDismiss(popupView: BasePopupView?) {
                    // Consent is read from the "agreeByDialog" flag in the "JZVD_PROGRESS" MMKV
                    // store, which decodeBool reports as false when the key is absent.
                    val mmkv = MMKV.mmkvWithID("JZVD_PROGRESS")
                    if (mmkv.decodeBool("agreeByDialog")) {
                        // Ticking the checkbox here means later taps skip the dialog and start the
                        // login directly.
                        binding.ckAgreement.isChecked = true
                        if (key == 1) {
                            OtherLoginProxy.getInstance()
                                .login(
                                   this@LoginTransitionActivity,
                                    1,
                                    object : OnLoginListener<QQLoginBean.QQUserInfoBean> {
                                        override fun success(bean: QQLoginBean.QQUserInfoBean?) {
                                            // This retry path logs the bean before its null check,
                                            // so a null bean is also logged.
                                            LogUtils.d(
                                                "登录成功：" + Gson().toJson(bean)
                                            )
                                            bean?.let {

                                                otherLogin(
                                                    bean.figureurl_2,
                                                    bean.nickname,
                                                    bean.openid,
                                                    "QQ",
                                                    "",
                                                    ""
                                                )
                                            }
                                        }

                                        override fun error(code: Int, message: String?) {
                                            message?.let { showToast(it) }

                                        }
                                    })
                        } else if (key == 2) {
                            OtherLoginProxy.getInstance()
                                .login(
                                   this@LoginTransitionActivity,
                                    2,
                                    object : OnLoginListener<WXLoginBean.WXUserInfo> {
                                        override fun success(bean: WXLoginBean.WXUserInfo?) {
                                            // Unlike the code 1 retry, this path logs only a
                                            // non-null bean; both retries pass the same fields as
                                            // the button handlers.
                                            bean?.let {
                                                LogUtils.d(
                                                    "登录成功：" + Gson().toJson(bean)
                                                )
                                                otherLogin(
                                                    it.headimgurl,
                                                    it.nickname,
                                                    it.openid,
                                                    "WX",
                                                    it.sex,
                                                    it.unionid
                                                )
                                            }
                                        }

                                        override fun error(code: Int, message: String?) {
                                            message?.let { showToast(it) }
                                        }

                                    })
                        }
                    }
                }
            })
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasNavigationBar(false)
            .asCustom(UserPrivacyAgreementDialog(this, "login"))
            .show()
    }

}
