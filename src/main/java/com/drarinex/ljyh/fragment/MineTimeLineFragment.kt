/*
 * Shows the signed-in user's profile header and a paged list of that user's timeline posts.
 * initData fills the header from UserManager, resets the page index to 1 and calls loadData, which
 * asks TimeLineViewModel.mineInfo for data. observerList watches mineInfoField: on page 1 it
 * replaces the list, and on later pages it appends. Load-more raises the page index before each
 * request. onResume saves the current page in resumePageIndex and reloads page 1, and it keeps the
 * old list if the first post is unchanged. A result from the detail screen that reports a deletion
 * forces page 1 to replace the list.
 */
package com.drarinex.ljyh.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.ext.lastTime
import com.drarinex.core.base.BaseBean
import com.drarinex.core.base.ViewModelFragment
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.FollowAndFansActivity
import com.drarinex.ljyh.activity.TimeLineDetailsActivity
import com.drarinex.ljyh.activity.TubiActivity
import com.drarinex.ljyh.activity.VIPActivity
import com.drarinex.ljyh.adapter.MineTimeLineAdapter
import com.drarinex.ljyh.bean.ITimeLine
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import com.drarinex.ljyh.databinding.FraMineTimeLineBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.TimeLineViewModel

class MineTimeLineFragment: ViewModelFragment<FraMineTimeLineBinding, TimeLineViewModel>(), View.OnClickListener {

    /**
     * Request code passed to startActivityForResult on item click and matched again in
     * onActivityResult.
     */
    val TIME_LINE_DETAIL = 789

    /**
     * Set from the detail screen's result. While true, the observer skips the same-first-item
     * check, so page 1 always replaces the list. It is cleared once that replacement happens.
     */
    var hasDelete = false

    lateinit var mAdapter: MineTimeLineAdapter

    /**
     * Page index saved by onResume before it resets to 1. Example: after loading page 3 the user
     * resumes, so this becomes 3 and page 1 is fetched. If the first id matches, the index goes
     * back to 3, so the next load-more asks for page 4.
     */
    private var resumePageIndex = 1

