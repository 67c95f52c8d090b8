/*
 * CardView that redirects touches. When the last ACTION_DOWN landed below the top quarter of the
 * view, every event in that gesture is moved to a fixed y near the bottom, and x is kept.
 */
package com.drarinex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.CoreApplication

class AdViewGroup(context: Context, attrs: AttributeSet?): CardView(context, attrs) {

    private var downX = 0f
    private var downY = 0f
    private val distance = DensityUtils.dip2px(CoreApplication.application, 20f)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            this.downX = ev.x
            this.downY = ev.y
        }

        if (downY > height / 4 && ev != null)
            // For example, with height 400, paddingBottom 0 and distance 60px, y becomes 340.
            ev.setLocation(ev.x, height.toFloat() - paddingBottom - distance)

        return super.dispatchTouchEvent(ev)
    }

}
