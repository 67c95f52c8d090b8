/*
 * Contract for showing and hiding the empty-loading overlay, where time is a minimum display in
 * milliseconds, 1200 by default.
 */
package com.drarinex.core.base

interface IEmptyLoading {
    fun showEmptyLoading()
    fun dismissEmptyLoading(time: Long = 1200)
}
