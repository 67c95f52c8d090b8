/*
 * Shows the membership purchase screen: it loads membership status and a product list from the
 * server, lets the user pick a product in a horizontal list, and starts a WeChat or Alipay payment
 * for it. initView builds the title views, click handlers and list, and initData then calls
 * loadData, which fills the adapter, user name, remark and, for members, the expiry text. The buy
 * button opens a payment-way dialog whose chosen channel requests pay parameters for the adapter's
 * selectedIndex. Alipay runs on a worker thread and reports back through mHandler, which reloads
 * the data 500 ms after a success.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.activity.WebViewActivity
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.pay.PayResult
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.utils.ScreenUtil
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
import com.drarinex.ljyh.bean.PayInfoBean
import com.drarinex.ljyh.bean.VipCenterResult
import com.drarinex.ljyh.databinding.AcVipBinding
import com.drarinex.ljyh.dialog.PopPayWayDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The stored user's isPermanentMember flag is read in initView, onResume, item clicks and the buy
 * click; a value of 1 disables buying everywhere.
 */
class VIPActivity : TitleViewModelActivity<AccountViewModel, AcVipBinding>() {

    /**
     * Holds the product list and the selectedIndex that both payment callbacks read. It is
     * assigned in initRv during initView, before any click can reach it.
     */
    var mAdapter: VipProductAdapter? = null
    /**
     * Built by calling the constructor on first access rather than taken from viewModel. It is
     * used only to refresh the user's info in loadData.
     */
    private val userModel: AccountViewModel by lazy { AccountViewModel() }

    override fun initView() {
        updateStateFontLightTColor()
        initClick()
        fixTitle()
        initRv()
        // A null current user makes the comparison false, so a logged-out user gets an enabled buy
        // button.
        val isPermanent = (UserManager.getInstance().getCurrentUser()?.isPermanentMember == 1)
        if (isPermanent) {
            binding.tvBuy.text = "您已经是终生VIP";
            binding.tvBuy.isEnabled = false
        } else {
            binding.tvBuy.isEnabled = true
            binding.tvBuy.text = "立即购买";
        }
    }

    private fun fixTitle() {
        // Pushes the whole layout down by 60 dp, converted to pixels for the device density.
        binding.root.setPadding(0, ScreenUtil.dip2px(this, 60f), 0, 0)
    }

    override fun onResume() {
        super.onResume();
        // Only overrides the end-time text for permanent members; otherwise it keeps whatever
        // loadData last wrote.
        val isPermanent = (UserManager.getInstance().getCurrentUser()?.isPermanentMember == 1)
        if (isPermanent) {
            binding.tvEndTime.text = "终生vip";
        }
    }

