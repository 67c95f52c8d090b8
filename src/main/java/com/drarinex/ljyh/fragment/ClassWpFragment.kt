/*
 * Shows wallpapers for one category in a three-column grid and adds more pages as the user scrolls
 * down. loadData picks one of three sources: the GIF list in homeViewModel when btType is
 * "dynamic", today's hot list when classId is 0, and otherwise the category list in viewModel.
 * Each successful response replaces the adapter data on page 1 and appends to it on later pages.
 * The page counters live in homeViewModel.gifDetailPageNo and viewModel.pageIndex, and
 * loadNextData raises one of them before it reloads. initView runs initRv before initClick because
 * the click listener goes on the adapter that initRv creates.
 */
package com.drarinex.ljyh.fragment

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.livebus.EventKeyUtil
import com.drarinex.core.livebus.LiveDataBus
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.WpDetailsActivity
import com.drarinex.ljyh.adapter.WpAdapter
import com.drarinex.ljyh.ads.ListADManager
import com.drarinex.ljyh.bean.GifResult
import com.drarinex.ljyh.databinding.FraClassWallpaperBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.HomeViewModel
import com.drarinex.ljyh.viewmodel.WpClassDetailViewModel
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlin.system.exitProcess

/**
 * When btType is "dynamic", every load goes to the GIF source; any other value loads static
 * wallpapers by classId.
 */
