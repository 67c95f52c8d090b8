/*
 * Shows a full-screen, swipeable pager of wallpapers passed in through the extras, and lets the
 * user preview, download or apply the current one. Each page change updates the shared current
 * position and detail data, plays the video on a dynamic page and pauses the others, and decides
 * whether the bottom card or the watch-ad button shows. Pages past blurNumber stay locked until
 * two rewarded ads are watched; the second one clears the lock for every page. Lifecycle callbacks
 * pause, resume and finally release the video players the adapter keeps in videoViewCache.
 */
package com.drarinex.ljyh.activity

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.applog.AppLog
import com.drarinex.common.adapter.WpDetailsAdapter
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.showBottomDialog
import com.drarinex.common.net.download.OnDownloadListener
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.BottomListView
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.gone
import com.drarinex.core.ext.showToast
import com.drarinex.core.ext.updateStateFontLightTColor
import com.drarinex.core.ext.visible
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvAdapter
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.ljyh.R
import com.drarinex.ljyh.ads.GMInterstitialFullAdUtils
import com.drarinex.ljyh.ads.GMRewardAdUtils
import com.drarinex.ljyh.bean.DownloadReportResult
import com.drarinex.ljyh.bean.LockState
import com.drarinex.ljyh.bean.WpUserInfoBean
import com.drarinex.ljyh.databinding.AcWpDetailsBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.GifWallpaperService
import com.drarinex.ljyh.utils.SettingWallpaperProxy
import com.drarinex.ljyh.utils.TmpCacheUtils
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.drarinex.ljyh.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class WpDetailsActivity : Hilt_WpDetailsActivity<AcWpDetailsBinding>() {
    /**
     * Starting page read from the extras; initData scrolls the pager here once the list has been
     * added.
     */
    var index = 0

    /**
     * Passed along with className to showUserInfo when the user-info button is tapped.
     */
    var classId: Long = 0

    var className = ""

    /**
     * Wallpapers from the "images" extra; also bounds the mirrored jump in onPageSelected.
     */
    var dataList: ArrayList<XWallpaper>? = null
    /**
     * Pages whose index is greater than this are locked; -1 means nothing is locked, e.g. 3 leaves
     * pages 0 to 3 open and locks page 4 onward.
     */
    var blurNumber = -1
    /**
     * Tracks whether the ivApp preview overlay is showing, so the preview button toggles it.
     */
    private var isShowApp = false
    /**
     * True while a tap on a page has hidden the bottom card and back button; the next tap shows
     * them again.
     */
    private var isHideLogo = false

    /**
     * Both view models are built directly on first use, not obtained from a provider.
     */
    private val homeViewModel by lazy {
        HomeViewModel()
    }
    private val accountViewModel by lazy {
        AccountViewModel()
    }


    /**
     * 解锁广告索引
     */
    var unLockAdIndex = 0

    /**
     * Created in initView; the pager, click handlers and lifecycle methods all dereference it, so
     * it must exist before they run.
     */
    var mAdapter: WpDetailsAdapter? = null
    private val backgroundColor = Color.BLACK
    /**
     * The adapter gets the current lock boundary before the pager is wired, so locked pages render
     * correctly from the first bind.
     */
    override fun initView() {
        updateStateFontLightTColor()

        mAdapter = WpDetailsAdapter(this, binding.cvBottom).apply { setBlurNumber(blurNumber) }

        initViewPage()
        initClick()

        // Locks the bottom UI at once if the starting page is already past the boundary.
        if (blurNumber != -1 && currentPosition > blurNumber) {
            setViewVisibility(View.GONE, binding.cvBottom)
            setViewVisibility(View.VISIBLE, binding.linLookAdDownload, rootBinding.flLeft)
        }
        // Shows progress toward unlocking as count over 2, e.g. "(1/2)" after one rewarded ad.
        binding.tvLookNumber.text = String.format("(%d/2)", unLockAdIndex)
    }

    override fun getExtras(savedInstanceState: Bundle) {
        super.getExtras(savedInstanceState)
        // A missing extra leaves the list null, and initData then adds nothing.
        dataList = savedInstanceState.getSerializable("images") as ArrayList<XWallpaper>?
        index = savedInstanceState.getInt("index")
        currentPosition = index
        classId = savedInstanceState.getLong("classId")
        className = savedInstanceState.getString("className", "")
        blurNumber = savedInstanceState.getInt("blurNumber", -1)
        // The user-info button hides whenever the key is present, even if its value is -1.
        if (savedInstanceState.containsKey("blurNumber")) {
            binding.tvUserInfo.visibility = View.GONE
        }
        unLockAdIndex = savedInstanceState.getInt("currentLookAdCount", 0)
        // Clamps the restored ad count so the counter never shows more than 2 of 2.
        if (unLockAdIndex > 2) {
            unLockAdIndex = 2
        }
    }

    override fun initData() {
        val dataList = dataList
        if (dataList != null) {
            mAdapter?.addData(dataList)
        }
        // Jumps without animation so intermediate pages are not selected on the way.
        binding.vpImage.setCurrentItem(index, false)
    }

    private fun initViewPage() {
        // Keeps one neighbour on each side laid out, so adjacent video views can already be
        // cached.
        binding.vpImage.offscreenPageLimit = 1
        binding.vpImage.adapter = mAdapter
        binding.vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Retries every 50 ms until the adapter has cached a view for the page; polling
                // stops once the activity is destroyed.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        if (mAdapter!!.videoViewCache.keys
                                .contains(position)
                        ) {
                            LogUtils.i("onPageSelected：$position")
                            if (mAdapter?.getItem(position) == null) {
                                // 当前位置尚无数据时，跳到以当前位置为轴的对称位置
                                val index = position - (currentPosition - position)
                                // Only jumps to a valid list index; otherwise the empty page is
                                // accepted as current.
                                if (index >= 0 && dataList != null && index < dataList!!.size) {
                                    binding.vpImage.currentItem = index
                                    return
                                }
                            }
                            currentPosition = position
                            if (mAdapter != null) {
                                val xWallpaper = mAdapter?.getItem(position)
                                if (xWallpaper != null) {
                                    // Publishes the selected wallpaper so the user-info button and
                                    // the reward report read the page now showing.
                                    currentData.value = xWallpaper //更新详情数据
                                    // Only dynamic wallpapers drive playback: the selected page
                                    // restarts from the beginning, every other cached player is
                                    // rewound and paused.
                                    if (TextUtils.equals("dynamic", xWallpaper.type)) {
                                        for (viewPosition in mAdapter!!.videoViewCache.keys) {
                                            if (viewPosition != null && position == viewPosition) {
                                                mAdapter!!.videoViewCache[viewPosition]?.seekTo(0)
                                                mAdapter!!.videoViewCache[viewPosition]?.start()
                                                LogUtils.i("播放：$viewPosition")
                                            } else {
                                                mAdapter!!.videoViewCache[viewPosition]?.seekTo(0)
                                                mAdapter!!.videoViewCache[viewPosition]?.pause()
                                                LogUtils.i("已暂停：$viewPosition")
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (!isDestroyed) {
                            Handler().postDelayed(this, 50)
                        }
                    }
                }, 50)
                // Runs at once, not after the delay, so the lock UI changes as soon as the page is
                // selected.
                if (blurNumber != -1 && position > blurNumber) {
                    setViewVisibility(View.GONE, binding.cvBottom)
                    setViewVisibility(
                        View.VISIBLE,
                        binding.linLookAdDownload,
                        rootBinding.flLeft
                    )
                } else {
                    setViewVisibility(View.VISIBLE, binding.cvBottom, rootBinding.flLeft)
                    setViewVisibility(View.GONE, binding.linLookAdDownload)
                }
            }
        })
        // Tapping a page toggles the overlays; on a locked page only the back button comes back,
        // and the watch-ad button is left as it is.
        mAdapter?.setOnItemClickListener(BaseRvViewBindAdapter.OnItemClickListener { position, viewHolder ->
            if (isHideLogo) {
                if (blurNumber != -1 && currentPosition > blurNumber) {
                    setViewVisibility(View.GONE, binding.cvBottom)
                    setViewVisibility(View.VISIBLE, rootBinding.flLeft)
                } else {
                    setViewVisibility(View.VISIBLE, binding.cvBottom, rootBinding.flLeft)
                }
            } else {
                setViewVisibility(View.GONE, binding.cvBottom, rootBinding.flLeft)
            }
            isHideLogo = !isHideLogo
        })
        // Applies the lock rule for the starting position before any page callback has fired.
        showBottomView()
    }

    private fun initClick() {
        // Toggles the app overlay that previews how the wallpaper looks on a home screen.
        binding.tvPreview.setOnClickListener(MultipleClickListener {
            if (!isShowApp) {
                binding.ivApp.visible()
                isShowApp = true
            } else {
                binding.ivApp.gone()
                isShowApp = false
            }
        })
        binding.tvDownload.setOnClickListener(MultipleClickListener {
            if (mAdapter == null) return@MultipleClickListener
            // Uses the shared currentPosition, which onPageSelected only updates once the page's
            // view is cached.
            val bean = mAdapter?.getItem(currentPosition)
            if (bean != null) {
                // The interstitial result is ignored; the report and the download go ahead
                // whatever the ad does.
                GMInterstitialFullAdUtils.loadAndShow(
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    SoftReference(this)
                ) { success -> }

                // 下载上报
                val currentUser = UserManager.getInstance().currentUser
                // Users who are not logged in are reported under the app's first-install time
                // instead of a user id.
                val userId = currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
                accountViewModel.downloadReport(userId, bean.type, bean.classId, bean.id)
                    .asLiveData()
                    .observe(this@WpDetailsActivity, object : ResponseObserver<DownloadReportResult>() {
                        // Success is only logged; a failed report has no effect on the download.
                        override fun success(bean0: BaseBean<DownloadReportResult>) {
                            if (bean0.isSuccess) {
                                LogUtils.i(
                                    String.format(
                                        "下载上报成功， type: %s, classId:%s, id:%s",
                                        bean.type,
                                        "" + bean.classId,
                                        "" + bean.id
                                    )
                                )
                            }
                        }
                    })
                // Starts right after the report request, without waiting for its response.
                downloadImage(bean)
            }
        })
        binding.tvUserInfo.setOnClickListener(MultipleClickListener {
            val bean = currentData.value
            bean ?: return@MultipleClickListener
            showUserInfo(bean, classId, className)
        })
        binding.tvSetting.setOnClickListener(MultipleClickListener {
            val bean = mAdapter?.getItem(currentPosition)
            // Dynamic wallpapers offer a single live-wallpaper option; static ones offer desktop,
            // lock screen or both, in that order.
            val mData = when {
                bean != null && TextUtils.equals("dynamic", bean.type) -> arrayListOf(
                    "设置动态壁纸"
                )
                else -> arrayListOf(
                    "设置桌面",
                    "设置锁屏",
                    "设置全部"
                )
            }
            // The tapped row's position picks the target in the static branch below: 0 desktop, 1
            // lock screen, anything else both.
            showBottomDialog(BottomListView(this, mData, BaseRvAdapter.OnItemClickListener { position, viewHolder ->
                showLoadingDialog("设置中")
                val xWallpaper = mAdapter?.getItem(currentPosition)
                if (xWallpaper != null) {
                    val mUrl: String
                    // Dynamic items use image2; static ones use image1 without its query, e.g.
                    // "a.jpg?w=1" becomes "a.jpg", and an empty image1 gives an empty URL.
                    mUrl = if (TextUtils.equals("dynamic", xWallpaper.type)) {
                        xWallpaper.image2
                    } else {
                        val mImage = xWallpaper.image1
                        if (!TextUtils.isEmpty(mImage)) {
                            val index = mImage.lastIndexOf("?")
                            if (index != -1) mImage.substring(0, index) else mImage
                        } else {
                            ""
                        }
                    }
                    // The file is fetched through the download helper before any wallpaper call,
                    // so both branches work on a local path.
                    downLoadFragment.downFileCache(mUrl, object : OnDownloadListener {
                        override fun done(t: File) {
                            GMInterstitialFullAdUtils.loadAndShow(
                                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                                SoftReference(this@WpDetailsActivity)
                            ) { success -> }
                            if (TextUtils.equals("dynamic", xWallpaper.type)) {
                                dismissLoadingDialog()
                                // The live wallpaper service reads the file path from this field,
                                // so it must be set before the system picker is opened.
                                GifWallpaperService.filePath = t.absolutePath
                                // Opens the system live-wallpaper chooser preset to
                                // GifWallpaperService; the user confirms there.
                                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                                val component = ComponentName(
                                    this@WpDetailsActivity,
                                    GifWallpaperService::class.java
                                )
                                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component)
                                startActivity(intent)
                            } else {
                                // Setting a static wallpaper runs on the IO dispatcher; join waits
                                // for it before the dialog is dismissed on the main thread.
                                lifecycleScope.launchWhenCreated {
                                    val startTime = System.currentTimeMillis()
                                    launch(Dispatchers.IO) {
                                        when (position) {
                                            0 -> {
                                                SettingWallpaperProxy.getInstance()
                                                    .siteDesktop(t.path, this@WpDetailsActivity)
                                            }
                                            1 -> {
                                                SettingWallpaperProxy.getInstance()
                                                    .siteLockScreen(t.path, this@WpDetailsActivity)
                                            }
                                            else -> {
                                                SettingWallpaperProxy.getInstance()
                                                    .siteAll(t.path, this@WpDetailsActivity)
                                            }
                                        }
                                    }.join()
                                    // Elapsed time of the wallpaper call in milliseconds.
                                    val endTime = System.currentTimeMillis() - startTime
                                    dismissLoadingDialog()
                                    delay(500)
                                    // The success toast only appears when setting took over 500
                                    // ms, e.g. 800 ms shows it and 300 ms does not.
                                    if (endTime > 500) {
                                        showToast("设置成功")
                                    }
                                }
                            }
                        }

                        override fun progress(progress: Int) {}
                        // Any download failure closes the dialog and shows the failure toast half
                        // a second later.
                        override fun error(e: Throwable) {
                            dismissLoadingDialog()
                            lifecycleScope.launchWhenCreated {
                                delay(500)
                                showToast("设置失败")

                            }
                        }
                    })
                }
            }))
        })

        binding.linLookAdDownload.setOnClickListener(MultipleClickListener {
            try {
                GMRewardAdUtils.loadAndShow(
                    false,
                    "YOUR_REWARD_AD_UNIT_ID",
                    SoftReference(this)
                ) { isRewarded ->
                    if (isRewarded) {
                        // Each rewarded view counts once; the second one unlocks everything.
                        unLockAdIndex++
                        binding.tvLookNumber.text = String.format("(%d/2)", unLockAdIndex)
                        if (unLockAdIndex == 2) {
                            // Clearing blurNumber here and in the adapter, then redrawing every
                            // page, removes the lock for all pages, not just the current one.
                            blurNumber = -1
                            mAdapter?.setBlurNumber(-1)
                            mAdapter?.notifyDataSetChanged()
                            setViewVisibility(View.VISIBLE, binding.cvBottom, rootBinding.flLeft)
                            setViewVisibility(View.GONE, binding.linLookAdDownload)
                            val jsonObject = JSONObject()
                            try {
                                jsonObject.put("desc", "app内访问（成功解锁相册）")
                            } catch (e: JSONException) {
                            }
                            // Logs an analytics event with a description of the unlock.
                            AppLog.onEventV3("android_unlock", jsonObject)
                        }
                        // The watched ad is only reported when both the current wallpaper and its
                        // uploader's info are loaded.
                        if (currentData.value != null && currentWpUserInfo.value != null) {
                            val wpUserInfo: WpUserInfoBean? = currentWpUserInfo.value
                            val wpUserId = wpUserInfo?.userId
                            val currentUser = UserManager.getInstance().currentUser
                            val userId = currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
                            homeViewModel.reportLookAD("2", wpUserId.toString(), userId)
                                .asLiveData()
                                .observe(this@WpDetailsActivity, object : ResponseObserver<LockState>() {
                                    override fun success(bean: BaseBean<LockState>) {
                                        if (bean.isSuccess) {
                                            // On success, caches the current ad count under the
                                            // uploader id.
                                            TmpCacheUtils.cache_MeiNvAdCount.put(wpUserId.toString(), unLockAdIndex)
                                            LogUtils.i("解锁专辑相册-观看广告一次上报成功")
                                        }
                                    }
                                })
                        }
                    }
                }
            } catch (e: Exception) {
            }
        })
    }

    override fun getLeftView(): View {
        // Builds the back button for the base layout's left slot: an icon with 20 dp left padding,
        // centred in its frame.
        val left = ImageView(this)
        left.setImageResource(R.mipmap.icon_wp_back)
        left.setPadding(DensityUtils.dip2px(this@WpDetailsActivity, 20f), 0, 0, 0)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        left.layoutParams = params
        return left
    }

    /**
     * Same lock rule as in onPageSelected; only the unlocked branch also paints the pager
     * background black.
     */
    private fun showBottomView() {
        if (blurNumber != -1 && currentPosition > blurNumber) {
            setViewVisibility(View.GONE, binding.cvBottom)
            setViewVisibility(
                View.VISIBLE,
                binding.linLookAdDownload,
                rootBinding.flLeft
            )
        } else {
            setViewVisibility(View.VISIBLE, binding.cvBottom, rootBinding.flLeft)
            binding.vpImage.setBackgroundColor(backgroundColor)
            setViewVisibility(View.GONE, binding.linLookAdDownload)
        }
    }

    /**
     * Hides only the bottom card; the back button and the watch-ad button are left as they are.
     */
    private fun goneBottomView() {
        setViewVisibility(View.GONE, binding.cvBottom)
    }

    public override fun onDestroy() {
        // Every cached player is stopped and released, then the cache is emptied so no player is
        // used after this point.
        super.onDestroy()
        LogUtils.i("onDestroy")
        for (viewPosition in mAdapter!!.videoViewCache.keys) {
            mAdapter!!.videoViewCache[viewPosition]?.stop()
            mAdapter!!.videoViewCache[viewPosition]?.release()
            LogUtils.i("停止播放：$viewPosition")
        }
        mAdapter!!.videoViewCache.clear()
        LogUtils.i("关闭")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("onResume")
        // Restarts the current page's cached player, if any, after onPause paused them all.
        mAdapter!!.videoViewCache[binding.vpImage.currentItem]?.start()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i("onPause")
        // Pauses every cached player, not only the visible one, so nothing plays while the
        // activity is in the background.
        for (viewPosition in mAdapter!!.videoViewCache.keys) {
            mAdapter!!.videoViewCache[viewPosition]?.pause()
            LogUtils.i("暂停播放：$viewPosition")
        }
    }

}
