/*
 * Shows a wallet screen with two balances taken from the current user, and runs a top-up purchase
 * paid through WeChat or Alipay. initData fills the balances from stored user data and fetches the
 * product list into dataList, and onResume fetches fresh user info, saves it and rewrites both
 * balances. Tapping the top-up view opens a product list dialog and then a payment-way dialog, and
 * the chosen way asks the view model for pay info with payment type 1 or 2. WeChat pay info is
 * parsed from JSON into a PayReq for the WeChat API, while Alipay runs on a worker thread and its
 * result returns through mHandler to the main thread. Every network step runs inside checkNetwork
 * and uses the signed-in user's id, or the first install time when no user is signed in.
 */
package com.drarinex.ljyh.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.asLiveData
import com.alipay.sdk.app.PayTask
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.pay.PayResult
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.ext.updateStateFontLightTColor
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.GSON
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.PayInfoBean
import com.drarinex.ljyh.bean.WalletTopOnProductBean
import com.drarinex.ljyh.databinding.AcWalletBinding
import com.drarinex.ljyh.dialog.PopPayWayDialog
import com.drarinex.ljyh.dialog.PopWalletTopOnListDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Wallet activity built on AccountViewModel and AcWalletBinding; binding and viewModel come from
 * the base class, which also builds the title bar from the three get...View overrides below.
 */
class TubiActivity : TitleViewModelActivity<AccountViewModel, AcWalletBinding>() {

    /**
     * Products for the top-up dialog, filled only by loadData on a successful response and read by
     * position in onSubmit, so the dialog's positions must index into this same list.
     */
    val dataList = ArrayList<WalletTopOnProductBean>()
    /**
     * A second AccountViewModel made directly here and used only in onResume to refresh user info;
     * the product list and pay info calls go through the base class's viewModel.
     */
    private val userModel: AccountViewModel by lazy { AccountViewModel() }
    /**
     * Message code that marks an Alipay result; startAlipay sets it on each message and mHandler
     * checks it, so both must read this one value.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Runs in order: status bar font color, click listeners, then the root's top padding.
     */
    override fun initView() {
        updateStateFontLightTColor(this)
        initClick()
        fixTitle()
    }

    private fun fixTitle() {
        // Sets a 60 dp top padding on the root and sets the other three sides to zero, replacing
        // any padding the layout gave the root.
        binding.root.setPadding(0, ScreenUtil.dip2px(this, 60f), 0, 0)
    }

