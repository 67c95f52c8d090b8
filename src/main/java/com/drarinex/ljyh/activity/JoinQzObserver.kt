/*
 * Reacts to the join request: on success it logs the QZ id, shows the server message if there is
 * one and reloads the screen through loadData; otherwise it shows a fixed failure toast.
 */
package com.drarinex.ljyh.activity

import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.bean.ReqJoinQZResult

internal class JoinQzObserver(private val activity: QZDetailActivity) :
    ResponseObserver<ReqJoinQZResult>() {
    override fun success(bean: BaseBean<ReqJoinQZResult>) {
        if (bean.isSuccess()) {
            LogUtils.i("申请加入圈子：" + activity.currentQZ.id)
            if (bean.message != null) {
                activity.showToast(bean.message)
            }
            activity.loadData()
        } else {
            activity.showToast("申请失败")
        }
    }
}
