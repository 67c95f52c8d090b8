/*
 * Shows a swipeable full-screen pager of emoji images, starting from a list and position handed
 * over in the intent, and pages in more results for the same class as the user swipes forward.
 * getExtras reads the paging state and class, initData seeds the view model and the adapter, and
 * onPageSelected triggers loadNextPage, whose reply arrives through the observer set up in
 * observerList. isLoadData and isLastPage are shared between these paths, so only one request runs
 * at a time and loading stops after an empty page. The download and user-info buttons act on the
 * item at currentPosition.
 */
package com.drarinex.ljyh.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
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
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.EmojiDetailsAdapter
import com.drarinex.ljyh.bean.EmojiResult
import com.drarinex.ljyh.databinding.AcEmojiDetailsBinding
import com.drarinex.ljyh.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmojiDetailsActivity : Hilt_EmojiDetailsActivity<AcEmojiDetailsBinding>() {
    @Inject
    lateinit var adapter: EmojiDetailsAdapter

    /**
     * True from the moment a page request is issued until any reply arrives, and blocks further
     * requests in the meantime.
     */
    private var isLoadData = false
    private val backgroundColor = Color.WHITE
    /**
     * Set once a reply holds no items; after that, swiping no longer requests pages.
     */
    private var isLastPage = false

    var pageSize = 12
    var pageIndex = 1
    var classId = -1L
    var className = ""

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        // Defaults when an extra is missing: 12 items per page, page 1, class id -1 and an empty
        // class name.
        pageSize = extras.getInt("pageSize", 12)
        pageIndex = extras.getInt("pageIndex", 1)
        classId = extras.getLong("classId", -1)
        className = extras.getString("className", "")
    }

    override fun initView() {
        rootBinding.flLeft.gone()
        rootBinding.flCenter.gone()
        initViewPage()
        initClick()
    }

    override fun initData() {
        observerList()
        // Paging continues from the caller's position: if pageIndex 2 is passed in, the first
        // forward swipe requests page 3.
        viewModel.setPageSize(pageSize)
        viewModel.setPageIndex(pageIndex)

        val dataList = intent.getSerializableExtra("dataList") as ArrayList<XWallpaper>
        adapter.replaceData(dataList)
        // Jumps to currentPosition without a scroll animation.
        binding.vpImage.setCurrentItem(currentPosition, false)
    }

    private fun observerList() {
        viewModel.getEmojiListField().observe(this, object : ResponseObserver<EmojiResult>() {
            override fun success(bean: BaseBean<EmojiResult>) {
                isLoadData = false
                if (bean.isSuccess()) {
                    // A reply for page 1 replaces the list, and any later page is appended after
                    // the items already shown.
                    if (viewModel.getPageIndex() == 1) {
                        bean.data?.let {
                            adapter.replaceData(it.wallpaperListllpaper)
                        }
                    } else {
                        bean.data?.let {
                            adapter.addData(it.wallpaperListllpaper)
                        }
                    }
                    // A missing data object counts as zero items, so it also ends paging.
                    val size = bean.data?.wallpaperListllpaper?.size ?: 0
                    if (size == 0) {
                        isLastPage = true
                    }
                } else {
                    showToast(bean.message)
                }
            }
        })
    }

    private fun initClick() {
        binding.tvDownload.setOnClickListener(MultipleClickListener(View.OnClickListener {
            // getItem may return null, and then the click does nothing.
            val bean = adapter.getItem(currentPosition)
            bean?.let {
                downloadImage(it)
            }
        }))

        binding.tvUserInfo.setOnClickListener(MultipleClickListener(View.OnClickListener {
            val bean = adapter.getItem(currentPosition)
            bean?.let {
                showUserInfo(it, classId, className)
            }
        }))
    }

    private fun initViewPage() {
        // Keeps one neighbouring page on each side of the current one laid out.
        binding.vpImage.setOffscreenPageLimit(1)
        binding.vpImage.setAdapter(adapter)
        binding.vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This is compared before currentPosition is updated, so only forward swipes load,
                // and every forward swipe loads while more pages may exist. Example: moving from
                // item 3 to item 4 requests the next page, but moving from 4 back to 3 does not.
                if (position > currentPosition && !isLastPage && !isLoadData) {
                    loadNextPage()
                }
                currentPosition = position
                val bean = adapter.getItem(position)
                bean?.let {
                    // Publishes the selected item through currentData.
                    currentData.value = it
                }
            }
        })
        showBottomView()
    }

    /**
     * Shows the bottom card, both action buttons and the title containers, and paints the pager
     * background with backgroundColor.
     */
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
     * Hides the same views as showBottomView and leaves the pager background unchanged.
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

    private fun loadNextPage() {
        checkNetwork({
            // The flag and page index are set before the request, so a second swipe cannot start
            // another request, and the observer sees an index above 1 and appends the results.
            isLoadData = true
            viewModel.setPageIndex(viewModel.getPageIndex() + 1)
            val userId = UserManager.getInstance().getCurrentUser()?.userId
                ?: AppInfo.getInstance().getFirstInstallTime()
            viewModel.getEmojiListByClassId(classId, userId)
        })
    }

    override fun getCenterView(): View? {
        val textView = TextView(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        textView.layoutParams = layoutParams
        textView.text = "表情包"
        textView.gravity = Gravity.CENTER
        textView.setTextColor(getColor(R.color.color_FF333333))
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The 18dp title size is converted to pixels with DensityUtils and applied in pixel units.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(this, 18f).toFloat())
        return textView
    }

}
