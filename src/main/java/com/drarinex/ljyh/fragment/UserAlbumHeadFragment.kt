/*
 * Shows one user's head-portrait album as a three-column grid that pages in more items on pull-up
 * and opens a detail screen on tap. Paging state lives in the view model's wpPageIndex:
 * loadNextData raises it, loadData requests that page, and observerList uses it to choose between
 * replacing and appending, lowering it again on failure. initRv has to run before initClick and
 * onResume, which both touch the lateinit adapter it assigns.
 */
package com.drarinex.ljyh.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.base.ViewModelFragment
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.HeadDetailsActivity
import com.drarinex.ljyh.adapter.HeadPortraitListAdapter
import com.drarinex.ljyh.ads.ListADManager
import com.drarinex.ljyh.bean.AlbumResult
import com.drarinex.ljyh.databinding.FraClassWallpaperBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AlbumViewHeadModel
import java.io.Serializable

class UserAlbumHeadFragment() : ViewModelFragment<FraClassWallpaperBinding, AlbumViewHeadModel>() {

    // Kept in the arguments, which Android hands back when it recreates the fragment.
    constructor(currentUserType: Int, currentUserId: String) : this() {
        arguments = Bundle().apply { putInt("userType", currentUserType); putString("userId", currentUserId) }
    }

    /**
     * Missing arguments or a missing type give 0, which neither loadData branch handles, so no
     * request is made.
     */
    val currentUserType: Int get() = arguments?.getInt("userType") ?: 0
    val currentUserId: String get() = arguments?.getString("userId") ?: ""

    lateinit var mAdapter: HeadPortraitListAdapter

    override fun initData() {
        loadData()
        observerList()
    }

    private fun loadData() {
        checkNetwork({
            // Falls back to AppInfo's first-install time as the requester id when no user is
            // logged in.
            val userId = UserManager.getInstance().currentUser?.userId
                ?: AppInfo.getInstance().firstInstallTime
            // Type 2 asks getUserAlbumByWpImageUser for "moments_h" items; type 3 uses
            // getUserAlbumByWpClassUser; other types request nothing.
            if (currentUserType == 2) {

                viewModel.getUserAlbumByWpImageUser(
                    beUserId = currentUserId,
                    btType = "moments_h",
                    userId = userId
                )
            } else if (currentUserType == 3) {
                viewModel.getUserAlbumByWpClassUser(currentUserId, userId, advType = 2)
            }
        })
    }

    override fun initView() {
        initSmart()
        initRv()
        initClick()
        showEmptyLoading()
        dismissEmptyLoading()
    }

    private fun initSmart() {
        val mSmart = binding.smart
        with(mSmart) {
            // Refresh stays off; only load-more triggers requests after the first page from
            // initData.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                loadNextData()
            }
        }
    }

    private fun loadNextData() {
        // Raising the index before loading means the request targets the next page and the
        // observer appends it; e.g. index 2 becomes 3 and page 3 is added.
        viewModel.wpPageIndex++
        loadData()
    }

    private fun initClick() {
        mAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                // Registers the tapped cell's root view with the shared-element manager before
                // launching.
                val element = ShareElementManager.getInstance(2)
                element.setForView(viewHolder.viewBinding.root)

                val intent = Intent(context, HeadDetailsActivity::class.java)
                intent.putExtra("position", position)
                // The detail screen receives every loaded item plus page size and index; the cast
                // fails at runtime if the adapter's list is not Serializable.
                intent.putExtra("dataList", mAdapter.mData as Serializable)
                intent.putExtra("pageSize", viewModel.wpPageSize)
                intent.putExtra("pageIndex", viewModel.wpPageIndex)
                intent.putExtra(
                    "classId", mAdapter.mData[position]?.classId
                )
                startActivity(intent)
            }
        })
    }

    private fun initRv() {
        with(binding.rvData) {

            val decoration = GridItemDecorations.Builder(context)
                .setHorizontalSpan(R.dimen.dp_5).setVerticalSpan(R.dimen.dp_5)
                .setColorResource(R.color.Transparent).build()
            addItemDecoration(decoration)

            mAdapter = HeadPortraitListAdapter()
            binding.rvData.layoutManager = GridLayoutManager(context, 3)
            binding.rvData.adapter = mAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A tab that was never shown never made its adapter.
        if (::mAdapter.isInitialized) ListADManager.getInstance().onDestroy(mAdapter)
    }

    override fun onResume() {
        super.onResume()
        ListADManager.getInstance().onResume(mAdapter)
    }

    private fun observerList() {
        with(viewModel) {
            wpListField.observe(this@UserAlbumHeadFragment, object : ResponseObserver<AlbumResult>() {

                override fun success(bean: BaseBean<AlbumResult>) {

                    dismissEmptyLoading()

                    if (bean.isSuccess()) {
                        // Page 1 replaces the grid, any later page appends, and a null data field
                        // changes nothing.
                        if (wpPageIndex == 1) {
                            bean.data?.let {
                                mAdapter.replaceData(it.list)
                            }
                        } else {
                            bean.data?.let {
                                mAdapter.addData(it.list)
                            }
                        }
                        // A response with no items ends load-more for good.
                        val size = bean.data?.list?.size ?: 0
                        if (size == 0) {
                            binding.smart.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        // Rolls back the index raised by loadNextData so the next pull retries;
                        // e.g. failing on page 4 sets it back to 3 and the next pull requests 4
                        // again. Page 1 is never lowered.
                        if (viewModel.wpPageIndex > 1) viewModel.wpPageIndex--
                        showToast(bean.message)
                    }
                    // Both finish calls run whether the request succeeded or not, so the footer's
                    // loading state ends either way.
                    binding.smart.finishRefresh()
                    binding.smart.finishLoadMore()
                }
            })
        }
    }

    companion object
}
