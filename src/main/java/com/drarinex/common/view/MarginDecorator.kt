/*
 * Item decoration that spaces items along the scroll axis only. The first item gets marginStart on
 * its leading edge and margin/2 on its trailing edge, the last item gets marginEnd trailing, and
 * every other item gets margin/2 trailing. With margin 20, marginStart 16, marginEnd 16 and three
 * horizontal items, the offsets are left16/right10, right10 and right16.
 */
package com.drarinex.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class MarginDecorator(private var margin: Int, private var marginStart: Int, private var marginEnd: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * No extra space before the first item or after the last.
     */
    constructor(margin: Int) : this(margin, 0, 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For a view being removed this can be NO_POSITION (-1), which falls through to the
        // middle-item case.
        val index: Int = parent.getChildAdapterPosition(view)
        // Layout managers other than linear or staggered grid are treated as horizontal
        var isHorizontal = true
        val layoutManager = parent.layoutManager
        // GridLayoutManager is a LinearLayoutManager subclass, so it is covered here.
        if (layoutManager is LinearLayoutManager)
            isHorizontal = layoutManager.orientation == LinearLayoutManager.HORIZONTAL
        else if (layoutManager is StaggeredGridLayoutManager)
            isHorizontal = layoutManager.orientation == StaggeredGridLayoutManager.HORIZONTAL

        // A lone item matches this first-item branch, so marginEnd is never applied to it.
        if (index == 0 && isHorizontal) {
            outRect.left = marginStart
            outRect.right = margin / 2
        } else if (index == 0 && !isHorizontal) {
            outRect.top = marginStart
            outRect.bottom = margin / 2
        } else if (index == parent.adapter!!.itemCount - 1 && isHorizontal) {
            outRect.right = marginEnd
        } else if (parent.adapter!!.itemCount - 1 == index && !isHorizontal) {
            outRect.bottom = marginEnd
        } else if (isHorizontal) {
            outRect.right = margin / 2
        } else {
            outRect.bottom = margin / 2
        }
    }
}
