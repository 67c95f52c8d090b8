/*
 * Shows one paged list of users, chosen by the type argument: "follow" loads followed accounts,
 * "fans" loads followers, and any other value loads and observes nothing. initView sets up the
 * refresh layout, the adapter and the empty view, and initData sends the first request and
 * observes the matching list on TimeLineViewModel. Refresh sets that list's page index in the view
 * model to 1, and load-more raises it, before calling loadData. The observer replaces rows when
 * the index is 1 and appends them otherwise. Follow buttons in the rows call follow or
 * cancelFollow and reload on success.
 */
package com.drarinex.ljyh.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.drarinex.common.ext.checkLogin
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.adapter.FollowFansAdapter
import com.drarinex.ljyh.bean.FollowFanBean
import com.drarinex.ljyh.bean.FollowResult
import com.drarinex.ljyh.databinding.FraFollowFansBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.TimeLineViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowFansFragment() :
    Hilt_FollowFansFragment<FraFollowFansBinding, TimeLineViewModel>() {

    // Kept in the arguments, which Android hands back when it recreates the fragment.
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * Read from the arguments on every access; empty when no type was stored, in which case every
     * follow/fans branch below is skipped.
     */
    val type: String get() = arguments?.getString("type") ?: ""

    /**
     * Set in initRv; reading it earlier throws because it is lateinit.
     */
    lateinit var mAdapter: FollowFansAdapter

    /**
     * initRv must run before initClick, because initClick registers a listener on mAdapter, which
     * only initRv creates.
     */
    override fun initView() {
        initSmart()
        initRv()
        initClick()
        binding!!.linEmpty.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Action 0 is MotionEvent.ACTION_DOWN: the first touch on the empty view hides it
                // and calls autoRefresh, which leads to the refresh listener set in initSmart.
                if (event?.action == 0) {
                    binding!!.linEmpty.visibility = View.GONE
                    binding!!.smart.autoRefresh()
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false
            }

        })
        // Any other type keeps the empty text that the layout sets.
        if (TextUtils.equals(type, "follow")) {
            binding!!.tvEmpty.text = "还有没有关注呢～"
        } else if (TextUtils.equals(type, "fans")) {
            binding!!.tvEmpty.text = "还有没有粉丝呢～"
        }
    }

    override fun initData() {
        loadData()
        observerList()
    }

    /**
     * No page is passed here; callers set the view model's page index before calling.
     */
    fun loadData() {
        checkNetwork({

            LogUtils.i(type)
            // With no current user, AppInfo's firstInstallTime is used as the id, and the same uid
            // goes into both arguments.
            var uid = UserManager.getInstance().getCurrentUser()?.userId ?: AppInfo.getInstance()
                .firstInstallTime
            if (TextUtils.equals(type, "follow")) {
                viewModel.getFollowUserList(uid, uid)
            } else if (TextUtils.equals(type, "fans")) {
                viewModel.getFansUserList(uid, uid)
            }
        })
    }

    /**
     * Only the list matching type is observed; responses for the other list, such as the one
     * requested after a follow, are not handled by this fragment.
     */
    private fun observerList() {
        if (TextUtils.equals(type, "follow")) {
            viewModel.followUserField.observe(this, object : ResponseObserver<List<FollowFanBean>>() {
                override fun success(bean: BaseBean<List<FollowFanBean>>) {
                    dismissEmptyLoading()
                    if (bean.isSuccess) {
                        // Page 1 means a first load or a refresh, so rows are replaced; later
                        // pages are appended. Null data leaves the adapter unchanged.
                        if (viewModel.followUserPageIndex == 1) {
                            bean.data?.let { mAdapter.replaceData(it) }
                        } else {
                            bean.data?.let {
                                mAdapter.addData(it)
                            }
                        }
                        // Parsed as (size ?: 0) == 0, so a null or empty page stops further
                        // load-more.
                        if (bean.data?.size ?: 0 == 0) {
                            binding!!.smart.finishLoadMoreWithNoMoreData()
                        }
                        // Depends on the whole adapter, not this page: an empty page 3 after two
                        // full pages keeps the list visible.
                        if (mAdapter.itemCount == 0) {
                            binding!!.linEmpty.visibility = View.VISIBLE
                        } else {
                            binding!!.linEmpty.visibility = View.GONE
                        }
                        // True when mData is null or empty.
                        if (mAdapter.mData?.isEmpty() != false) {
                            showToast("还没有关注任何人哟~")
                        }


                    } else {
                        // Undoes the increment from loadNextData so the next load-more asks for
                        // the same page again: a failure at page 3 sets it back to 2, and the next
                        // load-more raises it to 3. Page 1 is never lowered.
                        if (viewModel.followUserPageIndex > 1) viewModel.followUserPageIndex--
                        showToast(bean.message)
                    }
                    // Both finish calls run after success and failure alike, so neither spinner is
                    // left running.
                    binding!!.smart.finishRefresh()
                    binding!!.smart.finishLoadMore()
                }
            })

        } else if (TextUtils.equals(type, "fans")) {
            viewModel.fansUserField.observe(this, object : ResponseObserver<List<FollowFanBean>>() {
                override fun success(bean: BaseBean<List<FollowFanBean>>) {
                    dismissEmptyLoading()
                    // Same replace-or-append, empty-view and rollback rules as the follow branch,
                    // using the fans page index.
                    if (bean.isSuccess) {
                        if (viewModel.fansUserPageIndex == 1) {
                            bean.data?.let { mAdapter.replaceData(it) }
                        } else {
                            bean.data?.let {
                                mAdapter.addData(it)
                            }
                        }
                        if (bean.data?.size ?: 0 == 0) {
                            binding!!.smart.finishLoadMoreWithNoMoreData()
                        }
                        if (mAdapter.mData.isEmpty()) {
                            binding!!.linEmpty.visibility = View.VISIBLE
                        } else {
                            binding!!.linEmpty.visibility = View.GONE
                        }
                        if (mAdapter.mData?.isEmpty() != false) {
                            showToast("还没有粉丝哟~")
                        }

                    } else {
                        if (viewModel.fansUserPageIndex > 1) viewModel.fansUserPageIndex--
                        showToast(bean.message)
                    }
                    binding!!.smart.finishRefresh()
                    binding!!.smart.finishLoadMore()
                }
            })

        }
    }

    private fun initSmart() {
        val smart = binding!!.smart
        smart.setEnableRefresh(true)
        smart.setEnableLoadMore(true)

        // loadNextData raises the page index before requesting, so the response is appended as a
        // new page.
        smart.setOnLoadMoreListener {
            loadNextData()
        }
        // Resetting to 1 makes the observer replace the rows instead of appending them.
        smart.setOnRefreshListener {
            if (TextUtils.equals(type, "follow")) {
                viewModel.followUserPageIndex = 1
            } else if (TextUtils.equals(type, "fans")) {
                viewModel.fansUserPageIndex = 1
            }
            loadData()
        }
    }

    /**
     * The index must change before loadData, since the observer chooses between replace and append
     * from the index when the response arrives.
     */
    private fun loadNextData() {
        if (TextUtils.equals(type, "follow")) {
            viewModel.followUserPageIndex++
        } else if (TextUtils.equals(type, "fans")) {
            viewModel.fansUserPageIndex++
        }
        loadData()
    }

    private fun initClick() {
        mAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                // items have no click action
            }


        })
    }

    private fun initRv() {
        mAdapter = FollowFansAdapter(type)
        mAdapter.setFollowFansOptionCallBack(object : FollowFansAdapter.FollowFansOptionCallBack {
            override fun onFollowClick(
                position: Int,
                view: View,
                targetUserId: Long,
                followStatus: Int
            ) {

                // The follow action runs inside checkLogin's block; the uid fallback matches
                // loadData.
                checkLogin {
                    val currentUser = UserManager.getInstance().getCurrentUser()
                    var uid = currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
                    // followStatus 0 follows the target; 1 and 2 both cancel the follow and are
                    // handled the same way.
                    if (followStatus == 0) {
                        // Each click turns the returned flow into LiveData and adds a new observer
                        // tied to this fragment.
                        viewModel.follow(uid, targetUserId).asLiveData()
                            .observe(this@FollowFansFragment, object : ResponseObserver<FollowResult>() {
                                override fun success(bean: BaseBean<FollowResult>) {
                                    if (bean.isSuccess) {
                                        // A new follow changes both lists, so both are reset to
                                        // page 1 and requested again, though only the one matching
                                        // type is observed here.
                                        viewModel.fansUserPageIndex = 1
                                        viewModel.getFansUserList(uid, uid)

                                        viewModel.followUserPageIndex = 1
                                        viewModel.getFollowUserList(uid, uid)
                                        showToast("关注成功")
                                    }
                                }
                            })
                    } else if (followStatus == 1) {
                        // After unfollowing, only the current list is reset to page 1 and reloaded
                        // through loadData, which goes through checkNetwork again.
                        viewModel.cancelFollow(uid, targetUserId).asLiveData()
                            .observe(this@FollowFansFragment, object : ResponseObserver<FollowResult>() {
                                override fun success(bean: BaseBean<FollowResult>) {
                                    if (bean.isSuccess) {
                                        if (TextUtils.equals(type, "follow")) {
                                            viewModel.followUserPageIndex = 1
                                        } else if (TextUtils.equals(type, "fans")) {
                                            viewModel.fansUserPageIndex = 1
                                        }
                                        loadData()
                                        showToast("取关成功")
                                    }
                                }
                            })
                    } else if (followStatus == 2) {
                        viewModel.cancelFollow(uid, targetUserId).asLiveData()
                            .observe(this@FollowFansFragment, object : ResponseObserver<FollowResult>() {
                                override fun success(bean: BaseBean<FollowResult>) {
                                    if (bean.isSuccess) {
                                        if (TextUtils.equals(type, "follow")) {
                                            viewModel.followUserPageIndex = 1
                                        } else if (TextUtils.equals(type, "fans")) {
                                            viewModel.fansUserPageIndex = 1
                                        }
                                        loadData()
                                        showToast("取关成功")
                                    }
                                }
                            })
                    }
                }


            }
        })
        binding!!.rvData.layoutManager = LinearLayoutManager(binding!!.rvData.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding!!.rvData.adapter = mAdapter
    }
}
