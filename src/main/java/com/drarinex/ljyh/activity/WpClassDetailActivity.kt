/*
 * Shows the wallpapers of one category in a three-column grid, with pull-to-refresh and load-more
 * paging. The category id and name come from the launch extras, and the name becomes the centred
 * bold title. loadData asks the view model for the page in viewModel.pageIndex: page 1 replaces
 * the list, later pages are appended, and an empty page stops further loading. Tapping a tile
 * opens WpDetailsActivity with only that wallpaper. The list ad manager gets the adapter on resume
 * and on destroy.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.WpAdapter
import com.drarinex.ljyh.ads.ListADManager
import com.drarinex.ljyh.databinding.AcClassWpListBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.WpClassDetailListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 分类详情
 */
@AndroidEntryPoint//注解ACT
class WpClassDetailActivity : Hilt_WpClassDetailActivity<WpClassDetailListViewModel, AcClassWpListBinding>() {
    companion object
    var classId : Long = 0 //分类ID
    var className : String? = null //分类名称
    /**
     * Assigned only in initRv; onResume and onDestroy read it, so reaching them before initRv has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter : WpAdapter /** 适配器 **/
    var position = -1

    override fun initView() {
        initSmart()
        initRv()//初始化列表
        initClick()
        showEmptyLoading()
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        classId = extras.getLong("classId")
        position = extras.getInt("position")
        className = extras.getString("className")
    }

    /** 展示中间标签 **/
    override fun getCenterView(): View? {
        return TextView(this).apply {
            // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height, so the label fills the
            // bar's height and is centred in it.
            layoutParams=  FrameLayout.LayoutParams(-2, -1).apply {
                gravity = Gravity.CENTER
            }
            text = className
            gravity = Gravity.CENTER
            setTextColor(getColor(R.color.color_FF333333))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)//粗体
            // 18dp is turned into pixels and set as a px size, so the title scales with screen
            // density but not with the user's font-size setting.
            setTextSize(TypedValue.COMPLEX_UNIT_PX , DensityUtils.dip2px(context , 18f).toFloat())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ListADManager.getInstance().onDestroy(mAdapter)
    }

    override fun initData() {
        loadData()
    }

    /** 初始化列表 **/
    private fun initRv(){
        mAdapter = WpAdapter(0, 230)
        binding.rvData.apply {
            addItemDecoration( GridItemDecorations.Builder(this@WpClassDetailActivity)
                .setHorizontalSpan(R.dimen.dp_5)
                .setVerticalSpan(R.dimen.dp_5)
                .setColorResource(R.color.Transparent)
                .build())
            layoutManager = GridLayoutManager(context , 3)
            adapter = mAdapter
        }
        mAdapter.onItemClickListener = object : BaseRvViewBindAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, view: ViewBindingHolder) {
                mAdapter.getItem(position)?.let {
                    // The tapped tile's root view goes to ShareElementManager before the detail
                    // screen starts, giving it a view to animate from.
                    ShareElementManager.getInstance(1).setForView(view.viewBinding.root)
                    val intent = Intent(this@WpClassDetailActivity , WpDetailsActivity::class.java)
                    intent.putExtra("index" , position)//起始
                    intent.putExtra("classId" , classId) //带过去分类
                    // The list holds only the tapped wallpaper, sent with its grid index, the
                    // category id and type 1.
                    intent.putExtra("images" , ArrayList<XWallpaper>().apply { add(it) }) //对象集合
                    intent.putExtra("type" , 1)//类型
                    startActivity(intent)
                }
            }
        }
    }

    /** 初始化刷新 **/
    private fun initSmart(){
        binding.smart.apply {
            setOnLoadMoreListener {
                // When the list is empty, load-more starts again at page 1; otherwise it asks for
                // the next page, e.g. pageIndex 2 becomes 3.
                viewModel.pageIndex = if(mAdapter.mData.size == 0)  1 else viewModel.pageIndex + 1
                loadData()
            }
            setOnRefreshListener {
                // Page 1 makes the success handler clear the list before filling it.
                viewModel.pageIndex = 1
                loadData()
            }
        }
    }

    /** 加载列表数据 **/
    private fun loadData(){
        checkNetwork({
            // With no logged-in user, the app's first install time is sent in place of a user id.
            viewModel.getTodayHotWallpaperDetail(classId , UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance().firstInstallTime).asLiveData().observe(this , object : ResponseObserver<Any?>(){
                override fun success(bean: BaseBean<*>) {
                    dismissEmptyLoading()//隐藏空布局和正在加载控件
                    if (bean.isSuccess) {
                        if (viewModel.pageIndex == 1) {
                            mAdapter.clearData()
                            (bean.data as List<XWallpaper>?)?.let { mAdapter.replaceData(it) }
                        } else {
                            (bean.data as List<XWallpaper>?)?.let {mAdapter.addData(it)}
                        }
                        // Null data counts as zero items, so a null or empty page turns off
                        // further load-more.
                        if (((bean.data as List<XWallpaper>?)?.size ?: 0) == 0) binding.smart.finishLoadMoreWithNoMoreData()
                    } else {
                        this@WpClassDetailActivity.showToast(bean.message)
                        // A failed load-more steps the page back, e.g. a failed page 3 leaves
                        // pageIndex 2, so the next pull asks for page 3 again.
                        if (viewModel.pageIndex > 1) viewModel.pageIndex--
                    }
                    // Both indicators are stopped on every response, success or failure, because
                    // either a refresh or a load-more may have started this request.
                    binding.smart.finishRefresh()
                    binding.smart.finishLoadMore()
                }
            })
        })
    }

    override fun onResume() {
        super.onResume()
        ListADManager.getInstance().onResume(mAdapter)
    }

    /** 点击 **/
    private fun initClick(){}

}
