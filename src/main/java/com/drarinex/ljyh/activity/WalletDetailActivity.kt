/*
 * Shows the account transaction list as pages that load into a pull-to-refresh, load-more layout.
 * The page number lives in the view model. A refresh resets it to 1 and a load-more raises it
 * before each request. One observer handles every response: it replaces the list for page 1 and
 * appends for later pages, steps the page back on failure, and shows or hides the empty view.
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

class WalletDetailActivity : TitleViewModelActivity<AccountViewModel, ActivityWalletDetailBinding>() {
    /**
     * Created in initRv, which initView runs before initData, so the observer always finds it set.
     */
    lateinit var mAdapter : WalletDetailAdapter
    override fun getCenterView() : View? {
        return TextView(this).apply {
            text = "账户明细"
            setTypeface(null, Typeface.BOLD)
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18F
        }
    }

    override fun initView() {
        initSmart()

        initRv()
    }

    private fun initSmart() {
        binding.smart.apply {
            setOnRefreshListener {
                // Page 1 tells the observer to replace the whole list rather than append to it.
                viewModel.getMoneyListDetailMoneyPageNo = 1
                loadData()
            }
            setOnLoadMoreListener {
                // Raised before the request, so the observer sees the new page number when the
                // response comes in.
                viewModel.getMoneyListDetailMoneyPageNo ++
                loadData()
            }
        }


    }

    private fun initRv() {
        mAdapter = WalletDetailAdapter()
        binding.rvList.apply {
            val manager = LinearLayoutManager(this@WalletDetailActivity)
            layoutManager = manager
            adapter = mAdapter
            val decoration = GridItemDecorations.Builder(this@WalletDetailActivity)
                .setHorizontalSpan(R.dimen.dp_5)// 水平间距
                .setVerticalSpan(R.dimen.dp_5)// 垂直间距
                .setColorResource(R.color.Transparent)// 间距颜色
                .build()
            addItemDecoration(decoration)
        }
        mAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
            }

        })
    }

    override fun initData() {
        loadData()
        observerList()
    }

    fun loadData() {
        // With no logged-in user, the first install time is sent in place of a user id.
        viewModel.getMoneyListDetailMoney(UserManager.getInstance().currentUser?.userId?: AppInfo.getInstance().firstInstallTime)
    }

    private fun observerList() {
        viewModel.getMoneyListDetailMoneyResult.observe(this, object : ResponseObserver<AccountDealResult>(){
            override fun success(bean: BaseBean<AccountDealResult>) {
                dismissEmptyLoading()
                if (bean.isSuccess){
                    if (viewModel.getMoneyListDetailMoneyPageNo == 1){
                        bean.data?.let { mAdapter.replaceData(it.billList) }
                    }else{
                        bean.data?.let { mAdapter.addData(it.billList) }
                    }
                    // A page with no bills, or a response with no data, stops further load-more.
                    // This includes an empty first page.
                    if (bean.data?.billList?.size?:0 == 0){

                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                }else{
                    // Failed pages are undone, so the next load-more asks for the same page again.
                    // For example, if page 3 fails, the number returns to 2 and the next pull
                    // requests 3. A failed refresh stays at 1.
                    if (viewModel.getMoneyListDetailMoneyPageNo > 1){
                        viewModel.getMoneyListDetailMoneyPageNo --
                    }
                    showToast(bean.message)
                }
                // Both are finished every time because this one observer serves both refresh and
                // load-more.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
                // Visibility follows what the adapter holds, not this response, so a failed
                // load-more leaves the earlier rows on screen.
                if (mAdapter.mData.isNullOrEmpty()){
                    binding.linEmpty.visibility = View.VISIBLE
                }else{
                    binding.linEmpty.visibility = View.GONE
                }

            }

        })
    }


}