    override fun getLeftView(): View {
        val imageView = ImageView(this);
        // The back icon comes from another package's resource class, not this module's R.
        imageView.setImageResource(com.mitooowp.fhmy.R.mipmap.top_back_write);
        imageView.setPadding(DensityUtils.dip2px(this, 20f), 0, 0, 0);
        val lp =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            );
        lp.gravity = Gravity.CENTER
        imageView.layoutParams = lp
        return imageView;
    }

    override fun getCenterView(): View {
        val textView = TextView(this);
        textView.text = "会员中心";
        textView.setTextColor(getColor(R.color.white));
        textView.textSize = 18f
        return textView;
    }


    /**
     * Sets up the product list as one horizontal row, with transparent 5 dp gaps drawn by the item
     * decoration.
     */
    private fun initRv() {
        binding.rvData.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = VipProductAdapter()
        binding.rvData.adapter = mAdapter
        binding.rvData.addItemDecoration(
            GridItemDecorations.Builder(this@VIPActivity)
                .setHorizontalSpan(R.dimen.dp_5)
                .setVerticalSpan(R.dimen.dp_5)
                .setColorResource(R.color.Transparent)
                .build()
        )
        // A tap marks the tapped product as selected, rebinds every row so the highlight moves,
        // and shows that product's remark below the list.
        mAdapter?.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                // This index is the one the WeChat and Alipay callbacks later use to choose which
                // product to pay for.
                mAdapter?.selectedIndex = position
                mAdapter?.notifyDataSetChanged()
                binding.tvRematk.text = mAdapter?.getItem(position)?.memberRemark
                // Repeats the button-state rule from initView, so tapping a product never
                // re-enables buying for a permanent member.
                val isPermanent = (UserManager.getInstance().getCurrentUser()?.isPermanentMember == 1)
                if (isPermanent) {
                    binding.tvBuy.text = "您已经是终生VIP";
                    binding.tvBuy.isEnabled = false
                } else {
                    binding.tvBuy.isEnabled = true
                    binding.tvBuy.text = "立即购买";
                }
            }
        })
    }

    private fun initClick() {

        // Checks run in this order: permanent membership, the debounce, agreement acceptance, then
        // a non-empty product list. Only after all four pass does the payment-way dialog open.
        binding.tvBuy.setOnClickListener { view ->
            val isPermanent = UserManager.getInstance().getCurrentUser()?.isPermanentMember == 1
            if (isPermanent) {
                showToast("您已经是终生VIP");
                return@setOnClickListener;
            }
            if (view.isEnabled) {
                // 防止重复点击
                view.isEnabled = false
                // The re-enable is scheduled before the agreement and product checks, so the
                // button comes back after 1000 ms even when one of those checks returns early.
                Handler().postDelayed(Runnable { view.isEnabled = true }, 1000);
                if (!binding.ckVip.isChecked) {
                    showToast("请先阅读并同意VIP协议")
                    return@setOnClickListener
                }
                // Only checks that products exist. The product actually bought is whatever
                // selectedIndex points to, which the user may never have changed.
                val goods = mAdapter?.mData
                if (goods == null || goods.isEmpty()) {
                    showToast("请选择会员类型")
                    return@setOnClickListener
                }
                XPopup.Builder(this@VIPActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .asCustom(PopPayWayDialog(this@VIPActivity).apply {
                        // Both channels call the same getPayInfo, passing 1 for WeChat or 2 for
                        // Alipay as the second argument, plus the selected product's code and
                        // name.
                        mPayWayChooseCallBack = object : PopPayWayDialog.PayWayChooseCallBack {
                            override fun wechat() {
                                val wxapi =
                                    WXAPIFactory.createWXAPI(this@VIPActivity, null);
                                // Registers the app id with the WeChat API object before the
                                // request that sendReq will later send.
                                wxapi.registerApp("YOUR_WECHAT_APP_ID");
                                checkNetwork({
                                    val userInfoBean = UserManager.getInstance().getCurrentUser()
                                    // With no logged-in user, the app's first-install time stands
                                    // in as the id sent to the server.
                                    val userId = userInfoBean?.userId
                                        ?: AppInfo.getInstance().firstInstallTime
                                    val selectedIndex = mAdapter!!.selectedIndex
                                    val optionBean = mAdapter?.getItem(selectedIndex)
                                    // If getItem returns null for the index, no request is made
                                    // and the dialog choice does nothing.
                                    optionBean?.apply {
                                        viewModel.getPayInfo(
                                            userId,
                                            1,
                                            memberCode,
                                            memberName
                                        ).asLiveData()
                                            .observe(this@VIPActivity, object :
                                                ResponseObserver<PayInfoBean>() {
                                                override fun success(bean: BaseBean<PayInfoBean>) {
                                                    if (bean.isSuccess) {
                                                        bean.data?.run {
                                                            // Expects res to be a JSON object. Each field copied
                                                            // below must be a string or absent; a missing key
                                                            // leaves that PayReq field null.
                                                            val map = GSON.get().fromJson(
                                                                res,
                                                                HashMap::class.java
                                                            )
                                                            val req = PayReq()
                                                            req.appId = map["appid"] as String?
                                                            req.partnerId =
                                                                map["partnerid"] as String?
                                                            req.prepayId =
                                                                map["prepayid"] as String?
                                                            req.packageValue =
                                                                map["package"] as String?
                                                            req.nonceStr =
                                                                map["noncestr"] as String?
                                                            req.timeStamp =
                                                                map["timestamp"] as String?
                                                            req.sign = map["sign"] as String?
                                                            LogUtils.i(
                                                                "打印调起参数:" + GSON.get().toJson(
                                                                    req
                                                                )
                                                            )
                                                            // Hands the signed request to WeChat; no payment
                                                            // result is handled in this class.
                                                            wxapi.sendReq(req)
                                                        }
                                                    }
                                                }
                                            })
                                    }
                                })
                            }

                            override fun alipay() {
                                checkNetwork({
                                    val userInfoBean = UserManager.getInstance().getCurrentUser()
                                    val userId = userInfoBean?.userId
                                        ?: AppInfo.getInstance().firstInstallTime
                                    val selectedIndex = mAdapter!!.selectedIndex
                                    val optionBean = mAdapter?.getItem(selectedIndex)
                                    optionBean?.apply {
                                        viewModel.getPayInfo(
                                            userId,
                                            2,
                                            memberCode,
                                            memberName
                                        ).asLiveData()
                                            .observe(this@VIPActivity, object : ResponseObserver<PayInfoBean>(){
                                                override fun success(bean: BaseBean<PayInfoBean>) {
                                                    if (bean.isSuccess) {
                                                        bean.data?.run {
                                                            // Here res is passed unchanged as the Alipay order
                                                            // string, unlike the WeChat branch, which parses it
                                                            // as JSON.
                                                            val payInfo = res
                                                            startAlipay(payInfo)
                                                        }
                                                    }
                                                }
                                            })
                                    }
                                })
                            }


                        }
                    }).show()
            }

        }

        // Both agreement links open WebViewActivity, passing the page title and address through
        // the "title" and "url" extras.
        binding.tvVipXy.setOnClickListener {
            val wvIntent = Intent(this@VIPActivity, WebViewActivity::class.java).apply {
                putExtra("title", "VIP会员服务协议")
                putExtra("url", "https://www.app.example/vip_member_service.html");
            }
            startActivity(wvIntent)
        }
        binding.tvVipDyxy.setOnClickListener {
            val wvIntent = Intent(this@VIPActivity, WebViewActivity::class.java).apply {
                putExtra("title", "VIP订阅服务协议")
                putExtra("url", "https://www.app.example/vip_subscribe_service.html");
            }
            startActivity(wvIntent)
        }
    }

    /**
     * Tags messages from the Alipay thread so handleMessage can tell them apart.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Bound to the main looper, so the toasts and loadData below run on the UI thread even though
     * payV2 finishes on a worker thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map returned by payV2 in startAlipay; PayResult exposes its
                // result text and status code.
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000表示支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付完成")
                    // 支付成功后重新加载会员信息
                    Handler().postDelayed(Runnable { loadData() }, 500);
                } else {
                    // A failure with no result text ends silently, with no toast.
                    if (TextUtils.isEmpty(resultInfo)) {
                        return
                    }
                    showToast(resultInfo)
                }
            }
        }
    }

    /**
     * 支付宝支付业务
     */
    fun startAlipay(orderInfo: String) {
        // payV2 returns only after the Alipay flow ends, so it is wrapped in a Runnable and run on
        // the new Thread started below rather than on the UI thread.
        val payRunnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this@VIPActivity)
            // 调用支付接口，获取支付结果
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            // The result map is handed back to the main thread through mHandler instead of
            // touching views from this worker thread.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Runs the first load. loadData is also run again 500 ms after a successful Alipay payment.
     */
    override fun initData() {
        loadData()
    }

    /**
     * Requests the VIP center data for the current user id, or the install time when logged out.
     * It then fills the list, user name and first product's remark, and for members refreshes the
     * saved user and sets the expiry text.
     */
    private fun loadData() {
        checkNetwork({
            val user = UserManager.getInstance().getCurrentUser()
            val userId = user?.userId ?: AppInfo.getInstance().firstInstallTime
            viewModel.vipCenter(userId).asLiveData()
                .observe(this@VIPActivity, object : ResponseObserver<VipCenterResult>() {
                    override fun success(bean: BaseBean<VipCenterResult>) {
                        if (bean.isSuccess && bean.data != null) {
                            bean.data?.apply {
                                mAdapter?.replaceData(goodsList)
                                binding.tvUsername.text = userName;
                                // Shows the first product's remark after each reload, matching the
                                // initial selection.
                                binding.tvRematk.text = mAdapter?.getItem(0)?.memberRemark;
                                if (isMember == 1) {
                                    binding.tvNotVipTag.visibility = View.GONE;
                                    // Only true is ever written here; a non-member response leaves
                                    // any earlier "unlock" value untouched.
                                    LocalStorage.getInstance().putBoolean("unlock", isMember == 1)
                                    // Built from this response before the nested request, so the
                                    // expiry shown is the one from vipCenter, not from the
                                    // refreshed user.
                                    val endTimeTip =
                                        String.format("会员有效期至：%s", expirationTime);
                                    val user =
                                        UserManager.getInstance().getCurrentUser()

                                    user?.run {
                                        // A second request inside the first one. The expiry text
                                        // appears only if this refresh succeeds and the user is
                                        // still logged in.
                                        userModel.updateUserInfo(userId).asLiveData()
                                            .observe(this@VIPActivity, object :
                                                ResponseObserver<UserInfoBean>() {
                                                override fun success(bean: BaseBean<UserInfoBean>) {
                                                    if (bean.isSuccess && bean.data != null) {
                                                        bean.data?.run {
                                                            // Saving the refreshed user makes later
                                                            // isPermanentMember checks, such as the buy click
                                                            // and onResume, see the new value.
                                                            UserManager.getInstance()
                                                                .saveUserInfo(this)

                                                            // A permanent member sees the lifetime label instead
                                                            // of the date. For example, with expirationTime
                                                            // "2030-01-01" and isPermanentMember 1, the label
                                                            // still wins.
                                                            val isPermanent = isPermanentMember == 1
                                                            if (isPermanent) {
                                                                binding.tvEndTime.text = "终生vip";
                                                            } else {
                                                                binding.tvEndTime.text = endTimeTip;
                                                            }
                                                        }
                                                    }
                                                }
                                            })
                                    }
                                }
                                // Runs after the member branch, so a member whose product list is
                                // empty still gets the expiry update and also sees the failure
                                // toast.
                                if (goodsList == null || goodsList.isEmpty()) {
                                    showToast("获取信息失败，请稍后重试")
                                }
                            }
                        } else {
                            // On failure, the server's message is preferred; when it is null, a
                            // generic retry message is shown.
                            if (bean.message != null) {
                                showToast(bean.message)
                            } else {
                                showToast("获取信息失败，请稍后重试")
                            }
                        }
                    }
                })
        })
    }
}
