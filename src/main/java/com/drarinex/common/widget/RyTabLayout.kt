/*
 * Builds a horizontally scrolling tab strip. Each add or remove call updates the TabBean list and
 * the children of one inner LinearLayout at the same index, so entry i describes child i. A
 * ViewPager2 drives selection: a tab click sets the pager's current item, and the pager's page
 * callback stores that index, then posts a scroll and a redraw. onDraw paints the indicator under
 * the selected text tab and restyles every tab from the colour and size fields, so selection
 * styling is rebuilt on each draw. scrollToChild centres the chosen tab and reports its edges
 * through TabSelectedListener.
 */
package com.drarinex.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.drarinex.common.R
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.utils.auto.AutoUtils
import com.drarinex.core.ext.setDrawableRight
import com.drarinex.core.image.ImageLoaderPresenter
import java.util.ArrayList
import kotlin.math.ceil

class RyTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    /**
     * Single child of the scroll view. It holds the tab views in the same order as tabs.
     */
    private var parent: LinearLayout? = null
    private var indicatorColor = Color.WHITE
    private var textColor = -0
    private var selectedTextColor = -0
    /**
     * Stored in pixels. The 18f and 14f fallbacks are passed to getDimension as raw pixel values,
     * not dp.
     */
    private var selectedTextSize = 0f
    private var normalTextSize = 0f
    private var tabMargin = 0f
    var startMargin = 0f
    /**
     * When false, scrollToChild skips scrolling but still reports the tab location.
     */
    private var isScroll = false
    private var tabs: MutableList<TabBean?>? = null
    private var mListener: TabSelectedListener? = null
    private var mClickListener: TabClickListener? = null
    /**
     * Index into tabs of the selected tab. onDraw, showBg and the colour setters all read it.
     */
    private var cur_selected = 0
    /**
     * Zero, the default, turns the indicator off entirely.
     */
    private var indicatorHeight = 0
    /**
     * Bold paint at selectedTextSize. It sizes text tabs and gives the text height that every
     * vertical indicator position is built from.
     */
    private var measurePaint: Paint? = null
    private lateinit var paint: Paint
    private var viewPager: ViewPager2? = null
    private var
        /**
         * True draws a rectangle spanning the whole tab, false draws a fixed 20dp rounded bar
         * centred under it.
         */
        isDefault = true

    init {
        // Attributes are read before init(context) runs, because measurePaint takes its text size
        // from selectedTextSize.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RyTabLayout, 0, 0)
        try {
            textColor = array.getColor(R.styleable.RyTabLayout_normal_text_color, Color.parseColor("#666666"))
            selectedTextColor = array.getColor(R.styleable.RyTabLayout_selected_text_color, Color.BLACK)
            selectedTextSize = array.getDimension(R.styleable.RyTabLayout_selected_text_size, 18f)
            normalTextSize = array.getDimension(R.styleable.RyTabLayout_normal_text_size, 14f)
            tabMargin = array.getDimension(R.styleable.RyTabLayout_tab_margin, 0f)
            startMargin = array.getDimension(R.styleable.RyTabLayout_start_margin, 0f)
            isScroll = array.getBoolean(R.styleable.RyTabLayout_is_scroll, true)
            isDefault = array.getBoolean(R.styleable.RyTabLayout_is_default, true)
            indicatorColor = array.getColor(R.styleable.RyTabLayout_selected_indicator_color, Color.WHITE)
            indicatorHeight =
                array.getDimensionPixelOffset(R.styleable.RyTabLayout_selected_indicator_height, 0)
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            array.recycle()
        }
        init(context)
    }

    private fun init(context: Context) {
        tabs = ArrayList()
        parent = LinearLayout(context)
        parent!!.orientation = LinearLayout.HORIZONTAL
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // MATCH_PARENT plus centre gravity centres the row of tabs when they are narrower than the
        // strip.
        parent!!.gravity = Gravity.CENTER_HORIZONTAL
        parent!!.layoutParams = params
        parent!!.setBackgroundColor(Color.TRANSPARENT)
        addView(parent)
        measurePaint = Paint()
        measurePaint!!.style = Paint.Style.FILL
        measurePaint!!.textSize = selectedTextSize
        measurePaint!!.typeface = Typeface.defaultFromStyle(
            Typeface.BOLD
        )
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    /**
     * Without this call, clicks only notify TabClickListener and the selection never changes,
     * because cur_selected is only updated here, in removeTabAt and in removeAllTab.
     */
    fun setupViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        this.viewPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                cur_selected = position
                // Posting defers the scroll and the repaint to after the current message, so tabs
                // changed in the same frame have bounds to read. invalidate leads to onDraw, which
                // restyles the tabs.
                post {
                    scrollToChild(position)
                    invalidate()
                }
            }
        })
    }

    fun setTabSelectedListener(listener: TabSelectedListener) {
        mListener = listener
    }

    fun setTabClickListener(listener: TabClickListener) {
        mClickListener = listener
    }

    fun addTabText(name: String?) {
        addTab(name, -1)
    }

    fun addTabIcon(name: String, icon: Int) {
        addTabIcon(name, icon, -1)
    }

    @JvmOverloads
    fun addTabTextImage(name: String?, imageUrl: String?, index: Int = -1) {
        val frameLayout = FrameLayout(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL
        frameLayout.layoutParams = params
        frameLayout.setOnClickListener {
            // The index is looked up at click time, so tabs inserted or removed later still map to
            // the right pager page.
            val position = parent!!.indexOfChild(frameLayout)
            mClickListener?.onTabClick(position)
            viewPager?.currentItem = position
        }
        val tv = TextView(context)
        tv.gravity = Gravity.CENTER
        tv.text = name
        tv.setTextColor(textColor)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tv.contentDescription = name
        val tvParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The 10dp side margins set the width of the FrameLayout, since the image is centred over
        // the text rather than beside it.
        tvParams.leftMargin = DensityUtils.dip2px(context, 10f)
        tvParams.rightMargin = DensityUtils.dip2px(context, 10f)
        tvParams.gravity = Gravity.CENTER
        tv.layoutParams = tvParams
        frameLayout.addView(tv)
        val iv = ImageView(context)
        iv.scaleType = ImageView.ScaleType.FIT_XY
        val ivParams = FrameLayout.LayoutParams(
            DensityUtils.dip2px(context, 58f), (DensityUtils.dip2px(
                context,
                38f
            ) * AutoUtils.getScaleY(context)).toInt()
        )
        ivParams.gravity = Gravity.CENTER
        iv.layoutParams = ivParams
        frameLayout.addView(iv)
        // Hidden until the tab is selected. onDraw then swaps the text's and the image's
        // visibility.
        iv.visibility = INVISIBLE
        ImageLoaderPresenter.getInstance().loadImage(context, imageUrl, iv)
        val tabBean = TabBean()
        tabBean.text = name
        tabBean.type = 1
        tabBean.tab = frameLayout
        // A negative index appends. Otherwise both the list and the row insert at the same
        // position to stay aligned.
        if (index < 0) {
            tabs!!.add(tabBean)
            parent!!.addView(frameLayout)
        } else {
            tabs!!.add(index, tabBean)
            parent!!.addView(frameLayout, index)
        }
    }

    fun addTab(name: String?, index: Int) {
        val tv = TextView(context)
        // Width is fixed to the measured text. For example, a label measuring 40.7 px gets a 41 px
        // wide tab.
        val width = ceil(measurePaint!!.measureText(name)).toInt()
        // The width comes from measurePaint (bold, selected size), so a tab keeps its width when
        // it switches between normal and selected styling.
        val params = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        tv.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        tv.layoutParams = params
        tv.text = name
        tv.setTextColor(textColor)
        tv.setOnClickListener {
            val position = parent!!.indexOfChild(tv)
            mClickListener?.onTabClick(position)
            viewPager?.currentItem = position
        }
        val bean = TabBean()
        bean.text = name
        bean.type = 0
        bean.tab = tv
        if (index < 0) {
            tabs!!.add(bean)
            parent!!.addView(tv)
        } else {
            tabs!!.add(index, bean)
            parent!!.addView(tv, index)
        }
        // Margins are set after addView. They take effect in the layout that addView already
        // requested. Inner tabs get half of tabMargin on each side, so neighbours are a full
        // tabMargin apart: tabMargin 24 gives 12 + 12.
        if (tabs!!.indexOf(bean) != 0) {
            params.leftMargin = (tabMargin / 2).toInt()
            params.rightMargin = (tabMargin / 2).toInt()
        } else {
            params.leftMargin = startMargin.toInt()
            params.rightMargin = (tabMargin / 2).toInt()
            // When a text tab is inserted at index 0, the old first tab moves to index 1. Its left
            // margin, which was startMargin, is reset to the half gap.
            if (tabs!!.size > 1 && tabs!![1]!!.type == 0) {
                (tabs!![1]!!.tab!!.layoutParams as LinearLayout.LayoutParams).leftMargin = (tabMargin / 2).toInt()
            }
        }
    }

    /**
     * The label width is truncated rather than rounded up, then the drawable's minimum width is
     * added. A missing drawable throws at the !!.
     */
    fun addTabIcon(name: String, icon: Int, index: Int) {
        val drawable = context.getDrawable(icon)
        val tv = TextView(context)
        tv.setDrawableRight(drawable)
        val width = measurePaint!!.measureText(name).toInt() + drawable!!.minimumWidth
        val params = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        tv.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        tv.layoutParams = params
        tv.text = name
        tv.setTextColor(textColor)
        tv.setOnClickListener {
            val position = parent!!.indexOfChild(tv)
            mClickListener?.onTabClick(position)
            viewPager?.currentItem = position
        }
        val bean = TabBean()
        bean.text = name
        bean.type = 0
        bean.tab = tv
        if (index < 0) {
            tabs!!.add(bean)
            parent!!.addView(tv)
        } else {
            tabs!!.add(index, bean)
            parent!!.addView(tv, index)
        }
        if (tabs!!.indexOf(bean) != 0) {
            params.leftMargin = (tabMargin / 2).toInt()
            params.rightMargin = (tabMargin / 2).toInt()
        } else {
            params.leftMargin = startMargin.toInt()
            params.rightMargin = (tabMargin / 2).toInt()
        }
    }

    /**
     * View.draw calls onDraw before drawing children, so the indicator is painted beneath the tab
     * views. It is only drawn for type 0 tabs.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tabs!!.size == 0) {
            return
        }
        val bean = tabs!![cur_selected]
        if (indicatorHeight > 0 && bean!!.type == 0) {
            paint.color = indicatorColor
            val left: Int
            val top: Int
            val right: Int
            val bottom: Int
            // With h = descent − ascent = 24, tab bottom 100 and indicatorHeight 12: the common
            // base is 24 + (100 − 24) / 2 = 62, top is 62 − 12 + 20 = 70, and bottom is 62 + 10 =
            // 72.
            if (isDefault) {
                left = bean.tab!!.left
                top =
                    (measurePaint!!.descent() - measurePaint!!.ascent()).toInt() + (bean.tab!!.bottom - (measurePaint!!.descent() - measurePaint!!.ascent())
                        .toInt()) / 2 - indicatorHeight + 20
                right = bean.tab!!.right
                bottom =
                    (measurePaint!!.descent() - measurePaint!!.ascent()).toInt() + (bean.tab!!.bottom - (measurePaint!!.descent() - measurePaint!!.ascent())
                        .toInt()).toInt() / 2 + 10
                canvas.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paint
                )
            } else {
                // Tab centre minus 10dp, with right at left + 20dp, centres the bar. For a tab
                // from 100 to 160 at density 2: centre 130, left 110, right 150.
                val space = (
                        (bean.tab!!.right - bean.tab!!.left) / 2
                                + bean.tab!!.left
                                - DensityUtils.dip2px(
                    context, 10f
                ))
                left = space
                top = (measurePaint!!.descent() - measurePaint!!.ascent()).toInt() + (bean.tab!!.bottom - (measurePaint!!.descent() - measurePaint!!.ascent())
                    .toInt()) / 2 + DensityUtils.dip2px(context, 2f) + 10
                right = left + DensityUtils.dip2px(context, 20f)
                bottom = top + DensityUtils.dip2px(context, 4f)
                canvas.drawRoundRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    DensityUtils.dip2px(context, 2f).toFloat(),
                    DensityUtils.dip2px(
                        context, 2f
                    ).toFloat(),
                    paint
                )
            }
        }
        // Every tab is first reset to normal styling, then only the selected one is restyled
        // below. This undoes the previous selection without tracking it.
        for (i in tabs!!.indices) {
            val childBean = tabs!![i]
            if (childBean!!.type == 0) {
                val tv = childBean.tab as TextView
                tv.setTextColor(textColor)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
                tv.isSelected = false
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                val frameLayout = childBean.tab as FrameLayout
                val tv = frameLayout.getChildAt(0)
                val iv = frameLayout.getChildAt(1)
                tv.visibility = VISIBLE
                iv.visibility = INVISIBLE
            }
        }
        if (bean!!.type == 0) {
            val tv = bean.tab as TextView
            tv.setTextColor(selectedTextColor)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.isSelected = true
        } else {
            val frameLayout = bean.tab as FrameLayout
            val tv = frameLayout.getChildAt(0)
            val iv = frameLayout.getChildAt(1)
            tv.visibility = INVISIBLE
            iv.visibility = VISIBLE
        }
    }

    open fun scrollToChild(position: Int) {
        // Positions at or past the end are ignored. A null list counts as size 0.
        if (position >= if (tabs == null) 0 else tabs!!.size) {
            return
        }
        if (isScroll) {
            val tab = tabs!![position]!!.tab
            val x = tab!!.left + tab.width / 2
            // Centres the tab on the screen width, not the view width. With screen 1080, tab left
            // 900 and width 120: centre 960 > 540, so the strip scrolls to 420. Centres left of
            // mid-screen scroll back to 0.
            if (x > DensityUtils.getScreenWidth(context) / 2f) {
                val scrollPos = (tab.left + tab.width / 2 - DensityUtils.getScreenWidth(
                    context
                ) / 2f).toInt()
                smoothScrollTo(scrollPos, 0)
            } else {
                smoothScrollTo(0, 0)
            }
        }
        showBg()
    }

    /**
     * Reports the selected tab's horizontal edges and a text-based bottom to TabSelectedListener.
     * It uses cur_selected, not the position passed to scrollToChild.
     */
    private fun showBg() {
        val bean = tabs!![cur_selected]
        // Before the first layout, left is still 0, so startMargin is reported instead.
        val paddingLeft = if (ViewCompat.isLaidOut(bean!!.tab!!)) bean.tab!!.left else startMargin.toInt()
        val paddingTop = (measurePaint!!.descent() - measurePaint!!.ascent()).toInt() + (bean.tab!!.bottom - (measurePaint!!.descent() - measurePaint!!.ascent())
            .toInt()) / 2
        val paddingRight = bean.tab!!.right
        if (mListener != null) {
            mListener!!.onTabLocation(paddingLeft, 0, paddingRight, paddingTop)
        }
    }

    /**
     * The value is taken as pixels. Text tabs pick it up in the next onDraw. Tab widths stay as
     * measured at creation.
     */
    fun setTextSize(size: Int) {
        normalTextSize = size.toFloat()
    }

    fun setSelectedTextColor(selectedTextColor: Int) {
        this.selectedTextColor = selectedTextColor
        // Recolours only the tab at the pager's current item, so setupViewPager must have been
        // called first or the !! throws. onDraw reapplies the field on later draws.
        for (i in tabs!!.indices) {
            val bean = tabs!![i]
            if (bean!!.type == 0 && viewPager!!.currentItem == i) {
                val tv = bean.tab as TextView
                tv.setTextColor(selectedTextColor)
                continue
            }
            if (bean.type == 1 && viewPager!!.currentItem == i) {
                val frameLayout = bean.tab as FrameLayout
                val tv = frameLayout.getChildAt(0) as TextView
                tv.setTextColor(selectedTextColor)
            }
        }
    }

    fun setTextColor(color: Int) {
        textColor = color
        // The mirror of setSelectedTextColor: every tab except the pager's current item takes the
        // new colour, and the same ViewPager2 requirement applies.
        for (i in tabs!!.indices) {
            val bean = tabs!![i]
            if (bean!!.type == 0 && viewPager!!.currentItem != i) {
                val tv = bean.tab as TextView
                tv.setTextColor(color)
                continue
            }
            if (bean.type == 1 && viewPager!!.currentItem != i) {
                val frameLayout = bean.tab as FrameLayout
                val tv = frameLayout.getChildAt(0) as TextView
                tv.setTextColor(color)
            }
        }
    }

    fun removeTabAt(index: Int): TabBean? {
        // The view and the bean are removed at the same index to keep the two lists aligned.
        parent!!.removeViewAt(index)
        val removed = tabs!!.removeAt(index)
        // When the first tab is removed, a text tab that moves into first place takes startMargin
        // as its left margin.
        if (index == 0 && tabs!!.isNotEmpty() && tabs!![0]!!.type == 0) {
            (tabs!![0]!!.tab!!.layoutParams as LinearLayout.LayoutParams).leftMargin = startMargin.toInt()
        }
        // Clamps the selection into range. With 3 tabs and index 2 selected, removing index 2
        // leaves size 2 and selection 1. An empty list gives 0.
        if (cur_selected >= tabs!!.size) {
            cur_selected = maxOf(0, tabs!!.size - 1)
        }
        return removed
    }

    /**
     * 返回tab，空的话自己判空
     */
    fun getTab(index: Int): TabBean? {
        // An index out of range throws instead of returning null.
        return tabs!![index]
    }

    fun removeAllTab() {
        tabs!!.clear()
        parent!!.removeAllViews()
        cur_selected = 0
    }

    interface TabSelectedListener {
        /**
         * Receives the edges computed in showBg. The top argument is always 0.
         */
        fun onTabLocation(l: Int, t: Int, r: Int, b: Int)
    }

    interface TabClickListener {
        /**
         * Called with the child index before the pager page is changed.
         */
        fun onTabClick(position: Int)
    }

    /**
     * The type value selects what tab holds: 0 is a TextView, 1 is the FrameLayout built by
     * addTabTextImage.
     */
    class TabBean {
        var type = 0 //0: 文本，1：文本+图片

        var tab: View? = null
        var text: String? = null
        var iconUrl: String? = null
        var iconResId = 0
    }
}
