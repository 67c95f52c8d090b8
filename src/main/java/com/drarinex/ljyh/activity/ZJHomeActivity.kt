/*
 * Lists albums in a titled two-column grid with refresh and load-more, and tapping an album opens
 * ZJDetailActivity with that album. viewModel.zjPageNo holds the paging state: the listeners
 * change it before loadData, and the observer reads it to replace or append, then steps it back on
 * failure. After each response the empty view is shown or hidden depending on what the adapter
 * holds.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.ZJListAdapter
import com.drarinex.ljyh.bean.ZJResult
import com.drarinex.ljyh.databinding.ActivityZjHomeBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.ZJModel

class ZJHomeActivity : TitleViewModelActivity<ZJModel, ActivityZjHomeBinding>(){
    /**
     * Fills the title bar's center with a bold 18sp label.
     */
    override fun getCenterView(): View {
        return TextView(this@ZJHomeActivity).apply {
            text = "专辑"
            setTypeface(null,Typeface.BOLD)
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18f
        }
    }

    override fun initView() {
        initSmart()
        initRv()

    }

    private fun initSmart() {
        binding.smart.apply {
            setOnRefreshListener {
                // Page 1 makes the observer replace the list instead of appending to it.
                viewModel.zjPageNo = 1
                loadData()
            }
            setOnLoadMoreListener {
                // Incremented before the request and decremented by the observer if the request
                // fails.
                viewModel.zjPageNo++
                loadData()
            }
        }
    }
    lateinit var mAdapter : ZJListAdapter

    private fun initRv() {
        binding.rvList.apply {
            mAdapter = ZJListAdapter()
            val spanCount=2
            layoutManager = GridLayoutManager(this@ZJHomeActivity,spanCount)
            adapter = mAdapter

            val horizontalSpan =
                GridItemDecorations.Builder(this@ZJHomeActivity).setHorizontalSpan(
                    R.dimen.dp_5
                ).setVerticalSpan(R.dimen.dp_5).setColorResource(R.color.Transparent)
                    .build()
            addItemDecoration(horizontalSpan)

            mAdapter.setOnItemClickListener { position: Int, viewHolder: ViewBindingHolder? ->
                val intent = Intent(this@ZJHomeActivity, ZJDetailActivity::class.java)
                // ZJDetailActivity reads this album in getExtras as its currentZJ.
                intent.putExtra("zjBean",mAdapter.getItem(position))
                startActivity(intent)
            }

        }
    }

    override fun initData() {
        // The first load does not reset zjPageNo; it uses whatever value the view model already
        // holds.
        loadData()
        observerList()
    }
    fun loadData(){
        // Uses the signed-in user's id, or else the app's first install time converted to Long.
        var userId = if (UserManager.getInstance().currentUser!=null){
            UserManager.getInstance().currentUser!!.userId
        }else{
            AppInfo.getInstance().firstInstallTime.toLong()
        }
        viewModel.getZJList(userId)
    }
    private fun observerList() {
        viewModel.zjListField.observe(this,object : ResponseObserver<ZJResult>(){
            override fun success(bean: BaseBean<ZJResult>) {
                // Hides the initial loading view on every response, successful or not.
                dismissEmptyLoading()
                if (bean.isSuccess){
                    if (viewModel.zjPageNo==1){
                        bean.data?.let {
                            mAdapter.replaceData(it.records)
                        }
                    }else{
                        bean.data?.let {
                            mAdapter.addData(it.records)
                        }
                    }
                    // An empty or missing page ends load-more.
                    if ((bean.data?.records?.size?:0)==0){
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }

                }else{
                    showToast(this@ZJHomeActivity,bean.message)
                    // Keeps the page number at 1 or above so a retry asks for the same page.
                    if (viewModel.zjPageNo>1){
                        viewModel.zjPageNo--
                    }
                }
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
                // Checks the adapter after the update, so a failed load-more leaves earlier albums
                // visible, while a failure with nothing loaded shows the empty view.
                val data = mAdapter.mData
                if (data==null||data.isEmpty()){
                    binding.linEmpty.visibility=View.VISIBLE
                }else{
                    binding.linEmpty.visibility=View.GONE
                }
            }

        })
    }

}
