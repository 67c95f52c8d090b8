/*
 * Shows one emoji class as a paged three-column grid and opens a detail screen for a tapped item.
 * The class id, title and page size come from the launching extras, and viewModel.pageIndex holds
 * the paging state. Pull-to-refresh resets that index to 1 and load-more increments it. Both then
 * call loadData, and each response reaches the single emojiListField observer. The observer uses
 * the index to decide whether to replace or append the list, and it closes the refresh and
 * load-more indicators.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.adapter.EmojiListAdapter
import com.drarinex.ljyh.ads.ListADManager
import com.drarinex.ljyh.bean.EmojiResult
import com.drarinex.ljyh.databinding.AcEmojiListBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.WpDetailsViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

/**
 * 对应类别表情包列表展示页
 */
@AndroidEntryPoint
class EmojiListActivity : Hilt_EmojiListActivity<WpDetailsViewModel, AcEmojiListBinding>() {

    /**
     * Injected list adapter, shared by the grid, the click handler, the response observer and the
     * ad manager's resume and destroy calls.
     */
    @Inject
    lateinit var adapter: EmojiListAdapter

    /**
     * Class whose emojis are requested; it stays 0 when the extra is missing, and it is also
     * forwarded to the detail screen.
     */
    var classId: Long = 0
    var className: String = ""
    var pageSize: Int = 28

    private var mLayoutManager: GridLayoutManager? = null

    override fun initView() {
        initRv()
        initSmart()
        initTitle()
        binding.backLayout.setOnClickListener(MultipleClickListener {
            finish()
        })
    }


    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        // Each extra falls back to the same default as its field, so a missing key leaves the
        // initial value in place.
        className = extras.getString("className", "")
        classId = extras.getLong("classId", 0L)
        pageSize = extras.getInt("pageSize", 28)
    }


    companion object

    private fun initTitle() {
        binding.tvTitle.text = className
    }

    private fun initSmart() {
        val smart = binding.smart
        // Resetting to page 1 makes the observer replace the list and update the count instead of
        // appending.
        smart.setOnRefreshListener {
            viewModel.pageIndex = 1
            loadData()
        }
        smart.setOnLoadMoreListener {
            loadNextData()
        }
    }


    /**
     * The index is raised before the request, and the observer's failure branch lowers it again so
     * the same page is retried.
     */
    private fun loadNextData() {
        viewModel.pageIndex++
        loadData()
    }


    private fun initRv() {
        val rvList = binding.rvList
        // Three items per row.
        mLayoutManager = GridLayoutManager(this, 3)
        rvList.setLayoutManager(mLayoutManager)
        rvList.adapter = adapter
        val itemDecoration: RecyclerView.ItemDecoration =
            GridItemDecorations.Builder(this).setHorizontalSpan(com.drarinex.ljyh.R.dimen.dp_5)
                .setVerticalSpan(com.drarinex.ljyh.R.dimen.dp_5)
                .setColorResource(com.drarinex.ljyh.R.color.Transparent).build()
        rvList.addItemDecoration(itemDecoration)
        adapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                // The tapped item's root view is handed to the shared element manager before the
                // detail screen starts.
                ShareElementManager.getInstance(3)
                    .setForView(viewHolder.viewBinding.root)
                val intent = Intent(this@EmojiListActivity, EmojiDetailsActivity::class.java)
                intent.putExtra("position", position)
                // The detail screen gets every item loaded so far, plus the paging state, so it
                // can open at the same position and keep paging from there.
                intent.putExtra(
                    "dataList",
                    adapter.mData as Serializable
                )
                intent.putExtra("pageSize", viewModel.pageSize)
                intent.putExtra("pageIndex", viewModel.pageIndex)
                intent.putExtra("classId", classId)
                startActivity(intent)
            }
        })
    }


    override fun initData() {
        // A missing or empty title falls back to a fixed default.
        if (TextUtils.isEmpty(className)) {
            className = "表情包"
        }
        // The observer is registered before the first request, so the first page is handled by the
        // same replace-or-append logic.
        observerList()
        loadData()
    }

    private fun loadData() {
        val currentUser = UserManager.getInstance().currentUser
        // Without a logged-in user, the app's first-install time is sent in place of a user id.
        val userId = currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
        viewModel.getEmojiListByClassId(classId, userId)

    }

    private fun observerList() {
        viewModel.emojiListField.observe(this, object : ResponseObserver<EmojiResult>() {
            override fun success(bean: BaseBean<EmojiResult>) {
                if (bean.isSuccess) {
                    // On page 1 the list is replaced and the count label set, for example
                    // totalCount 120 shows "120张图片". Later pages are appended.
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
                    binding.smart.finishLoadMore()
                    // A null data object or an empty page counts as 0, which marks the list as
                    // having no more data and stops further load-more.
                    val size = bean.data?.wallpaperListllpaper?.size ?: 0
                    if (size == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // On failure the list is left unchanged, and a failed later page is asked for
                    // again on the next load-more. A null message becomes an empty toast.
                    if (viewModel.pageIndex > 1) viewModel.pageIndex--
                    binding.smart.finishLoadMore()
                    showToast(this@EmojiListActivity, bean.message ?: "")
                }
                // Runs after both success and failure, so the refresh spinner never stays on.
                binding.smart.finishRefresh()
            }

        })
    }

    /**
     * The title bar is the view the base class offsets.
     */
    override fun getNeedOffsetView(): Array<View>? {
        return arrayOf(binding.clTitle)
    }

    /**
     * Lets the list ad manager release whatever it holds for this adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        ListADManager.getInstance().onDestroy(adapter)
    }

    override fun onResume() {
        super.onResume()
        ListADManager.getInstance().onResume(adapter)
    }

}
