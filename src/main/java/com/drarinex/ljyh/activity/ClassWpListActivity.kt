/*
 * Shows one wallpaper class as a two-column paged grid with pull-to-refresh and load-more, and
 * opens a detail screen when an item is tapped. initView wires the refresh layout, grid and
 * adapter. initData then either restores the ViewModel's cached list or calls loadData, which
 * requests viewModel.pageIndex and replaces or appends adapter data. Each tap registers the tapped
 * view and a callback on ShareElementManager instance 11. Through that callback the detail screen
 * can report a position to scroll to, pages to append, a new page index, or the end of data.
 * onDestroy releases that instance.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.se.ShareElementData
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.ClassWpListAdapter
import com.drarinex.ljyh.bean._FeaturedAlbumDetailsBean
import com.drarinex.ljyh.databinding.AcClassWpListBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.ClassWpListViewModel
import com.drarinex.ljyh.widget.AdGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class ClassWpListActivity : BaseToolbarActivity<ClassWpListViewModel, AcClassWpListBinding>() {

    companion object {
        const val PAGE_NAME = "wp_sort_list"
    }

    @Inject
    lateinit var adapter: ClassWpListAdapter

    /**
     * Stays 0 when the extra is absent, because Bundle.getLong defaults to 0. The value is sent
     * with every list request and forwarded to the detail screen.
     */
    var classId = 0L


    var className: String? = null

    private var mLayoutManager: GridLayoutManager? = null

    var position = -1

    override fun initView() {
        initSmart()
        initRv()
        initClick()
        // The loading state stays visible until the first response reaches dismissEmptyLoading in
        // loadData.
        showEmptyLoading()

    }

    override fun getExtras(bundle: Bundle) {
        super.getExtras(bundle)
        classId = bundle.getLong("classId")
        position = bundle.getInt("position")
        className = bundle.getString("className", "")
    }

    override fun getCenterView(): View {
        val textView = TextView(this).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply { gravity = Gravity.CENTER }
            text = className
            gravity = Gravity.CENTER
            setTextColor(getColor(R.color.color_FF333333))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The size is converted from dp to raw pixels, so it follows screen density but
            // ignores the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(this@ClassWpListActivity, 18f).toFloat())
        }
        return textView
    }

    override fun onDestroy() {
        super.onDestroy()

        //离开清除
        ShareElementManager.getInstance(11).release()
    }


    override fun initData() {
        // After a successful load, the adapter's list is kept in the ViewModel. If that list
        // exists, it is shown again without a request; otherwise loadData fetches from the
        // network.
        viewModel.classList?.let {
            adapter.replaceData(it)
        } ?: loadData()
    }

    private fun initClick() {

    }

    private fun initRv() {
        binding.rvData.apply {
            mLayoutManager = AdGridLayoutManager(this@ClassWpListActivity, 2)
            layoutManager = mLayoutManager
            adapter = this@ClassWpListActivity.adapter
            addItemDecoration(
                GridItemDecorations.Builder(this@ClassWpListActivity)
                    .setHorizontalSpan(R.dimen.dp_2)
                    .setVerticalSpan(R.dimen.dp_2)
                    .setColorResource(R.color.Transparent)
                    .build()
            )
        }
        adapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                adapter.getItem(position)?.let { data ->
                    val intent = Intent(this@ClassWpListActivity, WpDetailsActivity::class.java)
                    // The adapter position doubles as the start index into the serialized image
                    // list of the tapped item.
                    intent.putExtra("index", position)
                    intent.putExtra("classId", classId)
                    intent.putExtra("images", Gson().toJson(data.imageList))
                    intent.putExtra("type", 0)
                    intent.putExtra("shareElementTag", 11)
                    // startActivity returns before the detail activity is created, so the
                    // registrations below are still in place when the detail screen starts.
                    startActivity(intent)

                    //设置详情回调布局
                    ShareElementManager.getInstance(11)
                        .setForView(viewHolder.getViewBinding<ViewBinding>().root)

                    //设置回调处理
                    ShareElementManager.getInstance(11)
                        .setFormCallback { shareElementData ->
                            if (shareElementData is ShareElementData.Position) {
                                // The detail screen reports the position it was showing.
                                binding.rvData.smoothScrollToPosition(shareElementData.position)
                                // The one-second delay gives the smooth scroll time to lay out the
                                // target row. If the holder is still null afterwards, the
                                // previously registered view is kept. For example, a reported
                                // position of 25 only becomes the shared view once row 25 has been
                                // bound.
                                lifecycleScope.launchWhenCreated {
                                    delay(1000)
                                    val realPosition: Int = shareElementData.position
                                    val holder: ViewBindingHolder? =
                                        binding.rvData.findViewHolderForAdapterPosition(realPosition) as ViewBindingHolder?
                                    holder?.getViewBinding<ViewBinding>()?.root?.let {
                                        ShareElementManager.getInstance(11)
                                            .setForView(it)
                                    }
                                }
                            } else if (shareElementData is ShareElementData.PageData<*>) {
                                // Pages fetched inside the detail screen are appended here, so
                                // positions it later reports exist in this grid.
                                val data = shareElementData.data as List<_FeaturedAlbumDetailsBean>
                                adapter.addData(data)
                            } else if (shareElementData is ShareElementData.NoData) {
                                //没有更多数据
                                binding.smart.finishLoadMoreWithNoMoreData()
                            }else if (shareElementData is ShareElementData.PageIndex){
                                // Keeps paging in step, so the next load-more continues after the
                                // last page the detail screen fetched.
                                viewModel.pageIndex = shareElementData.pageIndex
                            }
                        }
                }

            }
        })
    }

    private fun initSmart() {
        binding.smart.setOnLoadMoreListener {
            // With an empty adapter, for example after a failed first load, paging restarts at 1.
            // Otherwise it advances: after page 3 has loaded, load-more requests page 4.
            if (adapter.mData.size == 0) {
                //如果数据为0，表示进入第一页
                viewModel.pageIndex = 1
            } else {
                viewModel.pageIndex++
            }
            loadData()
        }

        binding.smart.setOnRefreshListener {
            // Resetting to 1 makes the success handler replace the adapter data instead of
            // appending to it.
            viewModel.pageIndex = 1
            loadData()
        }
    }


    private fun loadData() {
        checkNetwork {
            viewModel.getFeaturedAlbumClassDetailList(
                (UserManager.getInstance().currentUser?.userId ?: -1), classId
            ).asLiveData().observe(this, object : ResponseObserver() {
                override fun success(bean: BaseBean) {
                    dismissEmptyLoading()
                    if (bean.isSuccess) {
                        // Page 1 replaces the list, which covers both refresh and the first load;
                        // later pages append.
                        if (viewModel.pageIndex == 1) {
                            (bean.data as? List<_FeaturedAlbumDetailsBean>)?.let {
                                adapter.replaceData(it)
                            }
                        } else {
                            (bean.data as? List<_FeaturedAlbumDetailsBean>)?.let {
                                adapter.addData(it)
                            }
                        }
                        // Elvis binds tighter than ==, so null or empty data compares 0 == 0 and
                        // disables further load-more. A short but non-empty page leaves load-more
                        // enabled.
                        if ((bean.data as? List<_FeaturedAlbumDetailsBean>)?.size ?: 0 == 0) {
                            binding.smart.finishLoadMoreWithNoMoreData()
                        }

                        //保存一份 内存缓存
                        viewModel.classList = adapter.mData
                    } else {
                        // Rolls the page back on failure, but never below 1, so the next load-more
                        // retries the same page. For example, a failed page 4 returns pageIndex to
                        // 3.
                        if (viewModel.pageIndex > 1) viewModel.pageIndex--
                        showToast(bean.message)
                    }
                    // Both finish calls run because either a refresh or a load-more may have
                    // started this request.
                    binding.smart.finishRefresh()
                    binding.smart.finishLoadMore()
                }

            })
        }
    }
}
