/*
 * Opens the detail for one bill. It reads "orderId" from the launching intent and closes when the
 * id is missing or negative. It then requests that order's detail from AccountViewModel for the
 * current user, or for the install-time id when no user is logged in, and observes the returned
 * flow as LiveData.
 */
package com.drarinex.ljyh.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.asLiveData
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.DealDetailInfoBean
import com.drarinex.ljyh.databinding.ActivityWalletDetailInfoBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel

//账单详情
class TubiDeallInfoActivity: TitleViewModelActivity<AccountViewModel, ActivityWalletDetailInfoBinding>() {

    /**
     * -1 means no order id was supplied.
     */
    var orderId: Long = -1

    override fun getCenterView(): View {
        return TextView(this).apply {
            text = "账单详情"
            setTypeface(null, Typeface.BOLD)
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18f
        }
    }

    override fun initData() {
        loadData()
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        // The -1 default means a missing extra fails the check on the next line.
        orderId = intent.getLongExtra("orderId", -1)
        if (orderId < 0) finish()
    }

    override fun initView() {
    }

    fun loadData() {
        var userInfo = UserManager.getInstance().getCurrentUser()
        val userId = userInfo?.userId ?: AppInfo.getInstance().firstInstallTime
        viewModel.run {
            // Each call turns a new flow into LiveData and observes it for the lifetime of this
            // activity.
            viewModel.getMoneyListInfoDetail(userId, orderId).asLiveData().observe(this@TubiDeallInfoActivity,
                object : ResponseObserver<DealDetailInfoBean>() {
                    override fun success(bean: BaseBean<DealDetailInfoBean>) {
                        if (bean.isSuccess) {

                        } else {
                        }
                    }
                })
        }
    }
}
