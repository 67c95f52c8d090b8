/*
 * Shows one circle's detail screen and switches between a non-member view and a member view,
 * depending on the server's join flag. Non-members see the introduction and payment-notice rows
 * and the join controls. Members see a paged, sortable timeline. All page loads go through
 * loadData, and the single observer registered in observerList updates the shared
 * qzTimeLinePageNo, the adapters and the refresh footer. Payment results arrive two ways: from
 * Alipay through mHandler, or from WeChat through onWXPaySuccess. Both read pay_end_action to
 * choose between requesting membership and unlocking the images of the last unlocked post.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.drarinex.common.ext.checkLogin
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.pay.PayResult
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.QZDescAdapter
import com.drarinex.ljyh.adapter.QZTimeLineAdapter
import com.drarinex.ljyh.adapter.TimeLineItemImageAdapter
import com.drarinex.ljyh.bean.ITimeLine
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.bean.QZDetailBean
import com.drarinex.ljyh.bean.QZTimeLineBean
import com.drarinex.ljyh.bean.ReqJoinQZResult
import com.drarinex.ljyh.databinding.AcQzDetailBinding
import com.drarinex.ljyh.dialog.ExitQZDialog
import com.drarinex.ljyh.dialog.PopQZMemberOptionDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.ShareUtils
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.drarinex.ljyh.viewmodel.QZModel
import com.drarinex.ljyh.viewmodel.TimeLineViewModel
import com.lxj.xpopup.XPopup
import com.mitooowp.fhmy.wxapi.WXPayCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlin.math.abs

@AndroidEntryPoint
class QZDetailActivity : Hilt_QZDetailActivity<AcQzDetailBinding>(), WXPayCallback {
    /**
     * Set from the "qzBean" extra in getExtras. onResume replaces it with the server's copy on
     * every successful query, and initQZView always renders from the current value.
     */
    lateinit var currentQZ: QZBean

    /**
     * Read only after a successful payment whose action is not "join". Its adapter is cast to
     * TimeLineItemImageAdapter and unlocked, and any exception from that is caught and ignored.
     */
    var lastUnlockTimeLineImageRecyclerView: RecyclerView? = null

    /**
     * Each adapter is built at most once, because initDataView returns early when the matching
     * field is already non-null. Both share binding.rvData, so the most recent build decides which
     * one is shown.
     */
    var mAdapter: QZTimeLineAdapter? = null
    var mDescAdapter: QZDescAdapter? = null

    /**
     * Holds the last value passed to initDataView. initQZView reads it to keep the join button and
     * price row hidden for members.
     */
    var mISMember: Boolean = false

    /**
     * Stops the "付费须知" row from being appended again each time a non-member response arrives, for
     * example on pull-to-refresh.
     */
    private var mPaymentNoticeAdded: Boolean = false

    /**
     * Created lazily by direct construction, so each activity instance gets its own model. The
     * model also carries the timeline page number.
     */
    val viewModel: QZModel by lazy { QZModel() }

    val timeLineViewModel: TimeLineViewModel by lazy { TimeLineViewModel() }

    val accountViewModel: AccountViewModel by lazy { AccountViewModel() }
    /**
     * 1 sorts by newest and 2 sorts by hot. It is set by the two tabs and passed unchanged to
     * loadDetailAndTimeLine.
     */
    var sortTYpe = 1
    /**
     * "join" makes a successful payment request membership. Any other value, including the empty
     * default, is treated as a post unlock.
     */
    var pay_end_action: String = ""

    /**
     * Takes the circle from the intent. The rest of the screen assumes currentQZ is set before
     * initView and initData run.
     */
    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        currentQZ = intent.getSerializableExtra("qzBean") as QZBean
        if (currentQZ == null) {
            finish()
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The action object is built when the icon is tapped, and checkLogin decides whether it
        // runs.
        binding.ivMore.setOnClickListener {
            checkLogin(this, moreLoginAction(this, it))
        }

        binding.ivSetting.setOnClickListener {
            checkLogin(this, settingLoginAction(this))
        }

        // Both sort tabs reset the page to 1 before loading, so the observer replaces the list
        // instead of appending to it.
        binding.flSortNew.setOnClickListener {
            selectedTab(0)
            sortTYpe = 1
            viewModel.qzTimeLinePageNo = 1
            loadData()
        }
        binding.flSortHot.setOnClickListener {
            selectedTab(1)
            sortTYpe = 2
            viewModel.qzTimeLinePageNo = 1
            loadData()
        }

        initSmart()

        initDataView(false)
        selectedTab(0)

        // Shows the compact top user bar only when the app bar is fully collapsed. With
        // totalScrollRange 300, an offset of -300 gives 300 >= 300 and shows it, while -299 hides
        // it. The visibility checks mean the background is changed only on a transition, not on
        // every scroll callback.
        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    if (binding.linTopUser.visibility == View.INVISIBLE) {
                        binding.linTopUser.visibility = View.VISIBLE
                        binding.linTopBac.setBackgroundColor(Color.TRANSPARENT)
                    }
                } else {
                    if (binding.linTopUser.visibility == View.VISIBLE) {
                        binding.linTopUser.visibility = View.INVISIBLE
                        binding.linTopBac.setBackgroundResource(R.mipmap.img_other_user_top)
                    }
                }
            }
        })

        binding.tvJoinSubmit.setOnClickListener {
            checkLogin(this, joinSubmitLoginAction(this))
        }

        binding.tvJoin.setOnClickListener {
            checkLogin(this, joinLoginAction(this))
        }
    }

    /**
     * Load-more increments the page before loading. If the request fails, the observer decrements
     * it again.
     */
    private fun initSmart() {
        binding.smart.apply {
            this.setEnableRefresh(true)
            this.setEnableLoadMore(true)
            this.setOnLoadMoreListener {
                viewModel.qzTimeLinePageNo++
                loadData()
            }
            this.setOnRefreshListener {
                viewModel.qzTimeLinePageNo = 1
                loadData()
            }
        }
    }

    /**
     * Switches the screen between member and non-member layouts. Visibility is updated on every
     * call, but the adapter and listeners are set up only on the first call for each mode.
     */
    private fun initDataView(isMember: Boolean) {
        mISMember = isMember

        if (isMember) {
            binding.tvJoinSubmit.visibility = View.GONE
            binding.rlJoinPrice.visibility = View.GONE
            binding.linDesc.visibility = View.GONE
            binding.linData.visibility = View.VISIBLE

            // Returning here keeps the listeners below from being attached twice when later
            // responses call initDataView(true) again.
            if (mAdapter != null) {
                return
            }
            mAdapter = QZTimeLineAdapter(this)
            binding.rvData.apply {
                layoutManager =
                    LinearLayoutManager(this.context).apply { orientation = RecyclerView.VERTICAL }
                (binding.rvData.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                (binding.rvData.itemAnimator as SimpleItemAnimator).changeDuration = 0

                adapter = mAdapter
            }
            mAdapter?.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                    // Looks up the tapped post in the timeline adapter so it can be passed to the
                    // detail screen.
                    var item: QZTimeLineBean? = mAdapter?.getItem(position)

                    // 需要解锁、尚未解锁且解锁价格大于0的动态不进入详情
                    if (item != null && item.circlePubNeedUnlock == 2 && item.circlePubUnlockFlag == 0 && item.circlePubUnlockPrice > 0) {
                        return
                    }

                    val intent =
                        Intent(this@QZDetailActivity, TimeLineDetailsActivity::class.java)
                    intent.putExtra("timeLine", item as ITimeLine as Serializable)

                    intent.putExtra("userName", item?.userName)
                    intent.putExtra("userHead", item?.headImage)

                    startActivity(intent)
                }
            })
            mAdapter?.setTimeLineOptionCallBack(object :
                QZTimeLineAdapter.TimeLineOptionCallBack {
                override fun onUser(
                    position: Int,
                    view: View,
                    targetUserId: Long
                ) {
                    // Without a logged-in user, the app's first-install time is used as the user
                    // id. Every request in this class follows the same pattern.
                    var currentUserId =
                        UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance()
                            .firstInstallTime

                    // Tapping your own avatar does nothing, and only other users open
                    // UserTimeLineActivity. The follow state passed along is publishFollowId == 1.
                    if (currentUserId != targetUserId) {
                        val intent =
                            Intent(this@QZDetailActivity, UserTimeLineActivity::class.java)
                        intent.putExtra("userId", targetUserId)
                        intent.putExtra(
                            "isFollow",
                            mAdapter?.getItem(position)?.publishFollowId == 1
                        )
                        startActivity(intent)
                    }
                }

                // Sends the unlock request for this post in this circle. lookAdUnlockObserver gets
                // the tapped view to act on the result.
                override fun onLookAdUnlock(
                    position: Int,
                    view: View,
                    targetUserId: Long
                ) {
                    var timeLineId = mAdapter?.getItem(position)?.id

                    timeLineId?.let { it ->
                        var currentUserId =
                            UserManager.getInstance().currentUser?.userId
                                ?: AppInfo.getInstance().firstInstallTime
                        viewModel.unlockQZTimeline(
                            currentUserId,
                            this@QZDetailActivity.currentQZ.id,
                            it
                        ).asLiveData()
                            .observe(
                                this@QZDetailActivity,
                                lookAdUnlockObserver(view, this@QZDetailActivity)
                            )
                    }
                }

                // Sends the same unlock request as the ad path, but payUnlockObserver also gets
                // the position.
                override fun onPayUnlock(
                    position: Int,
                    view: View,
                    targetUserId: Long
                ) {
                    var timeLineId = mAdapter?.getItem(position)?.id
                    timeLineId?.let { it ->
                        var currentUserId =
                            UserManager.getInstance().currentUser?.userId
                                ?: AppInfo.getInstance().firstInstallTime
                        viewModel.unlockQZTimeline(
                            currentUserId,
                            this@QZDetailActivity.currentQZ.id,
                            it
                        ).asLiveData().observe(
                            this@QZDetailActivity,
                            payUnlockObserver(
                                view,
                                this@QZDetailActivity,
                                position
                            )
                        )
                    }
                }

                // Follow, comment and like all go through checkLogin, so each runs only for a
                // logged-in user.
                override fun onFollow(
                    position: Int,
                    view: View,
                    targetUserId: Long
                ) {
                    checkLogin(
                        this,
                        followAction(
                            this@QZDetailActivity,
                            targetUserId,
                            position,
                            view
                        )
                    )
                }

                override fun onShare(position: Int, view: View, targetUserId: Long) {
                    ShareUtils.shareImageFiles(
                        this@QZDetailActivity,
                        arrayListOf()
                    )
                }

                override fun onPL(position: Int, view: View, targetUserId: Long) {
                    checkLogin(this, plAction(this@QZDetailActivity, position))
                }

                override fun onZan(position: Int, view: View, targetUserId: Long) {
                    checkLogin(this, zanAction(view, this@QZDetailActivity, position))
                }


            })
        } else {
            // The price is formatted as an integer, so a circleUnlockPrice of 30 shows "30".
            binding.tvJoinPrice.text = String.format("%d", currentQZ.circleUnlockPrice)
            binding.linDesc.visibility = View.VISIBLE
            binding.linData.visibility = View.GONE

            if (mDescAdapter != null) {
                return
            }
            mDescAdapter = QZDescAdapter()
            binding.rvData.apply {
                layoutManager =
                    LinearLayoutManager(this.context).apply { orientation = RecyclerView.VERTICAL }
                adapter = mDescAdapter
            }

            // Added once, because this branch returns above once mDescAdapter exists.
            mDescAdapter?.addData(Pair("圈子介绍",currentQZ.circleIntroduction))
        }
    }

    /**
     * Renders the header from the intent's circle first, then starts the first page load and
     * registers the one response observer that every later loadData call relies on.
     */
    override fun initData() {
        initQZView()

        // A circleMaster value of 1 shows the settings icon and hides the more icon. The second
        // header then shows the circle's own background image and name.
        if (currentQZ.isCircleMaster == 1) {
            this.initQZAdminView(currentQZ.circleBackgroundImage, currentQZ.circleName)

            binding.ivSetting.visibility = View.VISIBLE
            binding.ivMore.visibility = View.GONE
        } else {
            binding.ivSetting.visibility = View.GONE
            binding.ivMore.visibility = View.VISIBLE
        }

        viewModel.qzTimeLinePageNo = 1
        loadData()

        observerList()
    }

    /**
     * Runs only when checkNetwork allows it. The return value of loadDetailAndTimeLine is not
     * used, and the page is updated by the observer set up in observerList.
     */
    fun loadData() {
        checkNetwork({
            val currentUserId =
                UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance()
                    .firstInstallTime

            viewModel.loadDetailAndTimeLine(
                currentUserId,
                currentQZ.id,
                sortTYpe
            )
        })
    }

    /**
     * Called from initData and from onResume after a fresh circle arrives. With id 123 and
     * pubCount 8, tvId reads "ID: 123  |  8条动态".
     */
    private fun initQZView() {
        Glide.with(this).asBitmap()
            .placeholder(R.mipmap.app_logo)
            .error(R.mipmap.app_logo)
            .load(currentQZ.circleBackgroundImage).into(binding.ivHead)
        binding.tvUsername.text = currentQZ.circleName
        binding.tvId.text = String.format(
            "ID: %d  |  %s",
            currentQZ.id,
            String.format("%d条动态", currentQZ.pubCount)
        )


        // A circleJoinSet of 0 shows the plain join button, and any other value shows the price
        // row. Members have both hidden.
        if (currentQZ.circleJoinSet == 0) {
            binding.tvJoinSubmit.visibility = View.VISIBLE
            binding.rlJoinPrice.visibility = View.GONE
            if (mISMember) {
                binding.tvJoinSubmit.visibility = View.GONE
            }
        } else {
            binding.tvJoinSubmit.visibility = View.GONE
            binding.rlJoinPrice.visibility = View.VISIBLE
            if (mISMember) {
                binding.rlJoinPrice.visibility = View.GONE
            }
        }
    }

    private fun initQZAdminView(qzAdminHead: String, qzAdminName: String) {
        Glide.with(this).asBitmap()
            .placeholder(R.mipmap.app_logo)
            .error(R.mipmap.app_logo)
            .load(qzAdminHead).into(binding.ivHead2)
        binding.tvUsername2.text = String.format("圈主: %s", qzAdminName)
    }

    /**
     * Handles every detail-and-timeline response. A circleJoinFlag of 1 switches to the member
     * view and fills the timeline; anything else switches to the non-member view.
     */
    private fun observerList() {
        this.viewModel.qzDetailAndTimeLineListField.observe(this, object :
            ResponseObserver<QZDetailBean?>() {
            override fun success(bean: BaseBean<QZDetailBean?>) {
                if (bean.isSuccess) {
                    if (bean.data != null && bean.data!!.circleJoinFlag == 1) {
                        binding.rlJoinPrice.visibility = View.GONE
                        initDataView(true)
                        // Page 1 replaces the list, as after a sort change or refresh, and later
                        // pages append to it.
                        if (viewModel.qzTimeLinePageNo == 1) {
                            bean.data?.let {
                                mAdapter?.replaceData(it.publishList)
                            }
                        } else {
                            bean.data?.let {
                                mAdapter?.addData(it.publishList)
                            }
                        }
                        // An empty page ends loading. If page 3 returns 0 items, the footer shows
                        // no more data. The page number stays at 3.
                        if ((bean.data?.publishList?.size ?: 0) == 0) {
                            binding.smart.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        initDataView(false)
                        bean.data?.let {
                            it.paymentNotice?.let { it1 ->
                                if (!mPaymentNoticeAdded) {
                                    mDescAdapter?.addData(Pair("付费须知", it1))
                                    mPaymentNoticeAdded = true
                                }
                            }
                        }

                        // Non-members have no timeline to page through, so load-more is closed
                        // straight away.
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Rolls back a failed load-more so the next attempt asks for the same page. If
                    // page 2 fails, the number returns to 1 and the next load-more requests 2
                    // again.
                    if (viewModel.qzTimeLinePageNo > 1) {
                        viewModel.qzTimeLinePageNo--
                    }
                    showToast(this@QZDetailActivity, bean.message)
                }

                // Both indicators are finished on every response, whatever the branch, so the
                // spinner stops even after an error.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }

    /**
     * Opens the member options popup. Choosing exit opens an ExitQZDialog built with
     * exitQZCallBack.
     */
    fun showMoreDialog(view: View) {
        var more = PopQZMemberOptionDialog(this)
        more.setMQZMemberOptionCallBack(object : PopQZMemberOptionDialog.QZMemberOptionCallBack {
            override fun onReport() {
            }

            override fun onExit() {
                XPopup.Builder(this@QZDetailActivity)
                    .asCustom(ExitQZDialog(this@QZDetailActivity, exitQZCallBack(this@QZDetailActivity)))
                    .show()
            }
        })
        XPopup.Builder(this)
            .hasShadowBg(true)
            .moveUpToKeyboard(false)
            .asCustom(more)
            .show()
    }

    /**
     * Index 0 highlights the newest tab and 1 highlights the hot tab, making the chosen label
     * black and bold and the other grey and normal. Any other index changes nothing.
     */
    fun selectedTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                this.binding.tvSortNew.let {
                    it.setTextColor(Color.parseColor("#000000"))
                    it.setTypeface(null, Typeface.BOLD)
                }
                this.binding.ivSortNew.visibility = View.VISIBLE

                this.binding.tvSortHot.let {
                    it.setTextColor(Color.parseColor("#666666"))
                    it.setTypeface(null, Typeface.NORMAL)
                }
                this.binding.ivSortHot.visibility = View.GONE
            }
            1 -> {
                this.binding.tvSortNew.let {
                    it.setTextColor(Color.parseColor("#666666"))
                    it.setTypeface(null, Typeface.NORMAL)
                }
                this.binding.ivSortNew.visibility = View.GONE

                this.binding.tvSortHot.let {
                    it.setTextColor(Color.parseColor("#000000"))
                    it.setTypeface(null, Typeface.BOLD)
                }
                this.binding.ivSortHot.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Loads the product list for the current or install-time id, and tubiListObserver handles the
     * result. onWXPaySuccess calls this when a paid join request fails.
     */
    fun loadProductListAndShow() {
        checkNetwork({
            val currentUserId =
                UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance()
                    .firstInstallTime
            accountViewModel.getTubiList(currentUserId).asLiveData()
                .observe(this, tubiListObserver(this))
        })
    }

    /**
     * Marks messages carrying an Alipay result so mHandler can tell them apart.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * payV2 blocks until the user finishes in the Alipay UI, so it runs on a new thread for each
     * call and hands its result map to mHandler.
     */
    fun startAlipay(orderInfo: String) {
        val runnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * Bound to the main looper, so the post-payment UI changes and LiveData observers run on the
     * main thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The message object is always the Map<String, String> that startAlipay put
                    // in.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus

                    // Only status "9000" counts as completed. Any other status falls through to
                    // the message branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast(this@QZDetailActivity, "支付完成")

                        // A join payment requests membership, and joinQZObserver handles the
                        // reply.
                        if ("join" == pay_end_action) {
                            var currentUserId =
                                UserManager.getInstance().currentUser?.userId
                                    ?: AppInfo.getInstance()
                                        .firstInstallTime
                            viewModel.reqJoinQZ(
                                currentUserId,
                                currentQZ.id
                            ).asLiveData()
                                .observe(this@QZDetailActivity, joinQZObserver(this@QZDetailActivity))
                        } else {
                            // 解锁成功
                            try {
                                // Clears the lock on the last unlocked post's image list and
                                // redraws every image in it.
                                lastUnlockTimeLineImageRecyclerView?.let {
                                    var itemImageAdapter =
                                        it.adapter as TimeLineItemImageAdapter
                                    itemImageAdapter.setNeedLock(false)
                                    itemImageAdapter.notifyDataSetChanged()
                                }
                            } catch (ex: Exception) {}
                        }
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.isEmpty(resultInfo)) return
                        // Only a non-empty result text is shown. An empty one ends handling with
                        // no message.
                        showToast(this@QZDetailActivity, resultInfo)
                    }
                }
            }
        }
    }

    /**
     * Follows the same branching as the Alipay success path. On success, the join reply reloads
     * the page, and the server's join flag then switches the screen to the member view. On failure
     * it shows the message and the product list.
     */
    override fun onWXPaySuccess() {
        if ("join" == pay_end_action) {
            var currentUserId =
                UserManager.getInstance().currentUser?.userId
                    ?: AppInfo.getInstance()
                        .firstInstallTime
            viewModel.reqJoinQZ(
                currentUserId,
                currentQZ.id
            ).asLiveData()
                .observe(
                    this@QZDetailActivity,
                    object : ResponseObserver<ReqJoinQZResult>() {
                        override fun success(bean: BaseBean<ReqJoinQZResult>) {
                            if (bean.isSuccess) {
                                LogUtils.i("申请加入圈子：" + currentQZ.id)
                                if (bean.message != null) {
                                    showToast(this@QZDetailActivity, bean.message)
                                }
                                loadData()
                            } else {
                                showToast(this@QZDetailActivity, bean.message)
                                loadProductListAndShow()
                            }
                        }
                    })
        } else {
            // 解锁成功
            try {
                lastUnlockTimeLineImageRecyclerView?.let {
                    var itemImageAdapter =
                        it.adapter as TimeLineItemImageAdapter
                    itemImageAdapter.setNeedLock(false)
                    itemImageAdapter.notifyDataSetChanged()
                }
            } catch (ex: Exception) {}
        }

    }

    /**
     * Queries the circle again on every resume, including the first, and re-renders the header
     * from the result. Failed or empty replies leave currentQZ unchanged.
     */
    override fun onResume() {
        super.onResume()

        var currentUserId =
            UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance()
                .firstInstallTime
        viewModel.queryQZInfo(
            currentUserId,
            currentQZ.id
        ).asLiveData()
            .observe(
                this,
                object : ResponseObserver<QZBean>() {
                    override fun success(bean: BaseBean<QZBean>) {
                        if (bean.isSuccess) {
                            if (bean.data != null) {
                                bean.data?.let {
                                    currentQZ = it
                                    initQZView()
                                }
                            }
                        }
                    }
                })
    }


}
