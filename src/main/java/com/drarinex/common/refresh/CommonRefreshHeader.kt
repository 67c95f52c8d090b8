/*
 * Supplies a SmartRefreshLayout pull-to-refresh header that plays a PAG animation loaded from the
 * app's assets. Construction builds a fixed-height frame holding the PAGView. After that, the
 * refresh layout drives the header only through onStateChanged: playback starts when a pull begins
 * and stops when the state returns to None. The header translates with the content, declines
 * horizontal drag and auto-open, and returns a 500 ms finish delay for every result.
 */
package com.drarinex.common.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.drarinex.common.utils.DensityUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import org.libpag.PAGFile
import org.libpag.PAGView

class CommonRefreshHeader : LinearLayout, RefreshHeader {
    /**
     * Assigned in init, which both constructors call, so it exists before the layout sends any
     * callback.
     */
    private lateinit var pagView: PAGView

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        val container = FrameLayout(context)
        // LayoutParams here resolves to LinearLayout's, matching the parent that the container is
        // added to below. The height is fixed at 110dp.
        container.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(context,110f))

        pagView = PAGView(context).apply {
            // A repeat count of 0 makes the animation loop until stop() is called from
            // onStateChanged.
            setRepeatCount(0)
            composition = PAGFile.Load(context.assets, "loading/refresh_loading.pag")
        }
        container.addView(pagView)

        addView(container)

        // Centers the fixed-height container inside the header, whatever height the refresh layout
        // gives it.
        gravity = Gravity.CENTER
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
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

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The refresh layout waits this many milliseconds before retracting the header, whether or
        // not the refresh succeeded.
        return 500
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // States other than these two are ignored, so the loop keeps playing through release and
        // refreshing until the layout returns to None.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                // 开始拉动
                pagView.play()
            }
            RefreshState.None -> {
                // 结束
                pagView.stop()
            }
            else -> {
            }
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
