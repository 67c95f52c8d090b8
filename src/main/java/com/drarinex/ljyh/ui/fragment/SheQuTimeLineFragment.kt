/*
 * Shows a scrollable community timeline feed and lets the user act on each entry. The feed is
 * either the "follow" or the "common" one, chosen by the type argument. The pull-to-refresh layout
 * drives paging through the view model's page index for that feed, and loadData sends the request.
 * The observer registered in observerList then replaces or appends adapter data and closes the
 * refresh or load-more state. Adapter callbacks run follow, like, detail, user-page and circle
 * actions, and update the cached item in place when a request succeeds.
 */
package com.drarinex.ljyh.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drarinex.common.ext.checkLogin
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.base.ViewModelFragment
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.QZDetailActivity
import com.drarinex.ljyh.activity.TimeLineDetailsActivity
import com.drarinex.ljyh.activity.UserTimeLineActivity
import com.drarinex.ljyh.adapter.SheQuTimeLineAdapter
import com.drarinex.ljyh.bean.FollowResult
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import com.drarinex.ljyh.bean.ZanResult
import com.drarinex.ljyh.databinding.FraShequTimeLineBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.ShareUtils
import com.drarinex.ljyh.viewmodel.QZModel
import com.drarinex.ljyh.viewmodel.TimeLineViewModel
import java.io.File
import java.io.Serializable

class SheQuTimeLineFragment() : ViewModelFragment<FraShequTimeLineBinding, TimeLineViewModel>() {

    /**
     * Built on first use by this fragment itself, and used only to look up circle info when a
     * timeline entry's circle is tapped.
     */
    val qzViewModel by lazy { QZModel() }

    /**
     * Read from the arguments on every access. It falls back to an empty string when no type was
     * stored, which matches neither feed.
     */
    val type: String get() = arguments?.getString("type") ?: ""

    /**
     * type picks the feed: "follow" or "common". Any other value makes loadData, observerList and
     * the paging handlers do nothing. It is kept in the arguments, which Android hands back when
     * it recreates the fragment.
     */
    constructor(mType: String) : this() {
        arguments = Bundle().apply { putString("type", mType) }
    }

