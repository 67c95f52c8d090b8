/*
 * ARouter provider that shows a popup from an Activity and returns its XPopup view. One overload
 * also takes a failedDismiss flag.
 */
package com.drarinex.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.lxj.xpopup.core.BasePopupView

interface IVipDialogService : IProvider {

    fun show(activity: Activity, previous_page: Int): BasePopupView

    fun show(activity: Activity, previous_page: Int, failedDismiss: Boolean): BasePopupView

}
