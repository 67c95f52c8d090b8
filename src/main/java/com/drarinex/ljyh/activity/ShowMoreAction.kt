/*
 * Forwards a click to the activity's showMoreDialog, passing the view this action was built with.
 */
package com.drarinex.ljyh.activity

import android.view.View

internal class ShowMoreAction(
    private val activity: QZDetailActivity,
    private val view: View
) :
    () -> Unit {
    override fun invoke() {
        activity.showMoreDialog(view)
    }
}