    override fun initView() {
        initSmart()
        initRV()
        binding.ivSetting.setOnClickListener {
            startActivity(Intent(context, UserSettingActivity::class.java))
        }
        binding.linFollow.setOnClickListener {
            val intent = Intent(context, FollowAndFansActivity::class.java)
            intent.putExtra("type", "follow")
            startActivity(intent)
        }
        binding.linFans.setOnClickListener {
            val intent = Intent(context, FollowAndFansActivity::class.java)
            intent.putExtra("type", "fans")
            startActivity(intent)
        }
        // Swaps the compact top user bar in and out depending on whether the app bar is fully
        // collapsed.
        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The offset grows more negative as the bar collapses, so its absolute value
                // reaching totalScrollRange means fully collapsed. The visibility checks stop the
                // background from being reset on every offset callback.
                if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    if (binding.linTopUser.visibility == View.INVISIBLE) {
                        binding.linTopUser.visibility = View.VISIBLE
                        binding.linTopBac.setBackgroundColor(0)
                    }
                } else {
                    if (binding.linTopUser.visibility == View.VISIBLE) {
                        binding.linTopUser.visibility = View.INVISIBLE
                        binding.linTopBac.setBackgroundResource(R.drawable.ic_user_top_bac)
                    }
                }
            }
        })
        binding.tvJoinVip.setOnClickListener {
            startActivity(Intent(requireActivity(), VIPActivity::class.java))
        }
        binding.ivQb.setOnClickListener {
            startActivity(Intent(requireActivity(), TubiActivity::class.java))
        }
    }

    private fun initRV() {
        mAdapter = MineTimeLineAdapter()
        mAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                val item = mAdapter.getItem(position)
                val intent = Intent(context, TimeLineDetailsActivity::class.java)
                intent.putExtra("timeLine", item as ITimeLine)
                intent.putExtra("userName", UserManager.getInstance().currentUser?.userName)
                intent.putExtra("userHead", UserManager.getInstance().currentUser?.headImg)
                startActivityForResult(intent, TIME_LINE_DETAIL)
            }
        })
        val manager = LinearLayoutManager(binding.rvData.context)
        manager.orientation = RecyclerView.VERTICAL
        binding.rvData.layoutManager = manager
        binding.rvData.adapter = mAdapter
    }

    private fun initSmart() {
        val smart = binding.smart
        // Pull-to-refresh is off, so reloads come only from initData, onResume and the activity
        // result. Load-more raises the page index first, and the observer lowers it again if the
        // request fails.
        smart.setEnableRefresh(false)
        smart.setEnableLoadMore(true)
        smart.setOnLoadMoreListener {
            viewModel.mineTimeLinePageIndex++
            loadData()
        }
    }

    override fun initData() {
        // Without a current user, nothing is loaded and no observer is attached.
        UserManager.getInstance().currentUser ?: return
        //加载用户信息
        initUserView()
        viewModel.mineTimeLinePageIndex = 1
        loadData()
        // Called on each initData. observerList removes earlier observers first, so repeated calls
        // from setUserVisibleHint do not stack them.
        observerList()
    }

    private fun loadData() {
        checkNetwork {
            val user = UserManager.getInstance().currentUser
            if (user == null) {
                return@checkNetwork
            }

            // Uses the app's first-install time as the id when the user has no userId.
            viewModel.mineInfo(UserManager.getInstance().currentUser?.userId?:AppInfo.getInstance().firstInstallTime)
            // A member value of exactly 1 shows the VIP badge. Otherwise the badge is INVISIBLE,
            // so its layout space is kept.
            if (user.isMember == 1) {
                binding.ivVip.visibility = View.VISIBLE
            } else {
                binding.ivVip.visibility = View.INVISIBLE
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reloads only when the page becomes visible with an empty list. mAdapter is lateinit, so
        // initRV must have run before this, or the access throws.
        if (isVisibleToUser && (mAdapter.mData.isNullOrEmpty())) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the deeper page index so the observer can restore it if the list turns out
        // unchanged.
        resumePageIndex = viewModel.mineTimeLinePageIndex
        viewModel.mineTimeLinePageIndex = 1
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TIME_LINE_DETAIL && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A missing extra counts as false, and then nothing is reloaded.
                hasDelete = data.getBooleanExtra("hasDelete", false)
                if (hasDelete) {
                    viewModel.mineTimeLinePageIndex = 1
                    loadData()
                }
            }
        }
    }

    private fun observerList() {

        viewModel.mineInfoField.removeObservers(this)
        // Observed with the fragment as lifecycle owner, so callbacks stop when the fragment is
        // destroyed.
        viewModel.mineInfoField.observe(this, object: ResponseObserver<TimeLineUserInfoBean>() {
            override fun success(bean: BaseBean<TimeLineUserInfoBean>) {
                dismissEmptyLoading()
                if (bean.isSuccess) {
                    binding.tvFollowNum.text = "${bean.data?.followCount}"
                    binding.tvFansNum.text = "${bean.data?.fansCount}"
                    // Page 1 replaces the list. Any other page is appended in the else branch.
                    if (viewModel.mineTimeLinePageIndex == 1) {
                        if (bean.data != null && bean.data?.dynamicList != null) {
                            var isSame = false
                            if (!hasDelete && mAdapter.getItemCount() > 0) {
                                // Compares the first post id already shown with the first id
                                // returned. Equal ids are taken to mean the list is unchanged.
                                isSame = mAdapter.getItem(0)?.getTimeLineId() == bean.data!!.dynamicList!!.firstOrNull()?.timeLineId
                                if (isSame) {
                                    LogUtils.d("数据相同，不更新列表")
                                    // Restores the page reached before onResume, so the next
                                    // load-more continues from there.
                                    viewModel.mineTimeLinePageIndex = resumePageIndex
                                }
                            }
                            if (!isSame) {
                                hasDelete = false
                                resumePageIndex = 1
                                // Replacing happens only when the first post differs or a deletion
                                // was reported. Both flags are reset so the next resume starts
                                // clean.
                                bean.data?.dynamicList ?.let { mAdapter.replaceData(it) }
                            }
                        }
                    } else {
                        bean.data?.let {
                            mAdapter.addData(it.dynamicList)
                        }
                    }
                    // A null or empty list, on any page, disables further load-more.
                    if ((bean.data?.dynamicList?.size ?: 0) == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Undoes the increment from load-more so the same page is retried. The index
                    // never drops below 1.
                    if (viewModel.mineTimeLinePageIndex > 1) viewModel.mineTimeLinePageIndex--
                    if (bean.message != null) {
                        showToast(this@MineTimeLineFragment, bean.message)
                    }
                }
                // Both are finished after every response, so whichever indicator is active stops
                // spinning.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }

        })
    }


    /**
     * Fills both the expanded header and the collapsed top bar with the same avatar and name. The
     * app logo serves as placeholder and error image.
     */
    private fun initUserView() {
        val userBean = UserManager.getInstance().currentUser
        LogUtils.d(String.format("初始化用户view，name:%s, head: %s", userBean?.userName, userBean?.headImg))
        Glide.with(requireActivity()).load(userBean?.headImg)
            .placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(binding.ivHead)
        binding.tvUsername.setText(userBean?.userName)
        binding.tvId.setText("ID: ${userBean?.userId}")

        Glide.with(requireActivity()).load(userBean?.headImg)
            .placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(binding.ivHead2)
        binding.tvUsername2.setText(userBean?.userName)

    }


    override fun onClick(v: View) {
        // Updates lastTime only when at least 1000 ms have passed since the last accepted click.
        if (System.currentTimeMillis() - lastTime >= 1000) {
            lastTime = System.currentTimeMillis()
        }
    }
}
