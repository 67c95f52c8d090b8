/*
 * Shows a swipeable pager of wallpaper items passed in through the intent, and fetches more items
 * of the same class as the user swipes. initView builds the pager and click handlers. initData
 * starts observing the view model's list, fills the adapter and jumps to the start position. Page
 * changes call loadNextPage, and the observer replaces or appends each result. The page callback
 * and the observer share isLoadData and isLastPage, which stop requests from overlapping or going
 * on after an empty result.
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

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.drarinex.common.bean.UserInfoBean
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
import com.drarinex.ljyh.adapter.MomentsDetailsAdapter
import com.drarinex.ljyh.bean.MomentsBgResult
import com.drarinex.ljyh.databinding.AcMomentsDetailsBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.WpDetailsViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay

import javax.inject.Inject

@AndroidEntryPoint
class MomentsDetailsActivity : Hilt_MomentsDetailsActivity<AcMomentsDetailsBinding>() {

    @Inject
    lateinit var adapter: MomentsDetailsAdapter

    /**
     * Set once a request returns no items. After that, page changes stop asking for more.
     */
    private var isLastPage: Boolean = false
    /**
     * True from the moment a request is sent until the observer gets any response, so swiping
     * during a request starts no second one.
     */
    private var isLoadData: Boolean = false
    var pageSize: Int = 12
    var pageIndex: Int = 1
    var classId: Long = -1L
    var className: String = ""
    private val backgroundColor = Color.WHITE


    /**
     * If an extra is missing, the defaults are 12 items per page, page 1, class -1 and an empty
     * class name.
     */
    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        pageSize = extras.getInt("pageSize", 12)
        pageIndex = extras.getInt("pageIndex", 1)
        classId = extras.getLong("classId", -1)
        className = extras.getString("className", "")
    }

    override fun initView() {
        // showBottomView, reached through initViewPage, passes flLeft and flCenter to
        // setViewVisibility with VISIBLE again.
        rootBinding.flLeft.gone()
        rootBinding.flCenter.gone()
        initViewPage()
        initClick()
    }

    override fun initData() {
        observerList()
        viewModel.pageSize = pageSize
        viewModel.pageIndex = pageIndex
        @Suppress("UNCHECKED_CAST")
        val dataList = intent.getSerializableExtra("dataList") as ArrayList<XWallpaper>
        adapter.replaceData(dataList)
        // When currentPosition is inside the list, the callback sees the position it already
        // holds, so this jump does not call loadNextPage.
        binding.vpImage.setCurrentItem(currentPosition, false)
    }

    /**
     * 延迟 2 秒后关闭当前页面。
     *
     */
    private fun observeImageLoadSuccess() {
        lifecycleScope.launchWhenCreated {
            delay(2000)
            finish()
        }
    }

    /**
     * 观察背景图列表数据，并根据返回的数据更新 UI
     */
    private fun observerList() {
        (viewModel as WpDetailsViewModel).momentsBgListField.observe(this, object : ResponseObserver<MomentsBgResult>() {
            override fun success(bean: BaseBean<MomentsBgResult>) {
                isLoadData = false
                if (bean.isSuccess()) {
                    // loadNextPage raises pageIndex before requesting, so a load started from page
                    // 1 asks for page 2 and takes the append branch.
                    if (viewModel.pageIndex == 1) {
                        bean.data?.let { adapter.replaceData(it.wallpaperListllpaper) }
                    } else {
                        bean.data?.let {
                            adapter.addData(
                                it.wallpaperListllpaper
                            )
                        }
                    }
                    // If data or its list is null, the count is 0, and that also marks the last
                    // page.
                    val size: Int = bean.data?.wallpaperListllpaper?.size ?: 0
                    if (size == 0) {
                        isLastPage = true;
                    }
                    viewModel.pageSize = pageSize
                    // Applies the current position again after the adapter changes, so the pager
                    // stays on the page being viewed.
                    binding.vpImage.setCurrentItem(currentPosition, false)
                } else {
                    showToast(bean.message)
                }
            }
        })
    }


    /**
     * Initialize click events
     *
     */
    private fun initClick() {
        binding.tvDownload.setOnClickListener(MultipleClickListener({
            // Acts on the item at currentPosition. If the adapter has no item there, the tap does
            // nothing.
            adapter.getItem(currentPosition)?.let {
                downloadImage(it)
            }
        }))
        binding.tvUserInfo.setOnClickListener(MultipleClickListener({
            adapter.getItem(currentPosition)?.let {
                showUserInfo(it, classId, className)
            }
        }))
    }


    /**
     * Set up the image pager and its page change handling
     *
     */
    private fun initViewPage() {
        binding.vpImage.apply {
            // Keeps one page on each side of the visible one attached, so neighbouring images are
            // ready.
            this.offscreenPageLimit = 1
            this.adapter = this@MomentsDetailsActivity.adapter
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // A new page is requested only when the selection moves to a different
                    // position, the last page was not reached and no request is in progress.
                    if (currentPosition != position && !isLastPage && !isLoadData) {
                        // For example, swiping from 0 to 1 raises pageIndex from 1 to 2. Further
                        // swipes are ignored until the response clears isLoadData.
                        loadNextPage()
                    }
                    // Updated after the check because the comparison needs the previous position.
                    currentPosition = position
                    this@MomentsDetailsActivity.adapter.getItem(position)?.apply {
                        currentData.value = this
                    }
                }
            })

        }
        showBottomView()
    }

    /**
     * Show the bottom view
     *
     */
    private fun showBottomView() {
        val viewArray = arrayOf(
            binding.cvBottom,
            binding.tvDownload,
            binding.tvUserInfo, rootBinding.flLeft,
            rootBinding.flCenter
        )
        setViewVisibility(View.VISIBLE, *viewArray)
        binding.vpImage.setBackgroundColor(backgroundColor)

    }

    /**
     * Hide the bottom view
     *
     */
    private fun goneBottomView() {
        val viewArray = arrayOf(
            binding.cvBottom,
            binding.tvDownload,
            binding.tvUserInfo, rootBinding.flLeft,
            rootBinding.flCenter
        )
        setViewVisibility(View.GONE, *viewArray)
    }

    /**
     * Request the next page of the current class when the network is available
     *
     */
    private fun loadNextPage() {
        checkNetwork({
            isLoadData = true
            viewModel.pageIndex++
            val currentUser: UserInfoBean? = UserManager.getInstance().getCurrentUser()
            // With no signed-in user, the app's first install time is sent in place of a user id.
            var userId = AppInfo.getInstance().firstInstallTime
            if (currentUser != null) {
                userId = currentUser.userId
            }
            viewModel.getMomentsList(
                classId.toLong(),
                userId
            )
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCenterView(): View? {
        val textView = TextView(this)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER
        textView.layoutParams = params
        textView.text = "背景图"
        textView.gravity = Gravity.CENTER
        textView.setTextColor(getColor(R.color.color_FF333333))
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        // The 18 is converted from dp to pixels and applied as px, so the title ignores the system
        // font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(this, 18f).toFloat());
        return textView
    }

}
