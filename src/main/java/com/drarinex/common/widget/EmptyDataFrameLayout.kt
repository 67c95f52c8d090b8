/*
 * Wraps one list-holding child and an inflated empty-state layout, and shows one or the other
 * based on the item count of the first RecyclerView or ViewPager2 found inside. onFinishInflate
 * inflates the empty layout and finds the list, and loadLayout then counts the adapter's items and
 * sets both views' visibility. A global layout listener, active while attached, reruns that check
 * on each layout pass once showEmpty has been called. While offline it switches to the no-network
 * hint first.
 */
package com.drarinex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drarinex.common.R
import com.drarinex.common.databinding.LayoutEmptyDataBinding
import com.drarinex.common.utils.NetworkUtil
import com.drarinex.core.ext.gone
import com.drarinex.core.ext.invisible
import com.drarinex.core.ext.visible
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.view.rv.BaseRvViewBindAdapter

class EmptyDataFrameLayout : FrameLayout {
    private lateinit var binding: LayoutEmptyDataBinding
    /**
     * Built in the constructor, and added and removed with window attachment, so it only runs
     * while the view is attached.
     */
    var listener: ViewTreeObserver.OnGlobalLayoutListener
    var clickListener: OnEmptyClickListener? = null

    /**
     * The JVM name is changed so this does not clash with the property's generated setter; Kotlin
     * callers still write setClickListener.
     */
    @JvmName("clickListenerTo") fun setClickListener(value: OnEmptyClickListener?) { clickListener = value }
    /**
     * Set by showEmpty; until then, layout passes while connected do not rerun loadLayout.
     */
    private var isAuto = false
    private val text: String?
    private val text2: String?
    private var btnText: String?

    /**
     * 额外的检查
     */
    var isShowCallback: (() -> Boolean)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.EmptyDataFrameLayout)
        text = array.getString(R.styleable.EmptyDataFrameLayout_content_hint)
        text2 = array.getString(R.styleable.EmptyDataFrameLayout_content_hint_2)
        btnText = array.getString(R.styleable.EmptyDataFrameLayout_btn_text)
        array.recycle()
        // Runs on every layout pass. Offline, it always applies the network hint and calls
        // showEmpty; online, it restores the XML hints and rechecks only after showEmpty has run
        // once.
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (!NetworkUtil.isConnected(context)) {
                setHintBg(NO_NET_WORK_TEXT_TITLE, NO_NET_WORK_TEXT_SUBTITLE)
                showEmpty()
            } else {
                if (isAuto) {
                    setHintBg(text, text2)
                    loadLayout()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LayoutEmptyDataBinding.inflate(LayoutInflater.from(context), this, true)
        // One XML child plus the inflated empty layout gives two children. Any other count leaves
        // mListView null, and then loadLayout does nothing.
        if (childCount == 2) {
            val listView = getChildAt(0) as ViewGroup
            val emptyView = getChildAt(1) as ViewGroup
            emptyView.visibility = View.GONE
            // The first child may be the list itself; otherwise its subtree is searched.
            mListView = if (isRecycleView(listView)) listView else findListView(listView)
        }
        binding.btnRefresh.setOnClickListener(MultipleClickListener {
            clickListener?.click()
        })
        // Falls back to a built-in label when btn_text is not set in XML.
        binding.btnRefresh.text = btnText ?: "点我刷新"
    }

    fun setHintBg(text: String? = null, text2: String? = null) {
        binding.tvHint.text = text
        binding.tvHint2.text = text2
    }

    private var mListView: View? = null
    /**
     * Depth-first search. A list directly under parent is returned at once; otherwise a non-null
     * result from a later nested group replaces one found in an earlier group.
     */
    private fun findListView(parent: ViewGroup): View? {
        var rv: View? = null
        for (i in 0 until parent.childCount) {
            if (!isRecycleView(parent.getChildAt(i))) {
                if (parent.getChildAt(i) is ViewGroup) {
                    rv = findListView(parent.getChildAt(i) as ViewGroup) ?: rv
                }
            } else {
                return parent.getChildAt(i)
            }
        }
        return rv
    }

    fun setHint2Color(colorId: Int) {
        binding.tvHint2.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun showEmpty() {
        loadLayout()
        isAuto = true
    }

    private fun loadLayout() {
        // The refresh button is shown only while a clickListener is set, so taps always have a
        // receiver.
        if (childCount == 2 && mListView != null) {
            if (clickListener == null) {
                binding.btnRefresh.gone()
            } else {
                binding.btnRefresh.visible()
            }
            val listView = getChildAt(0)
            val emptyView = getChildAt(1)
            // A BaseRvViewBindAdapter is counted by its mData size, other adapters by itemCount,
            // and a missing adapter counts as 0.
            val count = when (mListView) {
                is RecyclerView -> {
                    val adapter = (mListView as RecyclerView).adapter
                    if (adapter is BaseRvViewBindAdapter<*>) {
                        adapter.mData.size
                    } else {
                        adapter?.itemCount ?: 0
                    }
                }
                is ViewPager2 -> {
                    val adapter = (mListView as ViewPager2).adapter
                    adapter?.itemCount ?: 0
                }
                else -> 0
            }

            // The hidden view is made invisible, so it keeps its layout space. For example, a
            // count of 0 shows the empty view and a count of 3 shows the list.
            if (isShowCallback == null) {
                if (count == 0) {
                    listView.invisible()
                    emptyView.visibility = View.VISIBLE
                } else {
                    listView.visibility = View.VISIBLE
                    emptyView.invisible()
                }
            } else {
                // When a callback is set, its result alone decides, whatever the count: true shows
                // the list and false shows the empty view.
                if (isShowCallback!!.invoke()) {
                    listView.visibility = View.VISIBLE
                    emptyView.invisible()
                } else {
                    listView.invisible()
                    emptyView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 是否是我们需要动态检查的列表
     */
    private fun isRecycleView(v: View): Boolean {
        return v is RecyclerView || v is ViewPager2
    }

    interface OnEmptyClickListener {
        fun click()
    }

    companion object {
        const val NO_NET_WORK_TEXT_TITLE = "网络连接失败"
        const val NO_NET_WORK_TEXT_SUBTITLE = "别着急，检查网络后再刷新一下吧"
    }
}
