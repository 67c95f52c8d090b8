/*
 * Item decoration that spaces a RecyclerView grid and paints the gaps. getItemOffsets splits each
 * column gap across the cells on either side of it and puts the row gap above every row except the
 * first. onDraw fills the areas above and to the right of each child with the paint colour.
 * Instances are only created through Builder, which resolves dimension and colour resources into
 * pixels and a colour value.
 */
package com.drarinex.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the cells of a grid: horizontalSpan between columns, verticalSpan between rows,
 * painted in the given colour.
 */
class GridItemDecorations private constructor(
    private val horizontalSpan: Int,
    private val verticalSpan: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * One Paint built at construction and reused on every draw.
     */
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views that are being removed and have no adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        // Without a GridLayoutManager the list is treated as one column with one row per position,
        // so only the top spacing applies.
        val manager = parent.layoutManager as? GridLayoutManager
        val spanCount = manager?.spanCount ?: 1
        val column = manager?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        val row = manager?.spanSizeLookup?.getSpanGroupIndex(position, spanCount) ?: position
        // Gives every column the same width loss. With 3 columns and horizontalSpan 30, the
        // left/right insets are 0/20, 10/10 and 20/0. Each cell loses 20, and each gap (20+10 or
        // 10+20) adds up to 30.
        outRect.left = column * horizontalSpan / spanCount
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount
        // The first row gets no top inset, so the grid starts flush.
        outRect.top = if (row > 0) verticalSpan else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Fills the strip above the child, widened by horizontalSpan on both sides so that it
            // also covers the corners where gaps cross.
            c.drawRect(child.left.toFloat() - horizontalSpan, child.top.toFloat() - verticalSpan,
                child.right.toFloat() + horizontalSpan, child.top.toFloat(), paint)
            // Fills the strip to the child's right, for the child's full height.
            c.drawRect(child.right.toFloat(), child.top.toFloat(),
                child.right.toFloat() + horizontalSpan, child.bottom.toFloat(), paint)
        }
    }

    /**
     * Every value defaults to 0 (no spacing and a colour value of 0) unless its setter is called.
     */
    class Builder(private val context: Context) {
        private var horizontalSpan = 0
        private var verticalSpan = 0
        private var color = 0

        /**
         * Resolves the dimension to whole pixels with this builder's context.
         */
        fun setHorizontalSpan(@DimenRes id: Int) = apply { horizontalSpan = context.resources.getDimensionPixelSize(id) }

        fun setVerticalSpan(@DimenRes id: Int) = apply { verticalSpan = context.resources.getDimensionPixelSize(id) }

        fun setColorResource(@ColorRes id: Int) = apply { color = ContextCompat.getColor(context, id) }

        fun build() = GridItemDecorations(horizontalSpan, verticalSpan, color)
    }
}
