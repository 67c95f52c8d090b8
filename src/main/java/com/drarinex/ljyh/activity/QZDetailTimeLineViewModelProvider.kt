/*
 * Creates a new TimeLineViewModel on every call to the private provider function object.
 */
package com.drarinex.ljyh.activity

import com.drarinex.ljyh.viewmodel.TimeLineViewModel

private object QZDetailTimeLineViewModelProvider : () -> TimeLineViewModel {
    override fun invoke(): TimeLineViewModel {
        return TimeLineViewModel()
    }
}
