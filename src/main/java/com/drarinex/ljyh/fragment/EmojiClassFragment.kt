/*
 * Shows emoji categories as a two-column grid and opens EmojiListActivity for the tapped category.
 * Paging state lives in the shared WallpaperHomeViewModel as emojiClassPageIndex: the refresh and
 * load-more listeners set that index before loadData asks the view model for a list. The fragment
 * then receives the result through emojiClassListField. The observer reads the same index to
 * decide whether the result replaces the list or is appended to it. It also closes the
 * SmartRefreshLayout refresh and load-more animations.
 */
package com.drarinex.ljyh.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drarinex.common.databinding.LayoutTransparentBinding
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.EmojiListActivity
import com.drarinex.ljyh.adapter.EmojiClassAdapter
import com.drarinex.ljyh.bean.EmojiClassBean
import com.drarinex.ljyh.databinding.FraEmojiClassBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.WallpaperHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmojiClassFragment : Hilt_EmojiClassFragment<FraEmojiClassBinding, WallpaperHomeViewModel>() {

    /**
     * Hilt supplies this adapter, and it is attached to rvData in initRv.
     */
    @Inject
    lateinit var adapter: EmojiClassAdapter

    /**
     * The request is sent before the observer is registered, so results arrive through LiveData
     * rather than as a return value.
     */
    override fun initData() {
        loadData()
        observerList()
    }

    private fun observerList() {
        // This callback runs for both refresh and load-more responses, so it relies on
        // emojiClassPageIndex still holding the page that was requested.
        viewModel.emojiClassListField.observe(this, object : ResponseObserver<List<EmojiClassBean>>() {
            override fun success(bean: BaseBean<List<EmojiClassBean>>) {
                dismissEmptyLoading()
                if (bean.isSuccess) {
                    // Page 1 means a refresh or the first load, so the current items are swapped
                    // out. Any later page is appended to them.
                    if (viewModel.emojiClassPageIndex == 1) {
                        bean.data?.let { adapter.replaceData(it) }
                    } else {
                        bean.data?.let { adapter.addData(it) }
                    }
                    // A null or empty page stops further load-more. This also applies when page 1
                    // comes back empty.
                    if ((bean.data?.size ?: 0) == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // On failure the index rolls back so the next load-more asks for the same page
                    // again. For example, if page 3 fails the index returns to 2, and the next
                    // pull increments it back to 3.
                    if (viewModel.emojiClassPageIndex > 1) viewModel.emojiClassPageIndex--
                    showToast(content = bean.message)
                }
                // Both finish calls are made on every response, because the callback does not
                // track which gesture started the request.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }

    override fun initView() {
        initRv()
        initSmart()
        showEmptyLoading()
    }

    private fun initRv() {
        // The layout has two columns. The item decoration adds spacing from dp_24 and dp_15 in a
        // transparent colour.
        binding.rvData.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvData.itemAnimator = null
        binding.rvData.adapter = adapter
        val itemDecoration = GridItemDecorations.Builder(requireActivity())
            .setHorizontalSpan(R.dimen.dp_24)
            .setVerticalSpan(R.dimen.dp_15)
            .setColorResource(R.color.Transparent)
            .build()
        binding.rvData.addItemDecoration(itemDecoration)
        // A row tap opens the category with position 0 and its name and id, and also passes a
        // wpType extra. A null item ends the click without navigating.
        adapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                val bean: EmojiClassBean? = adapter.getItem(position) as EmojiClassBean?
                if (bean == null) return
                startActivity(Intent(activity, EmojiListActivity::class.java).apply {
                    putExtra("position", 0)
                    putExtra("className", bean.className)
                    putExtra("classId", bean.id)
                    putExtra("wpType", "表情包")
                })
            }
        })
        // Transparent footer leaves space below the last row
        adapter.addFooter(LayoutTransparentBinding.inflate(layoutInflater, binding.rvData, false).apply {
            root.apply {
                layoutParams = layoutParams.apply {
                    // The footer height comes from DensityUtils.dip2px with 100f, so the gap
                    // scales with screen density.
                    height = DensityUtils.dip2px(requireActivity(), 100f)
                }
            }
        })

        // Only the iv_image1 and iv_image2 views inside a row report child clicks.
        adapter.addChildItemClick(R.id.iv_image1, R.id.iv_image2)
        binding.rvData.itemAnimator = null
        // A tap on either image opens the same activity with position, className and classId, but
        // without wpType.
        adapter.setOnItemChildClickListener(object : BaseRvViewBindAdapter.OnItemChildClickListener {
            override fun onItemChildClick(position: Int, view: View?, viewHolder: ViewBindingHolder) {
                val bean: EmojiClassBean? = adapter.getItem(position) as EmojiClassBean?
                if (bean == null) return
                val iconAdapter = adapter.getItem(position) as EmojiClassBean
                startActivity(Intent(activity, EmojiListActivity::class.java)
                    .apply {
                        putExtra("position", 0)
                        putExtra("className", bean.className)
                        putExtra("classId", bean.id)
                    })
            }
        })
    }

    private fun initSmart() {
        // If the adapter holds no items, load-more restarts at page 1 instead of advancing past a
        // page that never loaded.
        binding.smart.setOnLoadMoreListener {
            if (adapter.mData.size == 0) {
                viewModel.emojiClassPageIndex = 1
            } else {
                viewModel.emojiClassPageIndex++
            }
            loadData()
        }
        binding.smart.setOnRefreshListener {
            viewModel.emojiClassPageIndex = 1
            loadData()
        }
    }

    private fun loadData() {
        // The request runs only when checkNetwork invokes this block. The user id is used when a
        // user is logged in, otherwise the first-install time is sent.
        checkNetwork(content = {
            var uid = UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
            viewModel.getEmojiClassList(uid)
        })
    }

    companion object {
        /**
         * This constant is not read anywhere in this class.
         */
        const val PAGE_NAME = "emoji_sort"
    }
}
