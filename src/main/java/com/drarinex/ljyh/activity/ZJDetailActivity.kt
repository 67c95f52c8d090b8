/*
 * Shows the items of one album in a two-column grid with pull-to-refresh and load-more. The album
 * comes from the "zjBean" intent extra, so getExtras must set currentZJ before initData fills the
 * header and starts the first request. viewModel.zjDetailPageNo is the paging state: the refresh
 * and load-more listeners change it before calling loadData, and the result observer reads it to
 * choose between replacing and appending, then rolls it back if the request fails. Collapsing the
 * app bar switches to a compact top bar, and tapping an item opens the item screen with the whole
 * loaded list.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.drarinex.common.ext.checkLogin
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.ZJDetailListAdapter
import com.drarinex.ljyh.bean.ZJBean
import com.drarinex.ljyh.bean.ZJDetailResult
import com.drarinex.ljyh.databinding.AcZjDetailBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.ZJModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlin.math.abs

@AndroidEntryPoint
class ZJDetailActivity : Hilt_ZJDetailActivity<AcZjDetailBinding>(){


    /**
     * Read by initData, loadData and item clicks, so all of them depend on getExtras having run
     * first.
     */
    lateinit var currentZJ: ZJBean
    val viewModel: ZJModel by lazy { ZJModel() }
    lateinit var mAdapter : ZJDetailListAdapter

    override fun initView() {
        binding.ivBack.setOnClickListener{
            finish()
        }
        initSmart()
        initRV()
        binding.appbar.addOnOffsetChangedListener(object :AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The bar counts as fully collapsed once the offset's size reaches
                // totalScrollRange; for example, a range of 300 and an offset of -300 shows the
                // compact user bar. The visibility checks make each switch happen once per
                // crossing instead of on every offset callback.
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    if (binding.linTopUser.visibility == View.INVISIBLE) {
                        binding.linTopUser.visibility = View.VISIBLE
                        binding.linTopBac.setBackgroundColor(Color.TRANSPARENT)
                    }
                } else {
                    if (binding.linTopUser.visibility == View.VISIBLE) {
                        binding.linTopUser.visibility = View.INVISIBLE
                        binding.linTopBac.setBackgroundResource(R.mipmap.img_other_user_top)
                    }
                }
            }

        })
        binding.rlUnlock.setOnClickListener {
            // Only prompts for login; nothing to do afterwards
            checkLogin {

            }
        }
    }


    private fun initRV() {
        binding.rvData.apply {
            val spanCount=2
            mAdapter = ZJDetailListAdapter()
            layoutManager = GridLayoutManager(this@ZJDetailActivity,spanCount)
            adapter = mAdapter
            val horizontalSpan =
                GridItemDecorations.Builder(this@ZJDetailActivity).setHorizontalSpan(
                    R.dimen.dp_5
                ).setVerticalSpan(R.dimen.dp_5).setColorResource(R.color.Transparent)
                    .build()
            addItemDecoration(horizontalSpan)

            // Sends every item loaded so far together with the tapped position, so the next screen
            // can move among items already fetched.
            mAdapter.setOnItemClickListener { position: Int, viewHolder: ViewBindingHolder? ->
                val intent = Intent(this@ZJDetailActivity, ZJDetailItemDetailsActivity::class.java)
                intent.putExtra("zjBean",currentZJ)
                intent.putExtra("index",position)
                intent.putExtra("zjList", mAdapter.mData as Serializable?)
                startActivity(intent)
            }

        }
    }

    private fun initSmart() {
        binding.smart.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                // Moves to the next page before the request; on a failed response the observer
                // steps it back, so the next load-more asks for the same page again.
                viewModel.zjDetailPageNo++
                loadData()
            }
            setOnRefreshListener {
                // Page 1 makes the observer replace the list instead of appending to it.
                viewModel.zjDetailPageNo = 1
                loadData()
            }
        }
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        currentZJ = intent.getSerializableExtra("zjBean") as ZJBean
        if (currentZJ==null){
            finish()
        }
    }

    override fun initData() {
        Glide.with(this)
            .asBitmap()
            .placeholder(R.mipmap.app_logo)
            .error(R.mipmap.app_logo)
            .load(currentZJ.albumCover)
            .into(binding.ivHead)
        binding.tvZjName.text=currentZJ.albumName
        binding.tvUserName.text=String.format("专辑作者：%s", currentZJ.userName)


        // Starts from page 1 so the first result replaces the adapter contents.
        viewModel.zjDetailPageNo=1
        loadData()
        observerList()

    }

    private fun loadData() {
        checkNetwork({
            // Uses the signed-in user's id, or else the app's first install time converted to
            // Long.
            var userId = if (UserManager.getInstance().currentUser!=null){
                UserManager.getInstance().currentUser!!.userId
            }else{
                AppInfo.getInstance().firstInstallTime.toLong()
            }
            // Sends the viewer id, the album owner's id and the album id; the result arrives
            // through zjDetailListField.
            viewModel.getZJDetailList(userId,currentZJ.userId,currentZJ.id)
        })

    }

    private fun observerList() {
        viewModel.zjDetailListField.observe(this,object :ResponseObserver<ZJDetailResult>(){
            override fun success(bean: BaseBean<ZJDetailResult>) {
                if (bean.isSuccess){
                    // Page 1, from the first load or a refresh, replaces the list; later pages
                    // append.
                    if (viewModel.zjDetailPageNo==1){
                        bean.data?.let {
                            mAdapter?.replaceData(it.records)
                        }
                    }else{
                        bean.data?.let {
                            mAdapter?.addData(it.records)
                        }
                    }
                    // An empty or missing page marks the end of the list, so load-more stops; for
                    // example, page 3 returning 0 records.
                    if ((bean.data?.records?.size?:0)==0){
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }

                }else{
                    // Undoes the load-more increment, never going below page 1.
                    if (viewModel.zjDetailPageNo > 1) {
                        viewModel.zjDetailPageNo--
                    }
                    showToast(this@ZJDetailActivity,bean.message)
                }
                // Both finish calls run on every response, so whichever indicator is active stops.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }

}
