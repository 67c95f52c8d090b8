/*
 * Top-level factories, each building a new instance of the named class from its arguments on every
 * call and keeping no state of its own. Being internal, they can be called only from inside this
 * module.
 */
package com.drarinex.ljyh.activity

import android.view.View

/**
 * The actions, observers and callbacks that QZDetailActivity hands on, made from the classes beside
 * it.
 */
internal fun followAction(activity: QZDetailActivity, targetUserId: Long, position: Int, view: View) =
    FollowAction(activity, targetUserId, position, view)

internal fun plAction(activity: QZDetailActivity, position: Int) = OpenDetailAction(activity, position)

/**
 * The view comes first here, as in payUnlockObserver and lookAdUnlockObserver, while followAction
 * and moreLoginAction take it after the activity; each factory passes its arguments to the
 * constructor in the order it receives them.
 */
internal fun zanAction(view: View, activity: QZDetailActivity, position: Int) = ZanAction(view, activity, position)

internal fun joinSubmitLoginAction(activity: QZDetailActivity) = JoinQzAction(activity)

internal fun joinLoginAction(activity: QZDetailActivity) = JoinChooseDialogAction(activity)

internal fun moreLoginAction(activity: QZDetailActivity, view: View) = ShowMoreAction(activity, view)

internal fun settingLoginAction(activity: QZDetailActivity) = OpenSettingsAction(activity)

internal fun tubiListObserver(activity: QZDetailActivity) = WalletTopOnListObserver(activity)

internal fun payUnlockObserver(view: View, activity: QZDetailActivity, position: Int) = PayUnlockObserver(view, activity, position)

internal fun lookAdUnlockObserver(view: View, activity: QZDetailActivity) = LookAdUnlockObserver(view, activity)

internal fun joinQZObserver(activity: QZDetailActivity) = JoinQZResultObserver(activity)

internal fun exitQZCallBack(activity: QZDetailActivity) = ExitQZCallBack(activity)
