/*
 * Shows head portrait images one per page in a swipeable pager, starting from a list and page
 * position passed in the launch extras. Extras are read first, then the view is built and data is
 * seeded. The same adapter feeds the pager, the two bottom buttons and the paging observer.
 * Reaching the end of the loaded items asks the view model for the next page, and its observer
 * replaces or appends items depending on the page index. The download and user-info buttons act on
 * whichever item is at the current pager position.
 */
package com.drarinex.ljyh.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.gone
import com.drarinex.core.ext.showToast
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.HeadDetailsAdapter
import com.drarinex.ljyh.bean.HeadResult
import com.drarinex.ljyh.databinding.AcHeadDetailsBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.WpDetailsViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HeadDetailsActivity : Hilt_HeadDetailsActivity<AcHeadDetailsBinding>() {
    /**
     * The one list shared by the pager, the button handlers and the paging observer, so every read
     * goes through the same item order.
     */
    @Inject
    lateinit var adapter: HeadDetailsAdapter


    /**
     * Painted behind the pager by showBottomView.
     */
    private val backgroundColor = Color.WHITE //背景颜色
    /**
     * Both header slots are hidden here, but initViewPage ends in showBottomView, which makes them
     * visible again.
     */
    override fun initView() {
        rootBinding.flLeft.gone()
        rootBinding.flCenter.gone()
        initViewPage()
        initClick()
    }

    /**
     * Defaults mirror the fallbacks in getExtras and are copied into the view model by initData.
     */
    var pageSize = 30
    var pageIndex = 1
    var classId:Long = -1
    var className = ""
    /**
     * Missing keys fall back to 30, 1, -1 and an empty name.
     */
    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        pageSize = extras.getInt("pageSize", 30)
        pageIndex = extras.getInt("pageIndex", 1)
        classId = extras.getLong("classId",-1)
        className = extras.getString("className","")
    }

    /**
     * The observer is registered before seeding. pageIndex is the page the passed list already
     * covers, so loadNextPage's increment asks for the following one.
     */
    override fun initData() {
        observerList()
        viewModel.pageSize = pageSize
        viewModel.pageIndex = pageIndex
        val list = intent.getSerializableExtra("dataList") as ArrayList<XWallpaper>
        adapter.replaceData(list)
        // false jumps straight to the start position without a scroll animation.
        binding.vpImage.setCurrentItem(currentPosition, false)
    }

    /**
     * isLoadData is true from request to response. isLastPage is set by the first empty page and
     * nothing here clears it.
     */
    private var isLoadData = false
    private var isLastPage = false
    private fun observerList() {
        (viewModel as WpDetailsViewModel).headPortraitListField.observe(this, object :
            ResponseObserver<HeadResult>() {
            // Page 1 replaces the list and later pages append. For example, a seeded page 1 plus
            // one load makes pageIndex 2, so the results are added.
            override fun success(bean: BaseBean<HeadResult>) {
                isLoadData = false
                if (bean.isSuccess) {
                    if (viewModel.pageIndex == 1) {
                        bean.data?.let {
                            adapter.replaceData(it.wallpaperListllpaper)
                        }
                    } else {
                        bean.data?.let {
                            adapter.addData(it.wallpaperListllpaper)
                        }
                    }
                    // A null body or an empty list both end paging, even on page 1.
                    if ((bean.data?.wallpaperListllpaper?.size ?: 0) == 0) isLastPage = true
                } else {
                    // isLoadData was already cleared above, so a later page selection can request
                    // again.
                    showToast(bean.message)
                }
            }
        })
    }

    /**
     * Both handlers read the item at currentPosition and do nothing when getItem returns null.
     */
    private fun initClick() {
        binding.tvDownload.setOnClickListener(MultipleClickListener {
            val item = adapter.getItem(currentPosition)
            if (item != null) {
                downloadImage(item)
            }
        })

        binding.tvUserInfo.setOnClickListener(MultipleClickListener {
            val item = adapter.getItem(currentPosition)
            if (item != null) {
                showUserInfo(item,classId,className)
            }
        })
    }

    private fun initViewPage() {
        binding.vpImage.apply {
            // Keeps one neighbouring page on each side built.
            offscreenPageLimit = 1
            adapter = this@HeadDetailsActivity.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reaching the last loaded item requests the following page, unless a request
                    // is pending or the last page was reached. Reselecting the current position
                    // requests nothing.
                    if (currentPosition != position && !isLoadData && !isLastPage &&
                        position >= this@HeadDetailsActivity.adapter.itemCount - 1
                    ) {
                        loadNextPage()
                    }

                    //获取当前的viewHolder适配器
                    val viewHolder = (binding.vpImage.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                        currentPosition
                    ) as ViewBindingHolder?
                    currentPosition = position

                    // currentPosition is updated before this, so currentData receives the newly
                    // selected item. With 30 items loaded, selecting position 29 meets the check
                    // above and triggers loadNextPage.
                    this@HeadDetailsActivity.adapter.getItem(position)?.run { currentData.value = this }
                }
            })
        }
        showBottomView()
    }

    private fun showBottomView() {
        setViewVisibility(
            View.VISIBLE,
            binding.cvBottom,
            binding.tvDownload,
            binding.tvUserInfo,
            rootBinding.flLeft,
            rootBinding.flCenter
        )
        binding.vpImage.setBackgroundColor(backgroundColor)
    }

    /**
     * Hides the same views showBottomView shows but leaves the pager background unchanged.
     */
    private fun goneBottomView() {
        setViewVisibility(
            View.GONE,
            binding.cvBottom,
            binding.tvDownload,
            binding.tvUserInfo,
            rootBinding.flLeft,
            rootBinding.flCenter
        )
    }

    /**
     * The request runs only inside checkNetwork's callback. The page index is bumped first so the
     * observer appends. The user id falls back to the install time when nobody is logged in. The
     * last argument is true only for that one class name.
     */
    private fun loadNextPage() {
        checkNetwork({
            isLoadData = true
            viewModel.pageIndex++
            (viewModel as WpDetailsViewModel).getHeadPortraitList(
                UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance().firstInstallTime,
                classId, "情侣头像" == className
            )
        })
    }
    override fun getCenterView(): View {
        return TextView(this@HeadDetailsActivity).apply {
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                }
            text = "头像"
            gravity = Gravity.CENTER
            setTextColor(getColor(R.color.color_FF333333))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // 18 dp is converted to pixels here, which is why the unit is given as PX.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(this@HeadDetailsActivity,18f).toFloat())
        }
    }
}
