/*
 * Shows a paged two-column grid of wallpapers for one class id, fed by the view model's
 * momentsListField LiveData. initView builds the grid, the refresh layout and the title, then
 * shows an empty loading state; initData subscribes to the list and then requests the first page.
 * Refresh resets pageIndex to 1 and load-more advances it. The observer replaces or appends
 * adapter data depending on pageIndex, and moves the index back when a request fails. Scrolling
 * fades in the title bar background, and tapping an item opens a details screen with the loaded
 * list and paging state.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.MomentsListAdapter
import com.drarinex.ljyh.ads.ListADManager
import com.drarinex.ljyh.bean.MomentsBgResult
import com.drarinex.ljyh.databinding.AcMomentsListBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.MomentsListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class MomentsListActivity :
    Hilt_MomentsListActivity<MomentsListViewModel, AcMomentsListBinding>() {

    @Inject
    lateinit var adapter: MomentsListAdapter

    private var mLayoutManager: GridLayoutManager? = null

    var classId: Long = 0
    /**
     * Running sum of every dy from the scroll listener, used as the list's vertical offset; the
     * listener resets it to 0 whenever it drops to zero or below.
     */
    private var scrollY = 0

    var className: String = ""

    override fun initView() {
        initRv()
        initSmart()
        initTitle()

        showEmptyLoading()

        binding.backLayout.setOnClickListener(MultipleClickListener { finish() })
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        // A missing classId reads as 0 and a missing className as an empty title.
        classId = extras.getLong("classId")
        className = extras.getString("className", "")
    }

    private fun initTitle() {
        binding.tvTitle.text = className
    }

    override fun initData() {
        // The observer is registered before the first request is sent.
        observerList()
        loadData()
    }

    private fun observerList() {
        viewModel.momentsListField.observe(this, object : ResponseObserver<MomentsBgResult?>() {
            override fun success(result: BaseBean<MomentsBgResult?>) {
                dismissEmptyLoading()
                if (result.isSuccess) {
                    // Page 1 comes from the first load or a refresh, so it replaces the list and
                    // updates the count; any later page is appended.
                    if (viewModel.pageIndex == 1) {
                        result.getData()?.let {
                            adapter.replaceData(it.wallpaperListllpaper)
                            binding.tvCount.text = "${it.totalCount}张图片"
                        }
                    } else {
                        result.getData()?.let {
                            adapter.addData(it.wallpaperListllpaper)
                        }
                    }

                    // An empty or missing page marks the end of the data, so load-more stops
                    // asking for more.
                    if ((result.getData()?.wallpaperListllpaper?.size ?: 0) == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // On failure the page number goes back by one, so the next load-more asks for
                    // the same page again; it never goes below 1.
                    if (viewModel.pageIndex > 1) viewModel.pageIndex--
                    showToast(result.message)
                }
                // Both indicators are stopped on every result, success or failure, so neither
                // spinner stays visible.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }


    private fun initRv() {
        binding.rvData.layoutManager = GridLayoutManager(this, 2).also { mLayoutManager = it }
        binding.rvData.adapter = adapter
        val decoration = GridItemDecorations.Builder(this)
            .setHorizontalSpan(R.dimen.dp_5)    //水平间距
            .setVerticalSpan(R.dimen.dp_5)      //垂直间距
            .setColorResource(R.color.Transparent)   //间距颜色
            .build()
        binding.rvData.addItemDecoration(decoration) //添加ItemDecoration
        binding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The fade distance is 150dp converted to pixels.
            var max = DensityUtils.dip2px(this@MomentsListActivity, 150f)

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                if (scrollY >= 1 && scrollY < max) {
                    // Maps the offset to an alpha from 0 to 255 using integers; with max 450, the
                    // divisor is 45000/255 = 176, so scrollY 225 gives 22500/176 = 127.
                    val v = scrollY * 100 / (max * 100 / 255)
                    // mutate() lets the alpha change apply to this view's own copy of the drawable
                    // and not to other views that share its state.
                    binding.clTitle.background
                        .mutate()
                        .alpha = v

                    if (scrollY < max / 2) {
                        binding.tvTitle.alpha = 1f
                        binding.tvCount.alpha = 1f
                    } else {
                        binding.tvTitle.alpha = 1f
                        binding.tvCount.alpha = 1f
                    }
                } else if (scrollY <= 0) {
                    // Clamps the sum after scrolling back past the top, which leaves the title bar
                    // fully transparent.
                    scrollY = 0
                    binding.tvTitle.alpha = 1f
                    binding.tvCount.alpha = 1f
                    binding.clTitle.background
                        .mutate()
                        .alpha = 0
                } else {
                    // Past the fade distance the title bar background stays fully opaque.
                    binding.tvTitle.alpha = 1f
                    binding.tvCount.alpha = 1f
                    binding.clTitle.background
                        .mutate()
                        .alpha = 255
                }
            }
        })

        adapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, holder: ViewBindingHolder) {
                ShareElementManager.getInstance(4).setForView(holder.viewBinding.root)
                val intent = Intent(this@MomentsListActivity, MomentsDetailsActivity::class.java)
                // The details screen receives the tapped position, the whole loaded list and the
                // current pageSize, pageIndex and classId.
                intent.putExtra("position", position)
                intent.putExtra("dataList", adapter.mData as Serializable)
                intent.putExtra("pageSize", viewModel.pageSize)
                intent.putExtra("pageIndex", viewModel.pageIndex)
                intent.putExtra("classId", classId)
                startActivity(intent)
            }
        },)
    }

    private fun initSmart() {
        binding.smart.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout: RefreshLayout ->
            if (adapter.mData.isEmpty()) {
                viewModel.pageIndex = 1
            } else {
                viewModel.pageIndex++
            }
            loadData()
        })
        binding.smart.setOnRefreshListener(OnRefreshListener { refreshLayout: RefreshLayout ->
            viewModel.pageIndex = 1
            loadData()
        })
    }

    private fun loadData() {
        checkNetwork({
            // When no user is logged in, the app's first install time is sent in place of a user
            // id.
            val userId =
                UserManager.getInstance().getCurrentUser()?.userId?:AppInfo.getInstance().firstInstallTime
            viewModel.getMomentsList(classId, userId)
        })
    }

    public override fun getNeedOffsetView(): Array<View?> {
        return arrayOf(binding.clTitle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is passed to the list ad manager on destroy and, below, on resume.
        ListADManager.getInstance().onDestroy(adapter)
    }

    override fun onResume() {
        super.onResume()
        ListADManager.getInstance().onResume(adapter)
    }

    companion object
}
