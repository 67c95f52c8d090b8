/*
 * Reports adapter items that have appeared on screen in a RecyclerView using a
 * LinearLayoutManager, passing each new batch to the callback. attach hooks two triggers, the
 * scroll becoming idle and adapter data changes, and both call exposure. exposure reads the
 * visible position range and filters it through the shared wpExposures set. Items are matched by
 * equals and hashCode, so an item equal to one already seen is not reported again. reset empties
 * the set so that every item can be reported again.
 */
package com.drarinex.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import kotlinx.coroutines.delay

/**
 * Reports items that become visible in a RecyclerView, each item only once until [reset].
 */
class RecycleViewExposureHelp<A : BaseRvViewBindAdapter<out T>, T>(
    val lifecycleOwner: LifecycleOwner,
    val callback: (List<T>) -> Unit
) {
    /**
     * Holds the items already reported. Both triggers share it, and only reset clears it.
     */
    val wpExposures = HashSet<T>()

    fun attach(adapter: A, recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter.mData.isEmpty()) {
                        return
                    }
                    exposure(recyclerView, adapter)
                }
            }
        })
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (adapter.mData.isEmpty()) {
                    return
                }
                // The coroutine is tied to the owner's lifecycle and waits 100 ms so that the new
                // data is laid out before the visible positions are read.
                lifecycleOwner.lifecycleScope.launchWhenCreated {
                    delay(100)
                    exposure(recyclerView, adapter)
                }
            }
        })
    }

    private fun exposure(recyclerView: RecyclerView, adapter: BaseRvViewBindAdapter<out T>) {
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager is also handled because it extends LinearLayoutManager. Other layout
        // managers report nothing.
        if (layoutManager is LinearLayoutManager) {
            var firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            // -1 means no item is visible. Example: if positions 3 to 6 are visible and the items
            // at 3 and 4 were already seen, the callback receives only the items at 5 and 6.
            if (firstPosition < 0) {
                return
            }
            val exposure = mutableListOf<T>()
            for (index in firstPosition..lastPosition) {
                // Positions where getItem returns null are skipped.
                adapter.getItem(index)?.let { item ->
                    if (!wpExposures.contains(item)) {
                        wpExposures.add(item)
                        exposure.add(item)
                    }
                }
            }
            if (exposure.isNotEmpty()) {
                callback.invoke(exposure)
            }
        }
    }

    fun reset() {
        wpExposures.clear()
    }
}
