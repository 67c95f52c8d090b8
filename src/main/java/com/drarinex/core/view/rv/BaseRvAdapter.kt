/*
 * Holds a list of items for a RecyclerView and creates holders from a view or layout id chosen per
 * view type. Filling each row is left to the subclass's onShowContent. The context used for
 * inflating comes from the RecyclerView on attach. On every bind, if the matching listener is set,
 * the row and any registered child ids get click listeners wrapped in MultipleClickListener. The
 * data methods change mData and then send matching change notifications, with a full refresh when
 * the list goes from empty to filled or back.
 */
package com.drarinex.core.view.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.core.help.MultipleClickListener

abstract class BaseRvAdapter<T>(val mData: ArrayList<T> = arrayListOf()) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Set only on attach, and onCreateViewHolder inflates with it, so holders need the adapter to
     * be attached first.
     */
    var mContext: Context? = null
    private val childClickIds: MutableList<Int> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null
    var onItemChildClickListener: OnItemChildClickListener? = null

    @JvmName("itemClickListener") fun setOnItemClickListener(listener: OnItemClickListener) { onItemClickListener = listener }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, viewHolder: ViewHolder)
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(position: Int, view: View?, viewHolder: ViewHolder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    /**
     * A view from getLayoutByType takes precedence. Otherwise the id from getLayoutIdByType is
     * inflated, and its default of 0 is not a valid layout, so subclasses override one of the two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View? = getLayoutByType(viewType)
        if (view == null) {
            val mLayoutInflater = LayoutInflater.from(mContext)
            val inflate = mLayoutInflater.inflate(getLayoutIdByType(viewType), parent, false)
            return ViewHolder(inflate)
        }
        return ViewHolder(view)
    }

    /**
     * The listeners capture the position at bind time, which is why the insert and remove methods
     * rebind the rows that follow.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onItemClickListener?.let {
            holder.itemView.setOnClickListener(
                    MultipleClickListener(View.OnClickListener { v ->
                        it.onItemClick(position, holder)
                    })
            )
        }
        onItemChildClickListener?.let {
            childClickIds.forEach { id ->
                holder.findViewById<View>(id)?.let { view ->
                    view.setOnClickListener(
                            MultipleClickListener(View.OnClickListener { v ->
                                it.onItemChildClick(position, view, holder)
                            })
                    )
                }
            }
        }
        onShowContent(holder, position)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Does a full refresh when the list size equals size: after adding n items to an empty list
     * (size n), or when remove leaves it empty (size 0).
     */
    private fun compatibilityDataSizeChanged(size: Int) {
        if (mData.size == size) {
            notifyDataSetChanged()
        }
    }

    open fun addChildItemClick(vararg id: Int) {
        for (i in id) {
            childClickIds.add(i)
        }
    }

    open fun addData(newData: Collection<T>) {
        this.mData.addAll(newData)
        notifyItemRangeInserted(mData.size - newData.size, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun addData(position: Int, data: T) {
        mData.add(position, data)
        notifyItemInserted(position)
        compatibilityDataSizeChanged(1)
        // Rebinds the rows after the insert so their click listeners report the new positions. For
        // example, with 6 items after inserting at 2, this rebinds 3 rows starting at 3.
        notifyItemRangeChanged(position + 1, mData.size - position - 1)
    }

    open fun remove(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged(0)
        // With 5 items, removing position 1 leaves 4 and rebinds positions 1 to 3.
        notifyItemRangeChanged(position, mData.size - position)
    }

    open fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

    open fun setData(index: Int, data: T) {
        mData[index] = data
        notifyItemChanged(index)
    }

    open fun replaceData(data: Collection<T>) {
        // 不是同一个引用才清空列表
        if (data !== this.mData) {
            // Clearing first when data is mData itself would leave nothing to copy back in.
            this.mData.clear()
            this.mData.addAll(data)
        }
        notifyDataSetChanged()
    }


    open fun getLayoutIdByType(viewType: Int): Int {
        return 0;
    }

    open fun getLayoutByType(viewType: Int): View? {
        return null
    }


    /**
     * 展示界面内容
     */
    abstract fun onShowContent(holder: ViewHolder, position: Int)
}