    override fun initView() {
        // initRv must run before initClick, because initClick registers a listener on mAdapter,
        // which initRv assigns.
        initSmart()
        initRv()
        initClick()

        // A press on the empty-state view hides it and starts a refresh. Returning false leaves
        // the touch event unconsumed, so it keeps propagating.
        binding.linEmpty.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.linEmpty.visibility = View.GONE
                binding.smart.autoRefresh()
            }
            return@setOnTouchListener false
        }
    }

    override fun initData() {
        // Sends the first request before the observer is attached. Both calls read the same type,
        // so the observer always listens to the feed that was requested.
        loadData()

        observerList()
    }

    private fun loadData() {
        checkNetwork({
            LogUtils.i("社区作品列表：$type")
            // Without a logged-in user, the first install time stands in as the id. The same
            // expression recurs in every handler below.
            val userId = UserManager.getInstance().getCurrentUser()?.userId ?: AppInfo.getInstance().getFirstInstallTime()
             if(TextUtils.equals(type, "follow")) {
                 viewModel.getSheQuFollowList(userId)
            } else if(TextUtils.equals(type, "common")) {
                viewModel.getSheQuCommonList(userId)
            }
        })
    }

    private fun observerList() {
        if(TextUtils.equals(type, "follow")) {
            viewModel.shequTimeLineFollowField.observe(this, object : ResponseObserver<Any>() {
                override fun success(bean: BaseBean<Any>) {
                    dismissEmptyLoading()
                    if (bean.isSuccess) {
                        // Page 1 (set on refresh or at start) replaces the list, and later pages
                        // append to it. For example, index 2 adds its items after the first page's
                        // items.
                        if (viewModel.shequFollowPageIndex == 1) {
                            bean.data?.let { mAdapter.replaceData(it as List<SheQuTimeLineBean>) }
                        } else {
                            bean.data?.let { mAdapter.addData(it as List<SheQuTimeLineBean>) }
                        }
                        // An empty or null page means the server has no more entries, so load-more
                        // is turned off until the next refresh resets it.
                        if((bean.data as List<*>?)?.size ?: 0 == 0) {
                            binding.smart.finishLoadMoreWithNoMoreData()
                        }
                        if (mAdapter.itemCount == 0) {
                            binding.linEmpty.visibility = View.VISIBLE
                        } else {
                            binding.linEmpty.visibility = View.GONE
                        }
                    } else {
                        showToast(this@SheQuTimeLineFragment, bean.message)
                        // A failed request steps the index back, floored at 1, so the next
                        // load-more asks for the same page again. For example, a failure at page 3
                        // drops the index to 2, and the next load-more raises it back to 3.
                        if (viewModel.shequFollowPageIndex > 1) viewModel.shequFollowPageIndex--
                    }
                    // Both the refresh and the load-more states are finished on every response,
                    // because the response carries no sign of which gesture started the request.
                    binding.smart.finishRefresh()
                    binding.smart.finishLoadMore()
                }
            })
        } else if(TextUtils.equals(type, "common")) {
            // Mirrors the follow branch exactly, but reads and writes the common feed's page
            // index.
            viewModel.shequTimeLineCommonField.observe(this, object : ResponseObserver<Any>() {
                override fun success(bean: BaseBean<Any>) {
                    dismissEmptyLoading()
                    if (bean.isSuccess) {
                        if (viewModel.shequCommonPageIndex == 1) {
                            bean.data?.let { mAdapter.replaceData(it as List<SheQuTimeLineBean>) }
                        } else {
                            bean.data?.let { mAdapter.addData(it as List<SheQuTimeLineBean>) }
                        }
                        if((bean.data as List<*>?)?.size ?: 0 == 0) {
                            binding.smart.finishLoadMoreWithNoMoreData()
                        }
                        if (mAdapter.itemCount == 0) {
                            binding.linEmpty.visibility = View.VISIBLE
                        } else {
                            binding.linEmpty.visibility = View.GONE
                        }
                    } else {
                        showToast(this@SheQuTimeLineFragment, bean.message)
                        if (viewModel.shequCommonPageIndex > 1) viewModel.shequCommonPageIndex--
                    }
                    binding.smart.finishRefresh()
                    binding.smart.finishLoadMore()
                }
            })
        }
    }

    private fun initSmart() {
        binding.smart.setEnableRefresh(true)
        binding.smart.setEnableLoadMore(true)
        // Load-more and refresh both end in loadData. They differ only in whether the page index
        // is incremented or reset to 1.
        binding.smart.setOnLoadMoreListener { loadNextData() }
        binding.smart.setOnRefreshListener {
            if(TextUtils.equals(type, "follow")) {
                viewModel.shequFollowPageIndex = 1
            } else if(TextUtils.equals(type, "common")) {
                viewModel.shequCommonPageIndex = 1
            }
            loadData()
        }
    }

    /**
     * The index is raised before loadData reads it, so the request asks for the next page.
     * Failures roll it back in the observer.
     */
    private fun loadNextData() = checkNetwork({
        if(TextUtils.equals(type, "follow")) {
            viewModel.shequFollowPageIndex++
        } else if(TextUtils.equals(type, "common")) {
            viewModel.shequCommonPageIndex++
        }
        loadData()
    })

    private fun initClick() {
        // The whole item is passed as a Serializable extra, with its user name and head image sent
        // separately. onPL does the same but first goes through checkLogin.
        mAdapter.setOnItemClickListener { position, viewHolder ->
            val itemData = mAdapter.getItem(position)
            val intent = Intent(context, TimeLineDetailsActivity::class.java)
            intent.putExtra("timeLine", itemData as Serializable)
            intent.putExtra("userName", itemData.userName)
            intent.putExtra("userHead", itemData.headImage)
            startActivity(intent)
        }
    }

    lateinit var mAdapter: SheQuTimeLineAdapter

    private fun initRv() {
        // The adapter receives the feed type, so it can render per-feed differences.
        mAdapter = SheQuTimeLineAdapter(type)
        mAdapter.setTimeLineOptionCallBack(object : SheQuTimeLineAdapter.TimeLineOptionCallBack {
            override fun onUser(position: Int, view: View, targetUserId: Long) {
                val userId = UserManager.getInstance().getCurrentUser()?.userId ?: AppInfo.getInstance().getFirstInstallTime()
                // Tapping one's own avatar does nothing. Otherwise the user page opens, with
                // isFollow taken from the item's publishFollowId flag, where 1 means followed.
                if(userId != targetUserId) {
                    val intent = Intent(context, UserTimeLineActivity::class.java)
                    intent.putExtra("userId", targetUserId)
                    intent.putExtra("isFollow", mAdapter.getItem(position)?.publishFollowId == 1)
                    startActivity(intent)
                }
            }

            override fun onFollow(position: Int, view: View, targetUserId: Long) {
                checkLogin(this) {
                    val userId = UserManager.getInstance().getCurrentUser()?.userId ?: AppInfo.getInstance().getFirstInstallTime()
                    viewModel.follow(userId, targetUserId).asLiveData().observe(this@SheQuTimeLineFragment, object : ResponseObserver<FollowResult>() {
                        override fun success(bean: BaseBean<FollowResult>) {
                            if (bean.isSuccess) {
                                // Marks the cached item as followed and hides the tapped follow
                                // view directly, without notifying the adapter.
                                mAdapter.getItem(position)?.publishFollowId = 1
                                view.visibility = View.GONE
                                showToast(this@SheQuTimeLineFragment, "关注成功")
                            }
                        }
                    })
                }
            }

            override fun onShare(position: Int, view: View, targetUserId: Long) {
                val files = ArrayList<File>()
                ShareUtils.shareImageFiles(context, files)
            }

            override fun onPL(position: Int, view: View, targetUserId: Long) {
                checkLogin(this) {
                    val itemData = mAdapter.getItem(position)
                    val intent = Intent(context, TimeLineDetailsActivity::class.java)
                    intent.putExtra("timeLine", itemData as Serializable)
                    intent.putExtra("userName", itemData.userName)
                    intent.putExtra("userHead", itemData.headImage)
                    startActivity(intent)
                }
            }

            override fun onZan(position: Int, view: View, targetUserId: Long) {
                checkLogin(this) {
                    val userId = UserManager.getInstance().getCurrentUser()?.userId ?: AppInfo.getInstance().getFirstInstallTime()
                    // This assumes the tapped view is a LinearLayout whose first child is the like
                    // icon, since both casts fail on any other layout.
                    val imageView = (view as LinearLayout).getChildAt(0) as ImageView
                    // publishLikeId 1 means the current user already likes the entry, so the tap
                    // cancels the like. Any other value sends a new like.
                    if(mAdapter.getItem(position)?.publishLikeId == 1) {
                        mAdapter.getItem(position)?.let { it ->
                            viewModel.cancelZan(userId, it.id).asLiveData().observe(this@SheQuTimeLineFragment, object : ResponseObserver<ZanResult>() {
                                override fun success(bean: BaseBean<ZanResult>) {
                                    if (bean.isSuccess) {
                                        mAdapter.getItem(position)?.let {
                                            // For example, a liked item with likeCount 5 becomes 4
                                            // with publishLikeId 0. notifyItemChanged then rebinds
                                            // that row, and the icon is also swapped directly.
                                            it.likeCount = mAdapter.getItem(position)?.likeCount!! - 1
                                        }
                                        mAdapter.getItem(position)?.publishLikeId = 0
                                        mAdapter.notifyItemChanged(position)
                                        imageView.setImageResource(R.drawable.ic_time_line_zan)
                                        showToast(this@SheQuTimeLineFragment, "取消成功")
                                    }
                                }
                            })
                        }
                    } else {
                        mAdapter.getItem(position)?.let {
                            viewModel.zan(userId, it.id).asLiveData().observe(this@SheQuTimeLineFragment, object : ResponseObserver<ZanResult>() {
                                override fun success(bean: BaseBean<ZanResult>) {
                                    if (bean.isSuccess) {
                                        mAdapter.getItem(position)?.let {
                                            // The reverse case: an item with likeCount 5 that is
                                            // not liked becomes 6 with publishLikeId 1.
                                            it.likeCount = mAdapter.getItem(position)?.likeCount!! + 1
                                        }
                                        mAdapter.getItem(position)?.publishLikeId = 1
                                        mAdapter.notifyItemChanged(position)
                                        imageView.setImageResource(R.drawable.ic_time_line_zan_selected)
                                        showToast(this@SheQuTimeLineFragment, "点赞成功")
                                    }
                                }
                            })
                        }
                    }
                }
            }

            override fun onJoinQz(position: Int, view: View, targetUserId: Long) {
                checkLogin(this) {
                    // Starts a feed refresh, and then, separately, looks up the entry's circle by
                    // circleId.
                    binding.smart.autoRefresh()
                    val userId = UserManager.getInstance().getCurrentUser()?.userId ?: AppInfo.getInstance().getFirstInstallTime()
                    mAdapter.getItem(position)?.let {
                        qzViewModel.queryQZInfo(userId, it.circleId).asLiveData().observe(this@SheQuTimeLineFragment, object : ResponseObserver<QZBean?>() {
                            override fun success(bean: BaseBean<QZBean?>) {
                                // The circle detail screen opens only when the lookup succeeds and
                                // returns data. A failed lookup shows nothing.
                                if (bean.isSuccess && bean.data != null) {
                                    val intent = Intent(
                                        requireActivity(),
                                        QZDetailActivity::class.java
                                    )
                                    intent.putExtra("qzBean", bean.data)
                                    startActivity(intent)
                                }
                            }
                        })
                    }
                }
            }

        })
        binding.rvData.layoutManager = LinearLayoutManager(binding.rvData.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (binding.rvData.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        (binding.rvData.itemAnimator as SimpleItemAnimator).changeDuration = 0
        binding.rvData.adapter = mAdapter
    }
}
