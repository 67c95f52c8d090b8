/*
 * Reports taps and long presses on RecyclerView rows to optional listeners without taking over
 * scrolling. Every constructor calls init, which builds a gesture detector and registers this view
 * as its own item touch listener. Each event that RecyclerView passes to onInterceptTouchEvent is
 * fed to the detector. On a single tap or long press, the detector finds the child under the touch
 * point, turns it into an adapter position and calls whichever listener is set at that moment.
 */
package com.drarinex.core.view.rv

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

class BaseRecyclerView : RecyclerView, RecyclerView.OnItemTouchListener {
    /**
     * Created in init by every constructor, so the !! uses in the touch callbacks rely on each
     * constructor path calling init.
     */
    private var mGestureDetectorCompat: GestureDetectorCompat? = null
    private var onItemClickLinstener: OnItemClickLinstener? = null
    private var onItemLongClickLinstener: OnItemLongClickLinstener? = null

    interface OnItemClickLinstener {
        fun onClick(position: Int, view: View)
    }

    interface OnItemLongClickLinstener {
        /**
         * The returned value is ignored by onLongPress.
         */
        fun onLongClick(position: Int, view: View): Void?
    }

    fun setOnItemClickListener(onItemClickLinstener: OnItemClickLinstener?) {
        this.onItemClickLinstener = onItemClickLinstener
    }

    fun setOnItemLongClickListener(onItemLongClickLinstener: OnItemLongClickLinstener?) {
        this.onItemLongClickLinstener = onItemLongClickLinstener
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        mGestureDetectorCompat = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val view = findChildViewUnder(e.x, e.y)
                if (view != null) {
                    // getChildAdapterPosition gives RecyclerView.NO_POSITION when the view has no
                    // adapter position, and that value is passed on unchanged.
                    val position = getChildAdapterPosition(view)
                    if (onItemClickLinstener != null) {
                        onItemClickLinstener!!.onClick(position, view)
                    }
                }
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                val view = findChildViewUnder(e.x, e.y)
                if (view != null) {
                    val position = getChildAdapterPosition(view)
                    if (onItemLongClickLinstener != null) {
                        onItemLongClickLinstener!!.onLongClick(position, view)
                    }
                }
            }
        })
        addOnItemTouchListener(this)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        mGestureDetectorCompat!!.onTouchEvent(e)
        // Returning false lets RecyclerView keep scrolling and lets children keep their own
        // clicks, because the detector only watches the stream. For the same reason RecyclerView
        // does not route the gesture to onTouchEvent below.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        mGestureDetectorCompat!!.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
