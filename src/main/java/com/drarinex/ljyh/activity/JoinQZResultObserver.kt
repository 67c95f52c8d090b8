/*
 * Observes a join-circle reply for a QZDetailActivity. On success it toasts the server message
 * when there is one and reloads the screen data. On failure it toasts the message and opens the
 * product list.
 */
package com.drarinex.ljyh.activity

import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.bean.ReqJoinQZResult

class JoinQZResultObserver(private val activity: QZDetailActivity) :
    ResponseObserver<ReqJoinQZResult>() {
    override fun success(bean: BaseBean<ReqJoinQZResult>) {
        if (bean.isSuccess) {
            LogUtils.i("申请加入圈子：${activity.currentQZ.id}")
            if (bean.message!=null){
                activity.showToast(bean.message)
            }
            activity.loadData()
        } else {
            activity.showToast(bean.message)
            activity.loadProductListAndShow()
        }
    }
}
