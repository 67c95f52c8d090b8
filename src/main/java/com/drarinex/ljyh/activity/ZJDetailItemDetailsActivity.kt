/*
 * Shows a swipeable full-screen pager of ZJDetailBean items for one album, starting at an index
 * passed in the launch extras, and fetches further items page by page as the user nears the end.
 * The list and album come in through getExtras, initView builds the adapter and pager, and
 * initData fills the adapter, jumps to the start index and begins observing the paged list. On
 * each page change, a delayed task waits until the adapter's videoViewCache holds a player for
 * that position, then plays or pauses the players and may raise the unlock overlay. dataList, the
 * adapter and zjViewModel.zjDetailPageNo are shared by the page callback, the unlock click and the
 * list observer. The lifecycle overrides keep the screen on, pause players and release them.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.Fade
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.asLiveData
import androidx.viewpager2.widget.ViewPager2
import com.aliyun.player.AliPlayer
import com.bumptech.glide.Glide
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.ext.updateStateFontLightTColor
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.GSON
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.ZJDetailsAdapter
import com.drarinex.ljyh.bean.ZJBean
import com.drarinex.ljyh.bean.ZJDetailBean
import com.drarinex.ljyh.bean.ZJDetailResult
import com.drarinex.ljyh.databinding.AcZjDetailItemDetailsBinding
import com.drarinex.ljyh.dialog.PopChooseUnlockZJTypeDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.ZJModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZJDetailItemDetailsActivity : Hilt_ZJDetailItemDetailsActivity<AcZjDetailItemDetailsBinding>() {
    /**
     * Opaque black in ARGB form, applied as the pager background by showBottomView.
     */
    private val backgroundColor = 0xff000000.toInt()
    /**
     * Created in initView; its videoViewCache maps adapter positions to AliPlayer instances that
     * every playback step in this class reads.
     */
    var mAdapter: ZJDetailsAdapter? = null
    /**
     * Filled from the extras and then extended by observerList; its indexes track adapter
     * positions because both are always changed together.
     */
    var dataList: ArrayList<ZJDetailBean>? = null
    /**
     * Start position from the extras; getInt gives 0 when the key is absent.
     */
    var index = 0
    /**
     * Built directly by this class, so it is not Hilt-injected; it owns the page counter and the
     * list LiveData observed below.
     */
    private val zjViewModel: ZJModel by lazy { ZJModel() }
    /**
     * The album whose isPay, isUnlock, userId and id decide the unlock overlay and the paging
     * request.
     */
    lateinit var currentZJ: ZJBean
    /**
     * Looked up in initView, but the overlay visibility checks below go through binding.linUnlock.
     */
    lateinit var lin_unlock: LinearLayout
    lateinit var tv_unlock: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also re-added in onResume and cleared in onPause, so the screen stays on only while this
        // activity is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initView() {
        lin_unlock = findViewById(R.id.lin_unlock)
        tv_unlock = findViewById(R.id.tv_unlock)
        updateStateFontLightTColor()
        // The adapter must exist before initViewPage, which attaches it to the pager and sets its
        // click listener.
        mAdapter = ZJDetailsAdapter(this, binding.cvBottom)
        initViewPage()
        initClick()
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        // The zjBean extra is required: casting a missing (null) value to the non-null ZJBean type
        // throws.
        currentZJ = extras.getSerializable("zjBean") as ZJBean
        dataList = extras.getSerializable("zjList") as ArrayList<ZJDetailBean>?
        index = extras.getInt("index")
        this.currentPosition = index
        // Finishing on a null or empty list matters because initData reads dataList[0] for the
        // header.
        if (dataList.isNullOrEmpty()) {
            this.finish()
        }
    }

    override fun initData() {
        dataList?.let { mAdapter?.addData(it) }
        // Jumps straight to the passed index with no smooth-scroll animation.
        binding.vpImage.setCurrentItem(index, false)

        // The header avatar and name come from the first item, not the selected one, with the app
        // logo shown while loading and on error.
        Glide.with(this).asBitmap()
            .placeholder(R.mipmap.app_logo)
            .error(R.mipmap.app_logo)
            .load(dataList?.get(0)?.albumUserHeadImg)
            .into(binding.ivHead2)
        binding.tvUsername2.text = dataList?.get(0)?.albumUserName

        observerList()
    }

    private fun initViewPage() {
        // Fade then slide, run one after the other; setDuration on the set gives each child 300
        // ms, so the whole transition lasts 600 ms.
        val transitionArray = arrayOfNulls<Transition>(2)
        val fade = Fade(Fade.OUT)
        transitionArray[0] = fade
        val slide = Slide(Gravity.BOTTOM)
        transitionArray[1] = slide
        val set = TransitionSet()

        val transitionName = "viewPagerTransition"
        set.addTransition(transitionArray.get(0)).addTransition(transitionArray.get(1))
            .setOrdering(TransitionSet.ORDERING_SEQUENTIAL).setDuration(300L)
        binding.vpImage.setTransitionName(transitionName)
        // Animates only the next layout change inside vpImage.
        TransitionManager.beginDelayedTransition(binding.vpImage, set)

        binding.vpImage.apply {
            // Keeps one neighbouring page on each side bound, so its player can already sit in
            // videoViewCache.
            offscreenPageLimit = 1
            adapter = mAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Triggers paging only when the page is exactly three from the end, e.g. size
                    // 20 and position 17; dataList must be non-null here.
                    if (dataList?.size!! - position == 3) {
                        loadMoreData()
                    }
                    // Waits 100 ms, then polls every 50 ms until the adapter has bound a player
                    // for this position.
                    val handler = Handler()
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            // Stops the polling loop once the activity is destroyed.
                            if (this@ZJDetailItemDetailsActivity.isDestroyed) return
                            if (mAdapter!!.videoViewCache.keys.contains(position)) {
                                LogUtils.i("onPageSelected：" + position)
                                //这就是因为这个item还没有初始化
                                if (mAdapter?.getItem(position) == null) {
                                    // When the adapter has no item here, the pager skips one page
                                    // further in the swipe direction: from 5 to 6 gives 2*6-5 = 7,
                                    // and from 6 to 5 gives 4. currentPosition stays unchanged in
                                    // that case.
                                    val isForPostion = currentPosition - position
                                    val indexSelected = position - isForPostion
                                    if (dataList != null && indexSelected >= 0 && indexSelected < dataList?.size!!) {
                                        this@apply.setCurrentItem(indexSelected)
                                        return
                                    }
                                }
                                this@ZJDetailItemDetailsActivity.currentPosition = position
                                // Type 2 items are played from the start at this position, while
                                // every other cached player is rewound and paused.
                                if (mAdapter?.getItem(position)?.type == 2) {
                                    LogUtils.i("onPageSelected：" + GSON.get()
                                        .toJson(mAdapter!!.videoViewCache.keys))
                                    mAdapter!!.videoViewCache.keys.forEach {
                                        when (it) {
                                            position -> {
                                                // 播放
                                                (mAdapter!!.videoViewCache[it] as AliPlayer?)?.seekTo(0)
                                                (mAdapter!!.videoViewCache[it] as AliPlayer?)?.start()
                                                LogUtils.i("播放：" + it)
                                            }
                                            else -> {
                                                // 暂停
                                                (mAdapter!!.videoViewCache[it] as AliPlayer?)?.seekTo(0)
                                                (mAdapter!!.videoViewCache[it] as AliPlayer?)?.pause()
                                                LogUtils.i("已暂停：" + it)
                                            }
                                        }
                                    }
                                }
                                // The overlay needs a logged-in user, a position above 11 (the
                                // 13th item on), an album with isPay 1 or 2 and isUnlock 0, and a
                                // non-member. Its touch listener returns true, so touches on it
                                // are consumed, and all players, including the current one, are
                                // paused.
                                val userInfo = UserManager.getInstance().currentUser
                                if (userInfo != null) {
                                    val isMember = userInfo.isMember == 1
                                    if (position > 11 && (currentZJ.isPay == 1 || currentZJ.isPay == 2) && currentZJ.isUnlock == 0 && !isMember) {
                                        binding.linUnlock.visibility = View.VISIBLE
                                        binding.linUnlock.setOnTouchListener { view, motionEvent ->
                                            true
                                        }
                                        //默认暂停播放
                                        mAdapter!!.videoViewCache.keys.forEach {
                                            // 暂停
                                            (mAdapter!!.videoViewCache[it] as AliPlayer?)?.seekTo(0)
                                            (mAdapter!!.videoViewCache[it] as AliPlayer?)?.pause()
                                            LogUtils.i("已暂停：" + it)
                                        }
                                    }
                                }
                            } else {
                                // 页面还未绑定到播放器，稍后重试
                                Handler().postDelayed(this, 50)
                            }
                        }
                    }, 100)

                    // Every page change restores the same visibility state that showBottomView
                    // sets up.
                    binding.apply {
                        setViewVisibility(View.VISIBLE, cvBottom, rootBinding.flLeft)
                    }
                    binding.apply {
                        setViewVisibility(View.GONE, linLookAdDownload)
                    }
                }
            })
            // Item clicks reach the adapter only while the unlock overlay is hidden.
            mAdapter?.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                    if (binding.linUnlock.visibility == View.GONE) {
                        mAdapter?.dispatchClick(position)
                    }
                }
            })
        }
        showBottomView()
    }

    private fun initClick() {
        // Only shows a fixed toast, and only when the overlay is hidden and the current item
        // exists; no download happens here.
        binding.tvDownload.setOnClickListener(MultipleClickListener {
            if (binding.linUnlock.visibility == View.GONE) {
                if (mAdapter?.getItem(currentPosition) != null) {
                    showToast("作者设置禁止下载")
                }
            }
        })

        tv_unlock.setOnClickListener {
            // Uses the pager's current item as the dataList index, which relies on the two staying
            // aligned.
            val currentZJDetailBean = dataList?.get(binding.vpImage.currentItem)
            val rightJZPopView =
                PopChooseUnlockZJTypeDialog(this, currentZJDetailBean?.id, true).apply {
                    setMChooseUnlockZJTypeCallBack(object :
                        PopChooseUnlockZJTypeDialog.ChooseUnlockZJTypeCallBack {
                        override fun onLookAdUnlock() {
                            checkNetwork({
                                val userInfo = UserManager.getInstance().currentUser
                                val userId: Long =
                                    userInfo?.userId ?: AppInfo.getInstance().firstInstallTime
                                zjViewModel.reportUnlockZJ(
                                    userId,
                                    currentZJDetailBean!!.userId,
                                    currentZJDetailBean.userAlbumCategoryId
                                ).asLiveData()
                                    .observe(this@ZJDetailItemDetailsActivity,
                                        object : ResponseObserver<ZJDetailResult>() {
                                            override fun success(bean: BaseBean<ZJDetailResult>) {
                                                if (bean.isSuccess) {
                                                }
                                            }
                                        })
                            })
                        }

                        override fun onVipUnlock() {
                            // The VIP option only opens VIPActivity; nothing here refreshes the
                            // overlay afterwards.
                            val intent =
                                Intent(this@ZJDetailItemDetailsActivity, VIPActivity::class.java)
                            this@ZJDetailItemDetailsActivity.startActivity(intent)
                        }
                    })
                }
            // Shows the dialog with a dimmed background, and it does not shift when the keyboard
            // opens.
            XPopup.Builder(this@ZJDetailItemDetailsActivity)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .asCustom(rightJZPopView).show()
        }
    }

    /**
     * Builds the back icon with 20 dp of left padding, centred inside FrameLayout params.
     */
    override fun getLeftView(): View {
        val backView = ImageView(this)
        backView.setImageResource(R.mipmap.icon_wp_back)
        backView.setPadding(DensityUtils.dip2px(this, 20f), 0, 0, 0)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        backView.layoutParams = params
        return backView
    }

    private fun showBottomView() {
        binding.apply {
            setViewVisibility(View.VISIBLE, cvBottom, rootBinding.flLeft)
        }
        // The pager gets the opaque black background set in backgroundColor.
        binding.vpImage.setBackgroundColor(backgroundColor)

        binding.apply {
            setViewVisibility(View.GONE, linLookAdDownload)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("onDestroy")
        // Stops and releases each cached player, then empties the cache; this assumes the adapter
        // was created in initView.
        mAdapter!!.videoViewCache.keys.forEach {
            (mAdapter!!.videoViewCache[it] as AliPlayer?)?.stop()
            (mAdapter!!.videoViewCache[it] as AliPlayer?)?.release()
            LogUtils.i("停止播放：" + it)
        }
        mAdapter!!.videoViewCache.clear()
        LogUtils.i("关闭")

    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        // FLAG_KEEP_SCREEN_ON is added again in onResume.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        LogUtils.i("onPause")
        mAdapter!!.videoViewCache.keys.forEach {
            // 暂停
            (mAdapter!!.videoViewCache[it] as AliPlayer?)?.pause()
            LogUtils.i("暂停播放：" + it)
        }
    }

    //加载更多数据
    private fun loadMoreData() {
        // The page number is raised before the request; observerList lowers it again if the
        // response fails.
        checkNetwork({
            zjViewModel.zjDetailPageNo += 1
            val userInfo = UserManager.getInstance().currentUser
            val userId: Long = userInfo?.userId ?: AppInfo.getInstance().firstInstallTime
            // The result arrives through zjDetailListField, which observerList watches.
            zjViewModel.getZJDetailList(userId, currentZJ.userId, currentZJ.id)
        })
    }

    private fun observerList() {
        zjViewModel.zjDetailListField.observe(this, object : ResponseObserver<ZJDetailResult>() {
            override fun success(bean: BaseBean<ZJDetailResult>) {
                if (bean.isSuccess) {
                    // Page 1 replaces both dataList and the adapter contents, and later pages
                    // append to both, keeping positions matched.
                    if (zjViewModel.zjDetailPageNo == 1) {
                        bean.data?.let {
                            dataList?.clear()
                            dataList?.addAll(it.records)
                            mAdapter?.replaceData(it.records)
                        }
                    } else {
                        bean.data?.let {
                            dataList?.addAll(it.records)
                            mAdapter?.addData(it.records)
                        }
                    }
                    // An empty or missing record list shows the last-item toast, and the page
                    // counter stays advanced.
                    val onlineCount = bean.data?.records?.size ?: 0
                    if (onlineCount == 0) {
                        showToast("已到最后一集")
                    }
                } else {
                    // Rolling back the counter makes the next loadMoreData ask for the same page
                    // again.
                    zjViewModel.zjDetailPageNo -= 1
                    showToast(bean.message)
                }
            }
        })
    }
}
