/*
 * Lists the members of one QZBean in a paged, pull-to-refresh list and lets entries be removed.
 * The page number is kept in the view model's qzMemberPageNo: refresh resets it to 1, load-more
 * increments it, and loadData then requests members for the current user and circle. One observer
 * on qzMemberListField reads that same counter to decide whether a response replaces the list or
 * is appended to it. For this reason the counter must be set before each request is made.
 */
package com.drarinex.ljyh.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.QZSettingMemberAdapter
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.bean.QZMemberResult
import com.drarinex.ljyh.databinding.AcQzSettingMemberBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.QZModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QZSettingMemberActivity : Hilt_QZSettingMemberActivity<QZModel, AcQzSettingMemberBinding>() {
    /**
     * Created in initRv, which must run before initClick registers the removal callback on it.
     */
    lateinit var mAdapter: QZSettingMemberAdapter
    lateinit var currentQZ: QZBean
    override fun initData() {
        // Starts from the first page, so the first response replaces the list rather than being
        // appended to it.
        viewModel.qzMemberPageNo = 1
        loadData()
        observerList()
    }

    override fun getCenterView(): View {
        return TextView(this).apply {
            text = "成员设置"
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18f
        }
    }

    override fun getExtras(bundle: Bundle) {
        super.getExtras(bundle)
        currentQZ = intent.getSerializableExtra("qzBean") as QZBean
        if (currentQZ == null) finish()
    }

    override fun initView() {
        initSmart()
        initRv()
        initClick()
        // Tapping the empty placeholder hides it and starts a refresh, which goes through the
        // refresh listener and reloads page 1. Returning false leaves the touch event unconsumed.
        binding.linEmpty.setOnTouchListener { _, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                binding.linEmpty.visibility = View.GONE
                binding.smart.autoRefresh()
            }
            return@setOnTouchListener false
        }
    }

    private fun initSmart() {
        binding.smart.setEnableRefresh(true)
        binding.smart.setEnableLoadMore(true)
        binding.smart.setOnLoadMoreListener {
            // Advanced before the request is made; the list observer rolls it back if the response
            // fails.
            viewModel.qzMemberPageNo++
            loadData()
        }
        binding.smart.setOnRefreshListener {
            viewModel.qzMemberPageNo = 1
            loadData()
        }
    }

    private fun initRv() {
        // With no signed-in user, the first install time is used as the user id for the adapter
        // and for every request made on this screen.
        val userId = UserManager.getInstance().getCurrentUser()?.userId
            ?: AppInfo.getInstance().getFirstInstallTime()
        mAdapter = QZSettingMemberAdapter(userId)
        binding.rvData.layoutManager = LinearLayoutManager(binding.rvData.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvData.adapter = mAdapter
    }

    private fun initClick() {
        mAdapter.setMOptionCallBack(object : QZSettingMemberAdapter.QZSettingMemberOptionCallBack {
            override fun removeMember(position: Int, view: View) {
                val userId = UserManager.getInstance().getCurrentUser()?.userId
                    ?: AppInfo.getInstance().getFirstInstallTime()
                val mem = mAdapter.getItem(position)
                if (mem != null) {
                    viewModel.removeQZMember(userId, currentQZ.id, mem.userId)
                        .asLiveData()
                        .observe(this@QZSettingMemberActivity, object : ResponseObserver<QZMemberResult?>() {
                                override fun success(bean: BaseBean<QZMemberResult?>) {
                                    if (bean.isSuccess()) {
                                        LogUtils.i("移除成员成功：${currentQZ.id}")
                                        // Finds the member again by identity because the list may
                                        // have been refreshed or shifted since the tap, so the
                                        // original position may no longer point at it. If the
                                        // member is gone, nothing is removed.
                                        val index = (0 until mAdapter.itemCount).firstOrNull { mAdapter.getItem(it) === mem }
                                        if (index != null) mAdapter.remove(index)
                                    } else {
                                        this@QZSettingMemberActivity.showToast("请稍后重试")
                                    }
                                }
                            })

                }
            }
        })
    }

    /**
     * Uses the same user id fallback as initRv and queries the members of the circle held in
     * currentQZ.
     */
    private fun loadData() {
        checkNetwork({
            val userId = UserManager.getInstance().getCurrentUser()?.userId
                ?: AppInfo.getInstance().getFirstInstallTime()
            viewModel.loadQZMember(userId, currentQZ.id)
        })
    }

    private fun observerList() {
        viewModel.qzMemberListField.observe(this, object : ResponseObserver<QZMemberResult?>() {
            override fun success(bean: BaseBean<QZMemberResult?>) {
                if (bean.isSuccess()) {
                    // Page 1 means a refresh or the first load, so the records replace the list,
                    // and any later page is appended. For example, after two load-mores the
                    // counter is 3 and the records are added at the end.
                    if (viewModel.qzMemberPageNo == 1) {
                        bean.data?.let { mAdapter.replaceData(it.records) }
                    } else {
                        bean.data?.let { mAdapter.addData(it.records) }
                    }
                    val size = bean.data?.records?.size ?: 0
                    // An empty page, including an empty first page, marks the list as having no
                    // more data.
                    if (size == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Undoing the increment means the next load-more asks for the same page again.
                    // Page 1 is never decremented.
                    if (viewModel.qzMemberPageNo > 1) viewModel.qzMemberPageNo--
                    this@QZSettingMemberActivity.showToast(bean.message)
                }
                // Both finish calls run on every response, so neither spinner stays active,
                // whichever action started the request.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }

    override fun finish() {
        super.finish()
    }
}
