/*
 * Shows a two-column grid of moments background categories that the view model loads page by page.
 * Pull-to-refresh sets the page index to 1, and load-more advances it; both then call loadData.
 * The observed list field delivers each result: page 1 replaces the adapter data, later pages are
 * appended, and a failed later page rolls the index back. A bus message scrolls the list to the
 * top and refreshes it. Tapping an item opens the list activity for that category.
 */
package com.drarinex.ljyh.ui.fragment

import android.content.Intent
import androidx.core.view.updateLayoutParams
import com.drarinex.common.databinding.LayoutTransparentBinding
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.livebus.LiveDataBus
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.MomentsListActivity
import com.drarinex.ljyh.adapter.MomentsClassAdapter
import com.drarinex.ljyh.bean.MomentsBgClassBean
import com.drarinex.ljyh.databinding.FraMomentsClassBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.WallpaperHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 朋友圈背景分类
 */
@AndroidEntryPoint
class MomentsClassFragment :
    BaseLazyVmBindFragment<FraMomentsClassBinding, WallpaperHomeViewModel>() {

    @Inject
    lateinit var adapter: MomentsClassAdapter

    override fun initData() {
        loadData()
        observerList()
        observeRefreshSmart()
    }

    /**
     * 监听刷新消息，滚动到顶部并刷新
     */
    private fun observeRefreshSmart() {
        LiveDataBus.getInstance()
            .with("send_refresh_find_page_data_message", Any::class.java)
            .observe(viewLifecycleOwner) {
                // Only a resumed fragment reacts, so an instance that is not in front neither
                // scrolls nor reloads when the message arrives.
                if (isResumed) {
                    binding.rvData.scrollToPosition(0)
                    // autoRefresh fires the refresh listener from initSmart, which sets the page
                    // index to 1 and reloads.
                    binding.smart.autoRefresh()
                }
            }
    }

    private fun observerList() {
        viewModel.momentsClassListField.observe(this, object :
            ResponseObserver<BaseBean<List<MomentsBgClassBean.MomentsBgClassInfo>>>() {


            override fun success(it: BaseBean<List<MomentsBgClassBean.MomentsBgClassInfo>>) {
                dismissEmptyLoading()
                if (it.isSuccess) {
                    // Page 1 means a first load or a refresh, so the result replaces the list
                    // instead of being appended to it.
                    if (viewModel.momentsClassPageIndex == 1) {
                        it.data?.let { it1 -> adapter.replaceData(it1) }
                    } else {
                        it.data?.let { it1 -> adapter.addData(it1) }
                    }

                    // Elvis binds tighter than ==, so null data counts as size 0, and an empty
                    // page ends load-more.
                    if (it.data?.size ?: 0 == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Undoes the increment made by load-more, so the next attempt asks for the
                    // same page again; page 1 is never lowered.
                    if (viewModel.momentsClassPageIndex > 1) {
                        viewModel.momentsClassPageIndex--
                    }
                    showToast(it.message)
                }
                // Both indicators are closed after every response, whether it succeeded or failed.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }

    override fun initView() {
        //初始化刷新器
        initSmart()

        //rv
        initRv()
        //初始化空布局
        showEmptyLoading()
    }

    private fun initRv() {
        binding.rvData.apply {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            itemAnimator = null
            // The qualified this is needed because, inside apply, plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@MomentsClassFragment.adapter
            addItemDecoration(
                GridItemDecorations.Builder(requireActivity())
                    .setHorizontalSpan(R.dimen.dp_12)
                    .setVerticalSpan(R.dimen.dp_12)
                    .setColorResource(R.color.Transparent)
                    .build()
            )
        }

        // Adds a transparent 100dp footer, leaving empty space below the last row.
        adapter.addFooter(
            LayoutTransparentBinding.inflate(
                layoutInflater,
                binding.rvData,
                false
            ).apply {
                root.updateLayoutParams {
                    height = DensityUtils.dip2px(requireActivity(), 100f)
                }
            })

        adapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(viewPosition: Int, viewHolder: ViewBindingHolder) {
                // The let skips positions where getItem returns null.
                adapter.getItem(viewPosition)?.let {
                    startActivity(Intent(requireActivity(), MomentsListActivity::class.java).apply {
                        putExtra("classId", it.id)
                        putExtra("className", it.className)
                    })
                }
            }
        })
    }

    private fun initSmart() {
        //加载监听
        binding.smart.apply {
            setOnLoadMoreListener {
                // With an empty list, load-more starts again from page 1 instead of moving past a
                // page that returned nothing.
                if (adapter.mData.size == 0) {
                    viewModel.momentsClassPageIndex = 1
                } else {
                    viewModel.momentsClassPageIndex++
                }
                loadData()
            }
            setOnRefreshListener {
                viewModel.momentsClassPageIndex = 1
                loadData()
            }
        }
    }

    private fun loadData() {
        checkNetwork {
            //userId
            val userId: Long = UserManager.getInstance().currentUser?.userId ?: -1

            viewModel.getMomentsClassList(userId)
        }
    }
}