    /**
     * Back icon for the title bar's left slot, centered in its frame with 20 dp of left padding;
     * no click listener is set on it here.
     */
    override fun getLeftView(): View? {
        val iv = ImageView(this)
        iv.setImageResource(com.mitooowp.fhmy.R.mipmap.top_back_write)
        iv.setPadding(DensityUtils.dip2px(this, 20f), 0, 0, 0)
        iv.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER }
        return iv
    }

    /**
     * Title text for the center slot, white at 18 sp.
     */
    override fun getCenterView(): View? {
        val tv = TextView(this)
        tv.text = "钱包"
        tv.setTextColor(getColor(R.color.white))
        tv.textSize = 18f
        return tv
    }

    /**
     * Right slot is a white text button, vertically centered with a 14 dp end margin, that opens
     * TubiDealActivity for the bill list.
     */
    override fun getRightView(): View? {
        val tv = TextView(this);
        tv.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginEnd = ScreenUtil.dip2px(this@TubiActivity, 14f)
        }

        tv.gravity = Gravity.CENTER
        tv.text = "账单"
        tv.setTextColor(getColor(R.color.white))
        tv.textSize = 15f
        tv.setOnClickListener {
            startActivity(Intent(this, TubiDealActivity::class.java))
        }
        return tv
    }

    /**
     * Wires the wallet's tap targets. The top-up tap only acts once products are loaded: with an
     * empty dataList it calls loadData and shows nothing, so the user must tap again after the
     * list arrives.
     */
    private fun initClick() {
        binding.tvTopon.setOnClickListener {
            if (dataList.isEmpty()) {
                loadData()
            } else {
                // The product dialog gets dataList itself, and its submit callback hands back a
                // position into that list.
                XPopup.Builder(this)
                    .asCustom(PopWalletTopOnListDialog(this, dataList).apply {
                        mWalletTopOnListCallBack = object :
                            PopWalletTopOnListDialog.WalletTopOnSubmitCallBack {
                            override fun onSubmit(position: Int) {
                                // The chosen product is captured here and used by both payment
                                // callbacks below, even if dataList is reloaded meanwhile.
                                val bean = dataList[position]
                                XPopup.Builder(this@TubiActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .asCustom(PopPayWayDialog(this@TubiActivity).apply {
                                        mPayWayChooseCallBack =
                                            object : PopPayWayDialog.PayWayChooseCallBack {
                                                // WeChat path: creates and registers the WeChat API
                                                // object on each tap, then requests pay info with
                                                // payment type 1.
                                                override fun wechat() {
                                                    val api =
                                                        WXAPIFactory.createWXAPI(
                                                            this@TubiActivity,
                                                            null
                                                        )
                                                    api.registerApp("YOUR_WX_APP_ID")
                                                    checkNetwork({
                                                        // Starts from the app's first install time as the
                                                        // user id and replaces it with the signed-in user's
                                                        // id when there is one; alipay and loadData repeat
                                                        // this same rule.
                                                        var userId =
                                                            AppInfo.getInstance().firstInstallTime
                                                        val currentUser =
                                                            UserManager.getInstance().currentUser
                                                        if (currentUser != null) {
                                                            userId = currentUser.userId
                                                        }
                                                        bean?.let {
                                                            // Each payment tap adds a new LiveData observer tied
                                                            // to this activity's lifecycle, so repeated taps
                                                            // send repeated requests.
                                                            viewModel.getPayInfo(
                                                                userId,
                                                                1,
                                                                it.memberCode,
                                                                it.memberName
                                                            )
                                                                .asLiveData()
                                                                .observe(
                                                                    this@TubiActivity,
                                                                    object :
                                                                        ResponseObserver<PayInfoBean>() {
                                                                        override fun success(bean: BaseBean<PayInfoBean>) {
                                                                            // Only a response marked successful that carries
                                                                            // data goes on; any other response is dropped here
                                                                            // with no message to the user.
                                                                            if (bean.isSuccess && bean.data != null) {
                                                                                bean.data?.let {
                                                                                    // The res string is parsed as a JSON object into a
                                                                                    // map, and each PayReq field below is read by key
                                                                                    // and cast to String, so the server must send every
                                                                                    // field as a JSON string; Gson would read a bare
                                                                                    // number as a Double and the cast would throw.
                                                                                    val oMap = GSON.get().fromJson(
                                                                                        it.res,
                                                                                        HashMap::class.java
                                                                                    );
                                                                                    val req =
                                                                                        PayReq();
                                                                                    req.appId =
                                                                                        oMap["appid"] as String?
                                                                                    req.partnerId =
                                                                                        oMap["partnerid"] as String?
                                                                                    req.prepayId =
                                                                                        oMap["prepayid"] as String?
                                                                                    req.packageValue =
                                                                                        oMap["package"] as String?
                                                                                    req.nonceStr =
                                                                                        oMap["noncestr"] as String?
                                                                                    req.timeStamp =
                                                                                        oMap["timestamp"] as String?
                                                                                    req.sign =
                                                                                        oMap["sign"] as String?
                                                                                    LogUtils.i("打印调起参数:" + GSON.get().toJson(req));
                                                                                    // Hands the request to the WeChat app; this class
                                                                                    // handles no payment result for the WeChat path.
                                                                                    api.sendReq(
                                                                                        req
                                                                                    );

                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                )
                                                        }
                                                    })


                                                }

                                                // Alipay path: the same pay-info request with
                                                // payment type 2, whose returned res is passed whole
                                                // as the order string to startAlipay.
                                                override fun alipay() {
                                                    checkNetwork({
                                                        var userId =
                                                            AppInfo.getInstance().firstInstallTime
                                                        val currentUser =
                                                            UserManager.getInstance().currentUser
                                                        if (currentUser != null) {
                                                            userId = currentUser.userId
                                                        }
                                                        bean?.let {
                                                            viewModel.getPayInfo(
                                                                userId,
                                                                2,
                                                                it.memberCode,
                                                                it.memberName
                                                            )
                                                                .asLiveData()
                                                                .observe(
                                                                    this@TubiActivity,
                                                                    object :
                                                                        ResponseObserver<PayInfoBean>() {
                                                                        override fun success(bean: BaseBean<PayInfoBean>) {
                                                                            if (bean.isSuccess && bean.data != null) {
                                                                                bean.data?.let {
                                                                                    // res is force-unwrapped, so a successful response
                                                                                    // whose res is null throws here.
                                                                                    startAlipay(it.res!!);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                )
                                                        }
                                                    })
                                                }
                                            }
                                    })
                                    .show()
                            }

                        }
                    })
                    .show()
            }
        }
        // The withdraw button opens TixianActivity.
        binding.tvGetMoney.setOnClickListener { startActivity(Intent(this, TixianActivity::class.java)) }
        binding.linAlipayManager.setOnClickListener { }
        binding.linExitMoney.setOnClickListener { }
        binding.linQuest.setOnClickListener { }

    }

    /**
     * Refreshes user info each time the screen resumes, and only when a user is signed in; with no
     * user the balances keep the values initData set.
     */
    override fun onResume() {
        super.onResume()
        UserManager.getInstance().currentUser?.let {
            userModel.updateUserInfo(it.userId)
                .asLiveData()
                .observe(this, object : ResponseObserver<UserInfoBean>() {
                    override fun success(bean: BaseBean<UserInfoBean>) {
                        if (bean.isSuccess && bean.data != null) {
                            bean.data?.let {
                                // Saves first and then reads both balances back from UserManager
                                // instead of the response, so the text shows whatever saveUserInfo
                                // stored.
                                UserManager.getInstance().saveUserInfo(it)
                                val propsWithdraw =
                                    UserManager.getInstance().currentUser?.propsWithdrawAble
                                val withdrawAble =
                                    UserManager.getInstance().currentUser?.withdrawAble
                                // Formatting with %s turns a null balance into the text "null"
                                // rather than leaving the view empty.
                                binding.tvTubi.text = String.format("%s", propsWithdraw)
                                binding.tvMoney.text = String.format("%s", withdrawAble)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Bound to the main looper, so the toasts and reload below run on the main thread even though
     * payV2 ran on a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("unchecked_cast")
                val payResult = PayResult(msg.obj as Map<String?, String?>)

                val resultInfo = payResult.result // 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast(this@TubiActivity, "支付完成")
                    // On success, reloads the product list after 500 ms; Handler() with no looper
                    // binds to the current thread's looper, which is the main one here because
                    // handleMessage runs there.
                    Handler().postDelayed({
                        loadData()
                    }, 500)
                } else {
                    // A failure with an empty result text ends quietly, with no toast.
                    if (TextUtils.isEmpty(resultInfo)) {
                        return
                    }
                    showToast(this@TubiActivity, resultInfo)
                }
            }
        }
    }

    /**
     * Called from the Alipay pay-info response with the server's order string, and starts a new
     * thread on every call because payV2 blocks until the Alipay flow ends.
     */
    fun startAlipay(orderInfo: String) {
        val payRunnable = Runnable { // 构造PayTask 对象
            val alipay = PayTask(this@TubiActivity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            // Packs the result map with SDK_PAY_FLAG so mHandler takes it up on the main thread;
            // any other what-code would be ignored there.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The balances start from the stored propsWithdrawAble and withdrawAble. The onResume response
     * later refreshes both.
     */
    override fun initData() {
        val propsWithdraw =
            UserManager.getInstance().currentUser?.propsWithdrawAble
        val withdrawAble =
            UserManager.getInstance().currentUser?.withdrawAble
        binding.tvTubi.text = String.format("%s", propsWithdraw)
        binding.tvMoney.text = String.format("%s", withdrawAble)
        // Fetches products as soon as the screen opens, so the first top-up tap usually finds
        // dataList filled.
        loadData()
    }

    /**
     * Loads the top-up products for the current user id, or the install-time fallback, inside
     * checkNetwork; it is called from initData, from an empty-list top-up tap and after a
     * successful Alipay payment.
     */
    private fun loadData() {
        checkNetwork({
            var userId = AppInfo.getInstance().firstInstallTime
            val currentUser = UserManager.getInstance().currentUser
            if (currentUser != null) {
                userId = currentUser.userId
            }
            viewModel.getTubiList(userId).asLiveData()
                .observe(this, object : ResponseObserver<List<WalletTopOnProductBean>>() {
                    override fun success(bean: BaseBean<List<WalletTopOnProductBean>>) {
                        // On success, replaces the whole list, and a null data empties it; a
                        // failed response leaves the previous products in place.
                        if (bean.isSuccess) {
                            dataList.clear()
                            dataList.addAll(bean.data ?: listOf())
                        }
                    }
                })
        })
    }
}
