/*
 * Shows another user's profile header and a paged three-column grid of their timeline posts, with
 * follow and unfollow actions. getExtras reads the target user id and follow flag and picks which
 * header button shows; initData starts the first request and registers the one observer that
 * handles every page. That observer fills the header, replaces or appends list data based on the
 * view model's page index, and settles the load-more state. Load-more bumps the page index before
 * requesting, and a failed response rolls it back. Follow and unfollow each observe a one-off flow
 * and swap the follow button with the more menu.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.drarinex.common.ext.checkLogin
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.UserTimeLineListAdapter
import com.drarinex.ljyh.bean.FollowResult
import com.drarinex.ljyh.bean.ITimeLine
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import com.drarinex.ljyh.databinding.AcUserTimeLineBinding
import com.drarinex.ljyh.dialog.UserTimeLineMoreDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.TimeLineViewModel
import com.lxj.xpopup.XPopup
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * Description:用户动态
 */
@AndroidEntryPoint
class UserTimeLineActivity : Hilt_UserTimeLineActivity<AcUserTimeLineBinding>() {

    /**
     * Built on first access and shared by loading, follow and unfollow; it also holds the page
     * index that the load-more and observer logic read and change.
     */
    val viewModel by lazy {
        TimeLineViewModel()
    }

    /**
     * Last successful profile response; null until the first one arrives, so a detail click before
     * then passes null name and head.
     */
    var currentUserInfo: TimeLineUserInfoBean? = null
    /**
     * Stays 0 when the intent has no "userId" extra, which makes getExtras close the screen.
     */
    var targetUserId = 0L
    var isFollow = false
    lateinit var mAdapter: UserTimeLineListAdapter
    /**
     * Used both as the grid span count and in the adapter's size argument, so changing it keeps
     * the two in step.
     */
    val lineCount = 3
    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivMore.setOnClickListener { v ->
            checkLogin {
                showMoreDialog(v, targetUserId)
            }
        }
        binding.tvFollow.setOnClickListener { v ->
            checkLogin {
                // Uses the first install time as the requester id when no current user is
                // returned; loadData and unfollow repeat this rule.
                val currentUser = UserManager.getInstance().getCurrentUser()
                val userId = if (currentUser != null) {
                    currentUser.userId
                } else {
                    AppInfo.getInstance().firstInstallTime
                }
                viewModel.follow(userId, targetUserId).asLiveData()
                    .observe(this, object : ResponseObserver<FollowResult>() {
                        override fun success(bean: BaseBean<FollowResult>) {
                            if (bean.isSuccess) {
                                // Only a successful response swaps the buttons, leaving the more
                                // menu as the way to unfollow; failures change nothing here.
                                v.visibility = View.GONE
                                binding.ivMore.visibility = View.VISIBLE
                                showToast("关注成功")
                            }
                        }

                    })
            }

        }

