/*
 * Shows a paged two-column grid of avatar images for one category and opens a detail screen when a
 * cell is tapped. The extras supply classId and className, and initData subscribes to the view
 * model's list result before it starts the first load. The current page number lives in
 * viewModel.pageIndex. Refresh resets it to 1 and load-more advances it. The observer then
 * replaces or appends adapter data based on that number, and it steps the number back when a page
 * request fails. The list ad manager is handed the adapter on resume and on destroy.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.HeadPortraitListAdapter
import com.drarinex.ljyh.ads.ListADManager
import com.drarinex.ljyh.bean.HeadResult
import com.drarinex.ljyh.databinding.AcHeadPortraitListBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.HeadPortraitListViewModel
import com.drarinex.ljyh.widget.AdGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class HeadPortraitListActivity :
    Hilt_HeadPortraitListActivity<HeadPortraitListViewModel, AcHeadPortraitListBinding>() {

    @Inject
    lateinit var adapter: HeadPortraitListAdapter

    /**
     * Stays 0 until getExtras runs, and getLong also yields 0 when the extra is absent.
     */
    var classId = 0L
    lateinit var className: String

    // Couple avatars are requested separately; className may not be set yet when first read
    private val isCp: Boolean by lazy {
        // If getExtras already ran, its value is kept, even an empty one, and the intent is not
        // read again.
        if (!::className.isInitialized) {
            className = intent.getStringExtra("className") ?: "头像"
        }
        // The lazy delegate evaluates this once on first access, so later changes to className do
        // not change the flag.
        className == "情侣头像"
    }


    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        classId = extras.getLong("classId")
        // A missing extra gives an empty string, which leaves the title blank.
        className = extras.getString("className", "")
    }

    override fun initView() {
        initRv()
        initSmart()
        initTitle()
        showEmptyLoading()
        binding.backLayout.setOnClickListener(MultipleClickListener(View.OnClickListener { finish() }))
    }

    private fun initTitle() {
        binding.tvTitle.text = className
    }

    override fun initData() {
        observerList()
        loadData()
    }

    private fun observerList() {
        viewModel.headPortraitListField.observe(this, object : ResponseObserver<HeadResult>() {
            override fun success(bean: BaseBean<HeadResult>) {
                dismissEmptyLoading()
                if (bean.isSuccess) {
                    // Only page 1 replaces the list and updates the total count, and every later
                    // page appends.
                    if (viewModel.pageIndex == 1) {
                        bean.data?.let {
                            adapter.replaceData(it.wallpaperListllpaper)
                            binding.tvCount.text = "${it.totalCount}张图片"
                        }
                    } else {
                        bean.data?.let {
                            adapter.addData(it.wallpaperListllpaper)
                        }
                    }
                    val size = bean.data?.wallpaperListllpaper?.size ?: 0
                    // A missing or empty page stops further load-more, and on page 1 the adapter
                    // keeps its previous contents in that case.
                    if (size == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Stepping back means the next load-more asks for the same failed page again.
                    if (viewModel.pageIndex > 1) viewModel.pageIndex--
                    this@HeadPortraitListActivity.showToast(bean.message)
                }
                // Both calls run in every branch, so whichever indicator is showing is stopped.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }


    private var mLayoutManager: GridLayoutManager? = null
    private fun initRv() {

        binding.rvData.apply {
            mLayoutManager = AdGridLayoutManager(this@HeadPortraitListActivity, 2)
            layoutManager = mLayoutManager
            adapter = this@HeadPortraitListActivity.adapter
            val decorations: RecyclerView.ItemDecoration =
                GridItemDecorations.Builder(this@HeadPortraitListActivity)
                    .setHorizontalSpan(R.dimen.dp_5)
                    .setVerticalSpan(R.dimen.dp_5)
                    .setColorResource(R.color.Transparent)
                    .build()
            addItemDecoration(decorations)
        }
        adapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                // Registers the tapped cell's root view for the shared-element transition before
                // the detail screen starts.
                ShareElementManager.getInstance(2).setForView(
                    viewHolder.viewBinding.root
                )
                val intent = Intent(
                    this@HeadPortraitListActivity,
                    HeadDetailsActivity::class.java
                )

                intent.putExtra("position", position)
                // The whole loaded list goes along with the view model's page size and index. The
                // cast throws ClassCastException if mData is not Serializable at runtime.
                intent.putExtra("dataList", adapter.mData as Serializable)
                intent.putExtra("className", className)
                intent.putExtra("pageSize", viewModel.pageSize)
                intent.putExtra("pageIndex", viewModel.pageIndex)
                intent.putExtra("classId", classId)
                startActivity(intent);
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        ListADManager.getInstance().onDestroy(adapter)
    }

    override fun onResume() {
        super.onResume()
        ListADManager.getInstance().onResume(adapter)
    }

    private fun initSmart() {
        binding.smart.setOnLoadMoreListener {
            var online = false
            // The flag becomes true only if checkNetwork runs the lambda before returning.
            // Otherwise the load-more is finished as failed.
            checkNetwork({ online = true })
            if (!online) {
                binding.smart.finishLoadMore(false)
                return@setOnLoadMoreListener
            }
            // For example, with 20 items loaded at page 1 the next request is page 2. With nothing
            // loaded it restarts at 1, so the observer replaces rather than appends.
            if (adapter.mData.isEmpty()) {
                viewModel.pageIndex = 1
            } else {
                viewModel.pageIndex++
            }
            loadData()
        }
        binding.smart.setOnRefreshListener {
            viewModel.pageIndex = 1
            loadData()
        }
    }

    private fun loadData() {
        checkNetwork({
            // When no user is signed in, the app's first-install time is passed in place of a user
            // id.
            viewModel.getHeadPortraitList(
                UserManager.getInstance().getCurrentUser()?.userId ?: AppInfo.getInstance()
                    .getFirstInstallTime(),
                classId,
                isCp
            )
        })
    }

    override fun getNeedOffsetView(): Array<View> {
        return arrayOf<View>(binding.clTitle)
    }

    companion object
}
