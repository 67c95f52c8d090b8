/*
 * Shows a paged list of moment background classes in a two-column grid and opens
 * MomentsListActivity for the tapped class. initView wires the pull-to-refresh listeners and the
 * grid and shows the empty-loading page, and initData makes the first request and starts
 * observing. The page number lives in viewModel.momentsClassPageIndex: refresh sets it to 1,
 * load-more raises it, and a failed later page lowers it again. The observer fills the adapter
 * from each response, and a bus message can scroll to the top and refresh.
 */
package com.drarinex.ljyh.fragment

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.drarinex.common.databinding.LayoutTransparentBinding
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.base.ViewModelFragment
import com.drarinex.core.ext.showToast
import com.drarinex.core.livebus.LiveDataBus
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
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

@AndroidEntryPoint
class MomentsClassFragment : Hilt_MomentsClassFragment<FraMomentsClassBinding, WallpaperHomeViewModel>() {
    @Inject
    lateinit var adapter: MomentsClassAdapter
    override fun initData() {
        loadData()
        observerList()
        observeRefreshSmart()
    }

    private fun observeRefreshSmart() {
        LiveDataBus.getInstance().with("send_refresh_find_page_data_message", Any::class.java)
            .observe(viewLifecycleOwner, Observer {
                // A fragment that is not resumed ignores the bus message, so only the one on
                // screen scrolls and refreshes.
                if (!isResumed) return@Observer
                binding.rvData.scrollToPosition(0) // 滚动到第一项
                binding.smart.autoRefresh()
            })
    }

    private fun observerList() {
        viewModel.momentsClassListField.observe(this, object : ResponseObserver<Any?>() {
            override fun success(bean: BaseBean<*>) {
                dismissEmptyLoading() // 关闭空页面
                if (bean.isSuccess) {
                    // Page 1 replaces the whole list, so a refresh drops stale rows, while later
                    // pages append; a null data field changes nothing.
                    if (viewModel.momentsClassPageIndex == 1) {
                        (bean.data as List<MomentsBgClassBean>?)?.let { adapter.replaceData(it) }
                    } else {
                        (bean.data as List<MomentsBgClassBean>?)?.let { adapter.addData(it) }
                    }
                    val size = (bean.data as List<*>?)?.size ?: 0
                    // An empty page marks the end, so the footer stops asking for more; an empty
                    // first page ends it too.
                    if (size == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // A failed later page is asked for again on the next load-more.
                    if (viewModel.momentsClassPageIndex > 1) {
                        viewModel.momentsClassPageIndex--
                    }
                    showToast(bean.message)
                }
                // One observer serves both refresh and load-more, so both spinners are stopped
                // whichever gesture started the request, on success and on failure.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }

    override fun initView() {
        initSmart()
        initRv()
        showEmptyLoading() // 显示空页面
    }

    private fun initRv() {
        binding.rvData.run {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            // With no item animator, replacing or appending rows redraws at once without change
            // animations.
            itemAnimator = null
            adapter = this@MomentsClassFragment.adapter
            // 添加分割线
            val itemDecoration = GridItemDecorations.Builder(requireActivity())
                .setHorizontalSpan(R.dimen.dp_12)
                .setVerticalSpan(R.dimen.dp_12)
                .setColorResource(R.color.Transparent)
                .build()
            addItemDecoration(itemDecoration)

            // 设置RecyclerView的默认底部空白
            val paddingBean = LayoutTransparentBinding.inflate(layoutInflater, this, false)
            paddingBean.root.run {
                val layoutParams = layoutParams as ViewGroup.LayoutParams
                layoutParams.height = DensityUtils.dip2px(requireActivity(), 100F)
                setLayoutParams(layoutParams)
            }
            this@MomentsClassFragment.adapter.addFooter(paddingBean)
            this@MomentsClassFragment.adapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                    // Nothing opens when getItem returns null for the tapped position.
                    this@MomentsClassFragment.adapter.getItem(position)?.let { item ->
                        val intent = Intent(requireActivity(), MomentsListActivity::class.java)
                        intent.putExtra("classId", item.id)
                        intent.putExtra("className", item.className)
                        startActivity(intent)
                    }
                }
            })
        }
    }

    private fun initSmart() {
        binding.smart.run {
            setOnLoadMoreListener {
                // With an empty list there is nothing to follow, so load-more asks for page 1
                // again instead of page 2; for example, after an empty first page the index stays
                // 1.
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

    /**
     * The page to fetch is read from viewModel.momentsClassPageIndex, so callers set it before
     * calling this.
     */
    private fun loadData() {
        checkNetwork({
            val currentUser = UserManager.getInstance().currentUser
            // A guest with no current user is identified by the app's first install time instead
            // of a user id.
            val userId = currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
            viewModel.getMomentsClassList(userId)
        })
    }

}