        initSmart()
        initRV()

        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset runs from 0 when expanded to -totalScrollRange when fully
                // collapsed, so this branch means fully collapsed.
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // The visibility checks let the background change only on a real transition,
                    // not on every scroll callback.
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
    }

    private fun initSmart() {
        val smart = binding.smart
        // Refresh is off, so pages are only ever fetched through load-more.
        smart.setEnableRefresh(false)
        smart.setEnableLoadMore(true)
        smart.setOnLoadMoreListener {
            // Incremented before loading so the request asks for the next page; the observer
            // undoes this if the response fails.
            viewModel.timeLineUserInfoPageIndex++
            loadData()
        }
    }

    private fun initRV() {
        // With lineCount 3 the second argument is 30 + 2*2 = 34 dp converted to px, the
        // 2*(lineCount-1) term growing with the gaps between columns.
        mAdapter = UserTimeLineListAdapter(
            lineCount,
            ScreenUtil.dip2px(this, 30f + 2 * (lineCount - 1))
        )
        val decorations =
            GridItemDecorations.Builder(binding.rvData.context)
                .setHorizontalSpan(R.dimen.dp_2)
                .setVerticalSpan(R.dimen.dp_2)
                .setColorResource(R.color.Transparent)
                .build()
        binding.rvData.addItemDecoration(decorations)
        val layoutManager = GridLayoutManager(binding.rvData.context, lineCount)
        binding.rvData.layoutManager = layoutManager
        binding.rvData.adapter = mAdapter
        mAdapter.onItemClickListener =
            object : BaseRvViewBindAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                    //去动态详情
                    val data = mAdapter.getItem(position)
                    var intent = Intent(this@UserTimeLineActivity, TimeLineDetailsActivity::class.java)
                    // Name and avatar come from the cached profile, not from the post itself.
                    intent.putExtra("timeLine", data as ITimeLine)
                    intent.putExtra("userName", currentUserInfo?.userName)
                    intent.putExtra("userHead", currentUserInfo?.headImage)
                    startActivity(intent)
                }
            }
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        targetUserId = intent.getLongExtra("userId", 0)
        isFollow = intent.getBooleanExtra("isFollow",false)
        // Button visibility follows the caller's flag, not the server; the profile response never
        // updates it.
        if(isFollow){
            binding.ivMore.visibility = View.VISIBLE
            binding.tvFollow.visibility = View.GONE
        }else{
            binding.ivMore.visibility = View.GONE
            binding.tvFollow.visibility = View.VISIBLE
        }
        // Closes the screen when no valid target user was passed, after the buttons have already
        // been set.
        if (targetUserId == 0L) {
            finish()
        }
    }

    override fun initData() {
        loadData()

        observerList()

    }

    /**
     * Returns nothing; the result reaches the UI only through timeLineUserInfoField as handled in
     * observerList.
     */
    private fun loadData() {
        checkNetwork({
            val currentUser = UserManager.getInstance().getCurrentUser()
            val userId = if (currentUser != null) {
                currentUser.userId
            } else {
                AppInfo.getInstance().firstInstallTime
            }
            viewModel.timeLineUserInfo(userId, targetUserId)
        })
    }

    /**
     * Fills both the expanded header and the collapsed top bar with the same avatar and name,
     * falling back to the app logo while loading or on error.
     */
    private fun initUserView() {
        Glide.with(this)
            .asBitmap()
            .placeholder(R.mipmap.app_logo)
            .error(R.mipmap.app_logo)
            .load(currentUserInfo?.headImage)
            .into(binding.ivHead)
        binding.tvUsername.text = currentUserInfo?.userName
        // If the profile data is null this shows "ID: null".
        binding.tvId.text = "ID: ${currentUserInfo?.userId}"
        Glide.with(this)
            .asBitmap()
            .placeholder(R.mipmap.app_logo)
            .error(R.mipmap.app_logo)
            .load(currentUserInfo?.headImage)
            .into(binding.ivHead2)
        binding.tvUsername2.text = currentUserInfo?.userName
    }

    private fun observerList() {
        viewModel.timeLineUserInfoField.observe(this, object : ResponseObserver<TimeLineUserInfoBean>() {
            override fun success(bean: BaseBean<TimeLineUserInfoBean>) {
                if (bean.isSuccess) {
                    currentUserInfo = bean.data
                    initUserView()
                    binding.tvFollowNum.text = "${bean.data?.followCount}"
                    binding.tvFansNum.text = "${bean.data?.fansCount}"
                    // Page 1 replaces the list and any later page appends, so the page index must
                    // be right before each response lands.
                    if (viewModel.timeLineUserInfoPageIndex == 1) {
                        bean.data?.let {
                            mAdapter.replaceData(it.dynamicList)
                        }
                    } else {
                        bean.data?.let {
                            mAdapter.addData(it.dynamicList)
                        }
                    }
                    val dataCount = bean.data?.dynamicList?.size ?: 0
                    // Only an empty page stops load-more; a short but non-empty page leaves it
                    // enabled for one more request.
                    if (dataCount == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                    // The count label uses the adapter's total across all loaded pages, not the
                    // size of the latest page.
                    if (mAdapter.itemCount == 0) {
                        binding.tvTimeLineCount.text = "暂无动态"
                        binding.linEmpty.visibility = View.VISIBLE
                    } else {
                        binding.tvTimeLineCount.text = String.format("动态%d", mAdapter.itemCount)
                        binding.linEmpty.visibility = View.GONE
                    }
                } else {
                    showToast(bean.message)
                    // Rolls back the earlier increment so the next load-more retries the same
                    // page; page 1 is never decremented.
                    if (viewModel.timeLineUserInfoPageIndex > 1) {
                        viewModel.timeLineUserInfoPageIndex--
                    }
                }
                // Run on both success and failure so the load-more spinner always stops.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }

        })
    }

    /**
     * 更多操作弹窗(取消关注)
     */
    private fun showMoreDialog(iv_more: View, targetUserId: Long) {
        // The dialog gets the target id and calls back cancelFollow with it once the user picks
        // unfollow.
        val utlMoreDialog = UserTimeLineMoreDialog(this, targetUserId)
        utlMoreDialog.setMUserTimeLineMoreOptionCallBack(object :
            UserTimeLineMoreDialog.UserTimeLineMoreOptionCallBack {
            override fun cancelFollow(targetUserId: Long) {
                val currentUser = UserManager.getInstance().getCurrentUser()
                val userId = if (currentUser != null) {
                    currentUser.userId
                } else {
                    AppInfo.getInstance().firstInstallTime
                }
                viewModel.cancelFollow(userId, targetUserId).asLiveData()
                    .observe(this@UserTimeLineActivity, object : ResponseObserver<FollowResult>() {
                        override fun success(bean: BaseBean<FollowResult>) {
                            if (bean.isSuccess) {
                                // Hides the more button that opened the dialog and brings the
                                // follow button back, the reverse of a follow.
                                iv_more.visibility = View.GONE
                                binding.tvFollow.visibility = View.VISIBLE
                                showToast("取关成功")
                            }
                        }

                    })
            }


        })
        // Shown through XPopup with a dimmed background and no shift for the keyboard.
        XPopup.Builder(this)
            .hasShadowBg(true)
            .moveUpToKeyboard(false)
            .asCustom(utlMoreDialog)
            .show()
    }


}
