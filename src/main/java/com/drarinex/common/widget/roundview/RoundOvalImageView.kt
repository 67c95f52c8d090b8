/*
 * Image view that clips its drawing to the oval inscribed in its current bounds.
 */
package com.drarinex.common.widget.roundview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to the oval of its bounds, for avatars.
 */
class RoundOvalImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Reused across draws so that onDraw does not allocate a new path each time.
     */
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // Rebuilt on every draw, so the oval follows any size change.
        path.reset()
        path.addOval(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // Balanced by restore, so the clip only covers the image drawing and not what the view
        // draws after onDraw.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
