/*
 * Shows a first-install membership offer: a horizontal list of plans, a buy button, agreement
 * links and a close button that asks before leaving. The list holds a local free-trial entry (id
 * 0) and server plans of 12 or 999 duration. The buy button checks login, then either opens a
 * watch-ad dialog for the free entry or a pay-method dialog for a paid plan. WeChat payment hands
 * a signed request to the WeChat SDK. Alipay runs on a worker thread and posts its result to a
 * main-looper handler, which reloads the plans on success; onResume closes the screen once the
 * user is unlocked or a permanent member.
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
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.bytedance.applog.AppLog
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.activity.WebViewActivity
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.pay.PayResult
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.ext.updateStateFontLightTColor
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.GSON
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.VipProductAdapter
import com.drarinex.ljyh.bean.LockState
import com.drarinex.ljyh.bean.PayInfoBean
import com.drarinex.ljyh.bean.VipProductBean
import com.drarinex.ljyh.databinding.AcFirstInstallVipBinding
import com.drarinex.ljyh.dialog.ExitFirstInstallDialog
import com.drarinex.ljyh.dialog.LookADGetVipDialog
import com.drarinex.ljyh.dialog.PopPayWayDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.drarinex.ljyh.viewmodel.HomeViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject

class FirstInstallVIPActivity :
    TitleViewModelActivity<AccountViewModel, AcFirstInstallVipBinding>() {

    /**
     * Built on first use, so the ad-report model exists only once the watch-ad dialog calls back.
     */
    val homeViewModel: HomeViewModel by lazy {
        HomeViewModel()
    }

    /**
     * Set in initRv; the click handlers and loadData read it, so initRv must run before data loads
     * or any tap.
     */
    var mAdapter: VipProductAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        updateStateFontLightTColor()
        initClick()
        fixTitle()
        initRv()
    }

    /**
     * Removes the root padding set by the base title layout so the content reaches the screen
     * edges.
     */
    private fun fixTitle() {
        binding.root.setPadding(0, 0, 0, 0)
    }

    /**
     * Hidden, so the title bar has no back button; the close icon on the right is the way out.
     */
    override fun getLeftView(): View {
        return ImageView(this).apply {
            visibility = View.GONE
        }
    }

    override fun getCenterView(): View {
        return TextView(this).apply {
            text = ""
        }
    }

    /**
     * The close icon does not finish directly: it opens ExitFirstInstallDialog and the activity
     * finishes only when that dialog calls onExit, so dismissing it keeps the user here.
     */
    override fun getRightView(): View {
        return ImageView(this).apply {
            setImageResource(R.mipmap.ic_close_gray)
            setPadding(0, 0, DensityUtils.dip2px(context, 20f), 0)
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }

            val activityContext = this@FirstInstallVIPActivity
            setOnClickListener {
                XPopup.Builder(activityContext)
                    .asCustom(ExitFirstInstallDialog(activityContext, object : ExitFirstInstallDialog.CallBack {
                        override fun onExit() {
                            activityContext.finish()
                        }

                    })).show()
            }
        }
    }

    /**
     * Sets up the plan list and its selection logic, then puts the footer into the free-trial
     * state before any tap.
     */
    private fun initRv() {
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(this@FirstInstallVIPActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mAdapter = VipProductAdapter().apply {
                adapter = this
            }
            GridItemDecorations.Builder(this@FirstInstallVIPActivity)
                .setHorizontalSpan(R.dimen.dp_5)
                .setVerticalSpan(R.dimen.dp_5)
                .setColorResource(R.color.Transparent)
                .build().let {
                    addItemDecoration(it)
                }

            // A tap moves the selection and switches the footer: the free entry hides the remark
            // and agreement row and offers watching a video, while any other plan shows its remark
            // and the purchase label.
            mAdapter?.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                    mAdapter?.selectedIndex = position
                    // A full refresh lets the adapter redraw both the old and the new selected
                    // item.
                    mAdapter?.notifyDataSetChanged()
                    val item = mAdapter?.getItem(position)
                    // The free entry is recognised only when it sits at position 0 with id 0; the
                    // buy handler uses the same test, so both must change together.
                    if (position == 0 && item != null && item.id == 0) {
                        binding.tvRematk.visibility = View.INVISIBLE
                        binding.linXy.visibility = View.INVISIBLE
                        binding.tvBuy.text = "观看视频领会员"
                    } else {
                        binding.tvRematk.text = mAdapter?.getItem(position)?.memberRemark
                        binding.tvRematk.visibility = View.VISIBLE
                        binding.linXy.visibility = View.VISIBLE
                        binding.tvBuy.text = "立即购买"
                    }
                }

            })
        }
        // Same footer state as tapping the free entry, so the screen opens in the watch-video
        // layout.
        binding.tvRematk.visibility = View.INVISIBLE
        binding.linXy.visibility = View.INVISIBLE
        binding.tvBuy.text = "观看视频领会员"
    }

    /**
     * Checked on every resume, not only at start, so returning from login or payment closes the
     * offer once the stored unlock flag is set or the user is a permanent member.
     */
    override fun onResume() {
        super.onResume()
        val unlocked = LocalStorage.getInstance().getBoolean("unlock", false)
        val currentUser = UserManager.getInstance().currentUser
        val permanent = currentUser != null && currentUser.isPermanentMember == 1
        if (unlocked || permanent) {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initClick() {
        val activityContext = this
        // Checks run in this order: repeat tap, login, free entry, agreement checkbox, empty list,
        // then the pay-method dialog.
        binding.tvBuy.setOnClickListener {
            if (!it.isEnabled) {
                return@setOnClickListener
            }

            // Disables the button for one second so a quick double tap cannot open two dialogs or
            // start two orders.
            it.isEnabled = false
            Handler().postDelayed({ it.isEnabled = true }, 1000L)

            // Guests go to the login screen and nothing else happens; after login, onResume may
            // close this screen.
            if (!UserManager.getInstance().isLogin) {
                val intent = Intent()
                intent.setClass(activityContext, LoginTransitionActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }

            // The non-null assertion relies on initRv having already created the adapter.
            val selectedIndex = mAdapter!!.selectedIndex
            val item = mAdapter?.getItem(selectedIndex)

            // The free entry needs no agreement checkbox or payment; it opens a dialog that cannot
            // be closed by outside touch or back press.
            if (selectedIndex == 0 && item != null && item.id == 0) {
                XPopup.Builder(activityContext).setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {

                    }
                }).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasNavigationBar(false)
                    .asCustom(LookADGetVipDialog(activityContext,
                        object : LookADGetVipDialog.LookAdCallBack {
                            // Every step the dialog reports is sent to the server as an ad view;
                            // only step 3 also logs the unlock analytics event.
                            override fun onNext(index: Int) {
                                if (index == 3) {
                                    val jsonObject = JSONObject()
                                    try {
                                        jsonObject.put("desc", "app内下单（成功解锁会员）")
                                    } catch (e: JSONException) {
                                    }
                                    AppLog.onEventV3("android_vip", jsonObject)
                                }
                                val currentUser = UserManager.getInstance().currentUser
                                // With no user object, the first-install time serves as the id.
                                val userId = currentUser?.userId ?: AppInfo.getInstance()
                                    .firstInstallTime

                                homeViewModel.reportLookAD("1", "", userId).asLiveData()
                                    .observe(activityContext, object : ResponseObserver<LockState>() {
                                        override fun success(bean: BaseBean<LockState>) {
                                            if (bean.isSuccess) {
                                                LogUtils.i("观看广告一次上报成功")
                                            }
                                        }
                                    })
                            }

                        })).show()
                return@setOnClickListener
            }

            if (!binding.ckVip.isChecked) {
                showToast("请先阅读并同意VIP协议")
                return@setOnClickListener
            }

            if (mAdapter?.mData.isNullOrEmpty()) {
                showToast("请选择会员类型")
                return@setOnClickListener
            }

            PopPayWayDialog(this).apply {
                setMPayWayChooseCallBack(object : PopPayWayDialog.PayWayChooseCallBack {
                    // Registers the app with the WeChat API before the order request, so sendReq
                    // can launch WeChat when the server reply arrives.
                    override fun wechat() {
                        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(activityContext, null)
                        wxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER")
                        checkNetwork {
                            val currentUser = UserManager.getInstance().currentUser
                            val userId = currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
                            // Reads the selection again at payment time, unlike the Alipay path,
                            // which uses the item captured when the buy button was tapped.
                            val selectedIndex = mAdapter!!.selectedIndex
                            val item = mAdapter?.getItem(selectedIndex)
                            // memberCode and memberName are asserted non-null; a plan missing
                            // either throws here.
                            item?.let { product ->
                                viewModel.getPayInfo(userId, 1, product.memberCode!!, product.memberName!!)
                                    .asLiveData()
                                    .observe(activityContext, object : ResponseObserver<PayInfoBean>() {
                                        override fun success(bean: BaseBean<PayInfoBean>) {
                                            if (bean.isSuccess && bean.data != null) {
                                                val wxResponse = bean.data
                                                wxResponse?.let { wxRes ->
                                                    val pay = GSON.get().fromJson(wxRes.res, HashMap::class.java) as HashMap<String, String>
                                                    val req = PayReq()
                                                    req.appId = pay["appid"]
                                                    req.partnerId = pay["partnerid"]
                                                    req.prepayId = pay["prepayid"]
                                                    req.packageValue = pay["package"]
                                                    req.nonceStr = pay["noncestr"]
                                                    req.timeStamp = pay["timestamp"]
                                                    req.sign = pay["sign"]
                                                    LogUtils.i("打印调起参数:" + GSON.get().toJson(req))
                                                    wxapi.sendReq(req)
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    }

                    // Pay type 2 asks the server for an Alipay order string, which startAlipay
                    // hands to the Alipay SDK.
                    override fun alipay() {
                        checkNetwork {
                            val currentUser = UserManager.getInstance().currentUser
                            val userId = currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
                            if (item != null) {
                                viewModel.getPayInfo(userId, 2, item.memberCode!!, item.memberName!!)
                                    .asLiveData().observe(activityContext, object : ResponseObserver<PayInfoBean>() {
                                        override fun success(bean: BaseBean<PayInfoBean>) {
                                            if (bean.isSuccess && bean.data != null) {
                                                val wxResponse = bean.data
                                                wxResponse?.let {
                                                    startAlipay(it.res)
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    }

                })
            }.let {
                XPopup.Builder(activityContext)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .asCustom(it)
                    .show()
            }
        }
        // Both agreement links open the shared WebViewActivity with a title and URL passed as
        // extras.
        binding.tvVipXy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "VIP会员服务协议")
            intent.putExtra("url", "https://www.vipservice.example/vip_member_service.html")
            startActivity(intent)
        }
        binding.tvVipDyxy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "VIP订阅服务协议")
            intent.putExtra("url", "https://www.vipservice.example/vip_subscribe_service.html")
            startActivity(intent)
        }
    }

    /**
     * Tags Alipay result messages so mHandler can tell them apart.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Bound to the main looper so the Alipay result, produced on a worker thread, is handled where
     * toasts and views may be touched.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @SuppressWarnings("unchecked")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付完成")
                        // A successful payment reloads the plans after half a second; the
                        // membership check itself happens in onResume.
                        Handler().postDelayed({
                            loadData()
                        }, 500L)
                    } else {
                        // A failure or cancellation with an empty message is dropped without a
                        // toast.
                        if (TextUtils.isEmpty(resultInfo)) {
                            return
                        } else {
                            showToast(resultInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread; passing true asks the
     * SDK to show its loading indicator.
     */
    fun startAlipay(orderInfo: String) {
        val activityContext = this
        Thread {
            val alipay = PayTask(activityContext)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    override fun initData() {
        loadData()
    }

    /**
     * Starts the plan request and then adds the local free entry right away, without waiting for
     * the reply.
     */
    private fun loadData() {
        checkNetwork {
            viewModel.vipGoods().asLiveData().observe(this,
                object : ResponseObserver<List<VipProductBean>>() {
                    override fun success(bean: BaseBean<List<VipProductBean>>) {
                        val data = bean.data
                        if (bean.isSuccess && !data.isNullOrEmpty()) {
                            for (productBean in data) {
                                // Only plans with duration 12 or 999 are listed; every other
                                // duration from the server is dropped.
                                if (productBean.memberDuration == 12) {
                                    mAdapter?.addData(productBean)
                                }
                                if (productBean.memberDuration == 999) {
                                    mAdapter?.addData(productBean)
                                }
                            }
                        }
                    }
                })
        }
        // The free entry is built locally and never comes from the server; id 0 is what the click
        // handlers use to recognise it.
        val vipProductBean = VipProductBean().apply {
            memberName = "3天会员"
            memberRemark = ""
            id = 0
            discountDes = "限时领取"
        }

        mAdapter?.addData(vipProductBean)
    }
}
