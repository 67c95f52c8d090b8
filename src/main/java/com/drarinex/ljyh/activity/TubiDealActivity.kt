/*
 * Shows the current user's bill list one page at a time, with pull-to-refresh and load-more. Both
 * gestures change the page counter held in AccountViewModel and then call loadData, which sends a
 * request for that page. The result comes back through the LiveData observer that initData
 * registers. Page 1 replaces the adapter's rows and later pages are appended. A failed request
 * steps the counter back, and the empty-state view follows whatever the adapter holds after each
 * response.
 */
package com.drarinex.ljyh.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.WalletDetailAdapter
import com.drarinex.ljyh.bean.AccountDealResult
import com.drarinex.ljyh.databinding.ActivityWalletDetailBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel

//账单
class TubiDealActivity: TitleViewModelActivity<AccountViewModel, ActivityWalletDetailBinding>() {
    /**
     * Assigned in initRv. The observer's success callback reads it, so it must be set before any
     * result is delivered.
     */
    lateinit var mAdapter: WalletDetailAdapter

    override fun getCenterView(): View = TextView(this).apply {
        text = "账单"
        setTypeface(null, Typeface.BOLD)
        setTextColor(getColor(R.color.color_FF333333))
        textSize = 18f
    }

    override fun initView() {
        initSmart()
        initRv()
    }

    private fun initSmart() {
        binding.smart.run {
            setOnRefreshListener {
                // Setting the page back to 1 is what makes the observer replace the list instead
                // of appending to it.
                viewModel.run { getMoneyListDetailTubiPageNo = 1 }
                loadData()
            }
            binding.smart.setOnLoadMoreListener {
                // The counter moves forward before the request is made. If the request fails, the
                // observer moves it back.
                viewModel.run { getMoneyListDetailTubiPageNo = getMoneyListDetailTubiPageNo + 1 }
                loadData()
            }
        }
    }

    private fun initRv() {
        binding.rvList.run {
            mAdapter = WalletDetailAdapter()
            layoutManager = LinearLayoutManager(this@TubiDealActivity)
            adapter = mAdapter

            // Adds 5dp transparent gaps between rows.
            val decoration = GridItemDecorations.Builder(this@TubiDealActivity)
                .setHorizontalSpan(R.dimen.dp_5)
                .setVerticalSpan(R.dimen.dp_5)
                .setColorResource(R.color.Transparent)
                .build()
            addItemDecoration(decoration)

            mAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                }
            })
        }
    }

    override fun initData() {
        loadData()
        observerList()
    }

    fun loadData() {
        var userId: Long = 0
        // With no logged-in user, the app's first install time is sent in place of a user id.
        val userInfo = UserManager.getInstance().getCurrentUser()
        if (userInfo != null) {
            userId = userInfo.userId
        } else {
            userId = AppInfo.getInstance().firstInstallTime
        }
        viewModel.getMoneyListDetailTubi(userId)
    }

    private fun observerList() {
        viewModel.getMoneyListDetailTubiResult.observe(this, object :
            ResponseObserver<AccountDealResult>() {
            override fun success(bean: BaseBean<AccountDealResult>) {
                dismissEmptyLoading()

                if (bean.isSuccess) {
                    // The page counter decides replace or append. For example, a refresh while on
                    // page 3 resets the counter to 1, so the new rows replace all existing ones.
                    if (viewModel.getMoneyListDetailTubiPageNo == 1) {
                        bean.data?.run {
                            mAdapter.replaceData(this.billList)
                        }
                    } else {
                        bean.data?.run {
                            mAdapter.addData(this.billList)
                        }
                    }
                    // Only a page with zero rows stops load-more. A short page that is not empty
                    // still allows one more request.
                    val size = bean.data?.billList?.size ?: 0
                    if (size == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Failure rolls the counter back so the next load-more asks for the same page
                    // again. For example, page 3 fails, the counter drops to 2, and the next
                    // load-more requests 3. Page 1 never goes below 1.
                    if (viewModel.getMoneyListDetailTubiPageNo > 1) {
                        viewModel.run { getMoneyListDetailTubiPageNo = getMoneyListDetailTubiPageNo - 1 }
                    }
                    showToast(bean.message)
                }
                // Both indicators are finished whichever gesture started the request, and on both
                // success and failure.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()

                // Emptiness is judged on all rows held by the adapter, not just the page that just
                // arrived.
                val mData = mAdapter.mData
                if (mData == null || mData.isEmpty()) {
                    binding.linEmpty.visibility = View.VISIBLE
                } else {
                    binding.linEmpty.visibility = View.GONE
                }
            }
        })
    }

}
