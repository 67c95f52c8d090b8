/*
 * Shows one user's wallpaper album as a three-column grid that loads further pages on load-more
 * and opens a detail screen when an item is tapped. loadData picks a view-model request by the
 * stored user type, and observerList turns each response into adapter changes. The page index
 * lives in the view model: load-more raises it, and a failed response lowers it again. The ad
 * count and blur state are kept on the fragment and sent to the detail screen together with the
 * tapped position and the whole list.
 */
package com.drarinex.ljyh.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.base.ViewModelFragment
import com.drarinex.core.ext.showToast
import com.drarinex.core.livebus.EventKeyUtil
import com.drarinex.core.livebus.LiveDataBus
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.WpDetailsActivity
import com.drarinex.ljyh.adapter.WpAdapter
import com.drarinex.ljyh.ads.ListADManager
import com.drarinex.ljyh.bean.AlbumResult
import com.drarinex.ljyh.databinding.FraClassWallpaperBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.TmpCacheUtils
import com.drarinex.ljyh.viewmodel.AlbumViewModel
import java.io.Serializable

class UserAlbumWpFragment() :
    ViewModelFragment<FraClassWallpaperBinding, AlbumViewModel>() {

    // Kept in the arguments, which Android hands back when it recreates the fragment.
    constructor(currentUserType: Int, currentUserId: String) : this() {
        arguments = Bundle().apply { putInt("userType", currentUserType); putString("userId", currentUserId) }
    }

    /**
     * Missing arguments give 0, which is neither 2 nor 3, so loadData then sends no request.
     */
    val currentUserType: Int get() = arguments?.getInt("userType") ?: 0
    val currentUserId: String get() = arguments?.getString("userId") ?: ""

    val advType = 2
    var currentLookAdCount = 0 //当前已看广告次数
    lateinit var mAdapter: WpAdapter
    override fun initData() {
        loadData()
        observerList()
    }

    private fun loadData() {
        checkNetwork({
            // Falls back to the first install time when no user is logged in; the !! below throws
            // if both are null.
            val userPhoneId =
                UserManager.getInstance().getCurrentUser()?.userId ?: AppInfo.getInstance().firstInstallTime
            // Only types 2 and 3 make a request, and only type 3 passes advType.
            if (currentUserType == 2)
                viewModel.getUserAlbumByWpImageUser(currentUserId, "wallpaper", userPhoneId!!)
            else if (currentUserType == 3)
                viewModel.getUserAlbumByWpClassUser(currentUserId, userPhoneId!!, advType)
        })
    }

    override fun initView() {
        initSmart()
        // initClick sets a listener on mAdapter, so it has to run after initRv creates the
        // adapter.
        initRv()
        initClick()
        showEmptyLoading()
        dismissEmptyLoading()
    }

    private fun initSmart() {
        binding.apply {
            // With refresh off, load-more is the only gesture that moves the page index.
            smart.setEnableRefresh(false)
            smart.setEnableLoadMore(true)
            smart.setOnLoadMoreListener {
                loadNextData()
            }
        }
    }

    private fun loadNextData() {
        // Raised before the request; on a failed response the observer lowers it, so the next
        // load-more asks for the same page again.
        viewModel.wpPageIndex++
        loadData()
    }

    override fun onResume() {
        super.onResume()
        try {
            // If the cache has no number for this user id, the !! or the cast throws and is
            // ignored, so the count stays at its last value.
            currentLookAdCount = (TmpCacheUtils.cache_MeiNvAdCount.get(currentUserId)!! as Number).toInt()
        } catch (e: Exception) {
        }
        // Needs mAdapter already set by initView; reading a lateinit field before that throws.
        ListADManager.getInstance().onResume(mAdapter)
    }

    private fun initClick() {
        mAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {

            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                //注册动画
                ShareElementManager.getInstance(4)
                    .setForView((viewHolder.viewBinding as ViewBinding).root)
                // 生成事件key
                val eventKey = EventKeyUtil.getEventKey()
                val intent = Intent(activity, WpDetailsActivity::class.java)
                intent.putExtra("index", position)
                intent.putExtra("classId", mAdapter.mData[position]?.classId)
                // The full list goes along with the tapped index so the detail screen can move
                // between items.
                intent.putExtra("images", mAdapter.mData as Serializable)
                intent.putExtra("type", 1)
                intent.putExtra("blurNumber", mAdapter.blurNumber)
                intent.putExtra("currentLookAdCount", currentLookAdCount)
                activity!!.startActivity(intent)
                // Sent as sticky so a subscriber that registers after the activity starts still
                // gets the list.
                LiveDataBus.getInstance().withSticky(eventKey, List::class.java)
                    .setValue(mAdapter.mData)
            }
        })
    }


    private fun initRv() {
        mAdapter = WpAdapter(0, 230)
        //规则网格的样式
        binding.rvData.apply {
            addItemDecoration(
                GridItemDecorations.Builder(context)
                    .setHorizontalSpan(R.dimen.dp_5)
                    .setVerticalSpan(R.dimen.dp_5)
                    .setColorResource(R.color.Transparent)
                    .build()
            )
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A tab that was never shown never made its adapter.
        if (::mAdapter.isInitialized) ListADManager.getInstance().onDestroy(mAdapter)
    }

    private fun observerList() {
        viewModel.wpListField.observe(this, object : ResponseObserver<AlbumResult>() {
            override fun success(bean: BaseBean<AlbumResult>) {
                dismissEmptyLoading()
                if (bean.isSuccess) {
                    if (currentUserType == 3) {
                        // Type 3 only: blurNumber is -1 when the album is unlocked or the stored
                        // "unlock" flag is true, otherwise 0. For example, albumLockStatus 1 with
                        // no flag gives 0.
                        val isLock = bean.data?.albumLockStatus == 1 //当前是否锁定
                        // Throws if data is null.
                        currentLookAdCount = bean.data?.albumLockNum!!
                        mAdapter.blurNumber = if (!isLock || LocalStorage.getInstance().getBoolean("unlock", false)) -1 else 0
                    }
                    // Page 1 replaces the grid and later pages append to it; null data leaves the
                    // adapter unchanged.
                    if (viewModel.wpPageIndex == 1) bean.data?.let { mAdapter.replaceData(it.list) }
                    else bean.data?.let { mAdapter.addData(it.list) }
                    // A missing or empty list counts as size 0 and stops further load-more.
                    var size = bean.data?.list?.size
                    if (size == null) size = 0
                    if (size == 0) binding.smart.finishLoadMoreWithNoMoreData()
                } else {
                    // Never goes below 1.
                    if (viewModel.wpPageIndex > 1) viewModel.wpPageIndex--
                    showToast(bean.message)
                }
                // Runs after both success and failure, so the loading indicator always ends.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }

    companion object
}
