/*
 * Shows head-portrait categories as a three-column grid and opens HeadPortraitListActivity for the
 * tapped category. Paging uses headPortraitClassPageIndex in the shared WallpaperHomeViewModel.
 * Refresh resets it to 1, load-more advances it, and the list observer uses it to either replace
 * or append the adapter's items. A LiveDataBus message can also trigger a refresh from outside
 * while this page is resumed.
 */
package com.drarinex.ljyh.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.drarinex.common.databinding.LayoutTransparentBinding
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.livebus.LiveDataBus
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.HeadPortraitListActivity
import com.drarinex.ljyh.adapter.HeadPortraitClassAdapter
import com.drarinex.ljyh.bean.HeadClassBean
import com.drarinex.ljyh.databinding.FraHeadPortraitClassBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.WallpaperHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HeadPortraitClassFragment : Hilt_HeadPortraitClassFragment<FraHeadPortraitClassBinding, WallpaperHomeViewModel>() {

    /**
     * Hilt supplies this adapter, and initRv attaches it to rvData.
     */
    @Inject
    lateinit var adapter: HeadPortraitClassAdapter

    override fun initData() {
        loadData()
        observerList()
        observeRefreshSmart()
    }

    override fun initView() {
        initSmart()
        initRv()
        showEmptyLoading()
    }

    private fun observeRefreshSmart(){
        // The bus key is matched by string, so a sender must post exactly this key. Tying the
        // observer to viewLifecycleOwner removes it when the view is destroyed.
        LiveDataBus.getInstance()
            .with("send_refresh_find_page_data_message", Any::class.java)
            .observe(viewLifecycleOwner) {
                // The refresh runs only while this fragment is resumed, so a page that is not
                // showing ignores the message. autoRefresh fires the refresh listener, which
                // resets the page to 1 after the list has scrolled to the top.
                if (isResumed) {
                    binding.rvData.scrollToPosition(0)
                    binding.smart.autoRefresh()
                }
            }
    }

    private fun initRv() {
        // The grid has three columns, using the same spacing decoration as the emoji grid.
        binding.rvData.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvData.itemAnimator = null
        binding.rvData.adapter = adapter
        val itemDecoration = GridItemDecorations.Builder(requireActivity())
            .setHorizontalSpan(R.dimen.dp_24)
            .setVerticalSpan(R.dimen.dp_15)
            .setColorResource(R.color.Transparent)
            .build()
        binding.rvData.addItemDecoration(itemDecoration)
        // Transparent footer leaves space below the last row
        adapter.addFooter(LayoutTransparentBinding.inflate(layoutInflater, binding.rvData, false).apply {
            root.apply {
                layoutParams = layoutParams.apply {
                    height = DensityUtils.dip2px(requireActivity(), 100f)
                }
            }
        })
        // The getItem result is used without a cast here. A null item ends the click without
        // navigating.
        adapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                val bean: HeadClassBean? = adapter.getItem(position)
                if (bean == null) return
                // The intent carries a fixed name and previousSection label along with the
                // category id and name.
                startActivity(Intent(activity, HeadPortraitListActivity::class.java).apply {
                    putExtra("name", "头像")
                    putExtra("classId", bean.id)
                    putExtra("className", bean.className)
                    putExtra("previousSection", "图栏")
                })
            }
        })
    }

    private fun initSmart() {
        // An empty adapter restarts load-more at page 1. Otherwise the index advances to the next
        // page.
        binding.smart.setOnLoadMoreListener {
            if (adapter.mData.size == 0) {
                viewModel.headPortraitClassPageIndex = 1
            } else {
                viewModel.headPortraitClassPageIndex++
            }
            loadData()
        }
        binding.smart.setOnRefreshListener {
            viewModel.headPortraitClassPageIndex = 1
            loadData()
        }
    }

    private fun loadData() {
        // This is sent only when checkNetwork runs the block. The uid falls back to the
        // first-install time when no user is logged in.
        checkNetwork(content = {
            var uid = UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
            viewModel.getHeadPortraitClassList(uid)
        })
    }

    private fun observerList() {
        // Observing with this fragment as the owner keeps the observer active for the fragment's
        // whole lifecycle, rather than only for its view.
        viewModel.headPortraitClassListField.observe(this, object : ResponseObserver<List<HeadClassBean>>() {
            override fun success(bean: BaseBean<List<HeadClassBean>>) {
                dismissEmptyLoading()
                if (bean.isSuccess) {
                    // Page 1 replaces the current items, and any other page is appended. For
                    // example, a refresh after three pages leaves only the new page-1 items.
                    if (viewModel.headPortraitClassPageIndex == 1) {
                        bean.data?.let { adapter.replaceData(it) }
                    } else {
                        bean.data?.let { adapter.addData(it) }
                    }
                    // A null or empty result disables further load-more until the layout is reset.
                    if ((bean.data?.size ?: 0) == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Rolling back after an error means a retry asks for the same page. Page 1 is
                    // never lowered to 0.
                    if (viewModel.headPortraitClassPageIndex > 1) {
                        viewModel.headPortraitClassPageIndex--
                    }
                    showToast(content = bean.message)
                }
                // Both animations are finished whichever gesture started the request, so neither
                // stays spinning after a response.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }

    companion object {

    }
}
