/*
 * Footer view for the SmartRefreshLayout load-more gesture. It switches between a progress bar and
 * an end-of-list text. setNoMoreData records the flag and swaps the two views. onStateChanged
 * shows the progress bar again on a pull-up only while more data remains. The other RefreshFooter
 * callbacks keep the library's behaviour minimal: no horizontal drag, no auto-open and no colour
 * changes.
 */
package com.drarinex.common.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.drarinex.common.databinding.LoadmorefooterLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Load-more footer: a progress bar while loading, the "no more" text once the list has ended.
 */
class CommonLoadMoreFooter : LinearLayout, RefreshFooter {
    /**
     * Runs after the LinearLayout constructor, so context is set; the layout is attached to this
     * footer as its child.
     */
    private val binding = LoadmorefooterLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Checked by onStateChanged so that a pull-up after the list has ended keeps the progress bar
     * hidden.
     */
    private var noMoreData = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        binding.loadPro.visibility = if (noMoreData) View.GONE else View.VISIBLE
        binding.loadTvnomore.visibility = if (noMoreData) View.VISIBLE else View.GONE
        // Returning true tells the refresh layout that this footer shows the no-more-data state
        // itself.
        return true
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move with the content as it is pulled up.
        return SpinnerStyle.Translate
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // The progress bar is only shown here and never hidden, so after setNoMoreData(false) it
        // stays visible.
        if (!noMoreData && newState == RefreshState.PullUpToLoad) {
            binding.loadPro.visibility = View.VISIBLE
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returns 0, so no extra time is requested to show a finished state.
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