@AndroidEntryPoint
class ClassWpFragment(
    private var classId: Long = -1L,
    private var btType: String = "wallpaper"
) : Hilt_ClassWpFragment<FraClassWallpaperBinding, WpClassDetailViewModel>() {

    companion object
    /**
     * Built with its constructor on first access, and holds the GIF list LiveData and its page
     * number.
     */
    val homeViewModel by lazy {
        HomeViewModel()
    }

    /**
     * Stays null until initRv runs, and every use goes through ?., so calls made before then do
     * nothing.
     */
    var mAdapter: WpAdapter? = null
    override fun initData() {
        loadData()
    }

    private fun loadData() {
        checkNetwork({
            val user = UserManager.instance.currentUser
            // Uses the logged-in user's id, and falls back to the first-install time when nobody
            // is logged in.
            val userId = if (user != null) {
                user.userId
            } else {
                AppInfo.instance.firstInstallTime
            }
            if (TextUtils.equals(btType, "dynamic")) {
                // The LiveData lives as long as homeViewModel, so the observer is added only on
                // the first call. Later page loads only send a new request, and that single
                // observer handles every response.
                if (!homeViewModel.gifDetailList.hasObservers()) {
                homeViewModel.gifDetailList.observe(
                    viewLifecycleOwner,
                    object : ResponseObserver<GifResult?>() {
                        override fun success(bean: BaseBean<GifResult?>) {
                            if (bean.isSuccess) {
                                // On the first response gifDetailPageNo is 1, so the list is
                                // replaced. After one load-more it is 2, so the new items are
                                // appended.
                                if (homeViewModel.gifDetailPageNo == 1) {
                                    mAdapter?.replaceData(bean.data?.wallpaperListllpaper)
                                } else {
                                    bean.data?.let {
                                        mAdapter?.addData(it.wallpaperListllpaper)
                                    }
                                }
                                binding.smart.finishLoadMore()
                                // An empty page first closes the pending load-more and then marks
                                // paging as finished, so the footer stops asking for more. A
                                // response with isSuccess false leaves the footer as it is.
                                val size = bean.data?.wallpaperListllpaper?.size ?: 0
                                if (size == 0) {
                                    binding.smart.finishLoadMoreWithNoMoreData()
                                }
                            }
                        }
                    })
                }
                homeViewModel.getGifDetail(userId, classId)
            } else {
                // A classId of 0 selects today's hot list instead of a category list.
                if (classId == 0L) {
                    viewModel.getTodayHotWallpaperDetail(classId, userId).asLiveData()
                        .observe(this, object : ResponseObserver<Any>() {
                            override fun success(bean: BaseBean<Any>) {
                                if (bean.isSuccess) {
                                    if (viewModel.pageIndex == 1) {
                                        // bean.data is cast without a check to a list of
                                        // XWallpaper, so null data on page 1 passes null to
                                        // replaceData.
                                        mAdapter?.replaceData(bean.data as MutableList<XWallpaper>?)
                                    } else {
                                        val list = bean.data as List<XWallpaper>?
                                        if (list != null) mAdapter?.addData(list)
                                    }
                                    binding.smart.finishLoadMore()
                                    val list = bean.data as List<XWallpaper>?
                                    val size = list?.size ?: 0
                                    // The same empty-page rule as the GIF branch applies: zero
                                    // items ends load-more for good.
                                    if (size == 0) {
                                        binding.smart.finishLoadMoreWithNoMoreData()
                                    }
                                } else this@ClassWpFragment.showToast(bean.message)
                            }
                        })
                } else {
                    // This branch has the same page handling as the hot-list branch, but it
                    // requests the list for classId.
                    viewModel.getWpClassDetail(classId, userId).asLiveData()
                        .observe(this, object : ResponseObserver<Any>() {
                            override fun success(bean: BaseBean<Any>) {
                                if (bean.isSuccess) {
                                    if (viewModel.pageIndex == 1) {
                                        mAdapter?.replaceData(bean.data as MutableList<XWallpaper>?)
                                    } else {
                                        val list = bean.data as List<XWallpaper>?
                                        if (list != null)
                                            mAdapter?.addData(list)
                                    }
                                    binding.smart.finishLoadMore()
                                    val list = bean.data as List<XWallpaper>?
                                    val size = list?.size ?: 0
                                    if (size == 0) {
                                        binding.smart.finishLoadMoreWithNoMoreData()
                                    }
                                } else this@ClassWpFragment.showToast(bean.message)

                            }
                        })
                }
            }
        })
    }

    override fun initView() {
        initSmart()
        initRv()
        initClick()
    }

    private fun initSmart() {
        // Pull-to-refresh is off, so page 1 is loaded only through initData.
        binding.smart.setEnableRefresh(false)
        binding.smart.setEnableLoadMore(true)
        binding.smart.setOnLoadMoreListener {
            loadNextData()
        }
    }

    private fun loadNextData() {
        if (TextUtils.equals(btType, "dynamic")) {
            // The counter goes up before loadData so that the request asks for the next page. For
            // example, pageIndex 1 becomes 2.
            homeViewModel.gifDetailPageNo ++
        } else {
            viewModel.pageIndex++
        }

        loadData()
    }

    private fun initClick() {
        mAdapter?.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                // Registers the tapped cell's root view with the shared-element manager before the
                // detail activity starts.
                ShareElementManager.getInstance(1)
                    .setForView(viewHolder.viewBinding.root)
                val key = EventKeyUtil.getEventKey()
                val intent = Intent(activity, WpDetailsActivity::class.java)
                intent.putExtra("index", position)
                // Passes the whole current list as "images" along with the tapped position as
                // "index", so the detail screen can page through the same items.
                intent.putExtra("images", mAdapter?.mData as Serializable?)
                intent.putExtra("classId", mAdapter?.mData?.get(position)?.classId as Serializable?)
                activity!!.startActivity(intent)
                // The list is also posted as a sticky value under a fresh key, so it is still held
                // for any subscriber that registers after the post.
                LiveDataBus.getInstance().withSticky(key, List::class.java).setValue(mAdapter?.mData)
            }
        })
    }

    private fun initRv() {
        mAdapter = WpAdapter(0, 230)
        binding.rvData.addItemDecoration(GridItemDecorations.Builder(binding.rvData.context)
            .setHorizontalSpan(R.dimen.dp_5)
            .setVerticalSpan(R.dimen.dp_5)
            .setColorResource(R.color.Transparent)
            .build())
        // Sets three columns, with 5dp gaps coming from the item decoration above.
        binding.rvData.layoutManager = GridLayoutManager(binding.rvData.context, 3)
        binding.rvData.adapter = mAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the adapter to the list ad manager when the fragment is destroyed.
        ListADManager.getInstance().onDestroy(mAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Passes the adapter to the list ad manager on every resume.
        ListADManager.getInstance().onResume(mAdapter)
        // classId stays -1 only when the fragment was created without arguments
        if (classId == -1L) {
            // Lets the analytics SDK record the process end before exitProcess(0) terminates the
            // app.
            MobclickAgent.onKillProcess(requireActivity())
            exitProcess(0)
        }
    }

}
