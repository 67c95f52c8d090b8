/*
 * Adapter over mData that also places ViewBinding headers before the items and footers after them,
 * in one position space: headers, then data, then footers. getItemViewType gives headers their
 * index as type and footers negative types. onCreateViewHolder uses those types to pick a stored
 * binding or asks the subclass for a new one. Listeners are attached on each bind and read the
 * live adapter position on click. onShowContent is skipped for header and footer rows unless
 * isLoop is set.
 */
package com.drarinex.core.view.rv

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drarinex.core.help.MultipleClickListener
import kotlin.math.abs

abstract class BaseRvViewBindAdapter<T> : RecyclerView.Adapter<ViewBindingHolder>() {
    /**
     * Set on attach, so other methods check isInitialized before using it.
     */
    lateinit var recyclerView: RecyclerView
    var mContext: Context? = null
    var mData = ArrayList<T>()

    /**
     * JvmName keeps this function from clashing with the getter that the mData property already
     * generates on the JVM. The same applies to the listener setters below.
     */
    @JvmName("mDataOf") fun getMData() = mData
    /**
     * When true, onShowContent runs for every row, headers and footers included.
     */
    open val isLoop = false
    private val childClickIds: MutableList<Int> = ArrayList()
    private val childLongClickIds: MutableList<Int> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null
    var onLongClickListener: OnItemLongClickListener? = null
    var onItemChildClickListener: OnItemChildClickListener? = null

    @JvmName("itemClickListener") fun setOnItemClickListener(listener: OnItemClickListener) { onItemClickListener = listener }

    @JvmName("itemChildClickListener") fun setOnItemChildClickListener(listener: OnItemChildClickListener) { onItemChildClickListener = listener }

    /**
     * Keys are header indexes 0..h-1, because addHeader always puts at the current size. Each key
     * doubles as that header's view type.
     */
    private var headerLayoutList: SparseArray<ViewBinding> = SparseArray()
    /**
     * Footer i has view type -(i+1).
     */
    private var footerLayoutList = ArrayList<ViewBinding>()


    fun interface OnItemClickListener {
        fun onItemClick(position: Int, viewHolder: ViewBindingHolder)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int, view: View, viewHolder: ViewBindingHolder)
    }

    fun interface OnItemChildClickListener {
        fun onItemChildClick(position: Int, view: View?, viewHolder: ViewBindingHolder)
    }

    interface OnItemChildLongClickListener {
        fun onItemChildLongClick(position: Int, viewHolder: ViewBindingHolder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        // Header view types equal their keys, so a lookup by viewType finds the header binding.
        val headerView = headerLayoutList[viewType]
        if (headerView != null) {
            return ViewBindingHolder(headerView)
        }
        // Footer types count down from -1, so abs(viewType + 1) maps -1 to index 0 and -2 to index
        // 1.
        if (viewType < 0) {
            // 负数
            return ViewBindingHolder(footerLayoutList[abs(viewType + 1)])
        }
        return ViewBindingHolder(getViewBindByType(viewType, parent))
    }


    abstract fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding

    /**
     * Listeners read adapterPosition at click time, so the reported position includes headers and
     * stays current after inserts or removals without a rebind.
     */
    override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener(
                MultipleClickListener {
                    val position = holder.adapterPosition
                    listener.onItemClick(position, holder)
                }
            )
        }

        onLongClickListener?.let { listener ->
            holder.itemView.setOnLongClickListener {
                val position = holder.adapterPosition
                listener.onItemLongClick(position, it, holder)
                return@setOnLongClickListener true
            }
        }
        onItemChildClickListener?.let {
            childClickIds.forEach { id ->
                holder.setChildClick(id) { v ->
                    val position = holder.adapterPosition
                    it.onItemChildClick(position, v, holder)

                }
            }
        }

        // Runs for rows whose view type is not a header key and whose position lies before the
        // footers, or for every row when isLoop is true. The position passed still includes the
        // header count.
        if ((headerLayoutList.indexOfKey(holder.itemViewType) < 0 && position < headerLayoutList.size() + mData.size) || isLoop) {
            onShowContent(holder, position)
        }
    }

    /**
     * Example with 2 headers and 3 items: positions 0 and 1 return 0 and 1, positions 2 to 4 come
     * from getItemViewType2, position 5 returns 2+3-5-1 = -1, and position 6 returns -2.
     */
    final override fun getItemViewType(position: Int): Int {
        // header 与item 可能相同
        if (headerLayoutList.indexOfKey(position) >= 0) {//区分开header与footer及item
            return position
        } else if (footerLayoutList.isNotEmpty() && position >= headerLayoutList.size() + mData.size) {
            return headerLayoutList.size() + mData.size - position - 1//footer布局type为负数
        }
        return getItemViewType2(position)
    }

    open fun getItemViewType2(position: Int): Int {
        return getDefaultListViewType()
    }

    /**
     * Subtracts the header count, so header and footer positions give null.
     */
    open fun getItem(position: Int): T? {
        if (mData.size > 0)
            return mData.getOrNull(position - headerLayoutList.size())
        return mData.getOrNull(position - headerLayoutList.size())
    }


    /**
     * Takes an adapter position and does nothing while the list is empty.
     */
    fun setData(position: Int, data: T) {
        if (mData.size > 0) {
            mData.set(position - headerLayoutList.size(), data)
            notifyItemChanged(position)
        }
    }

    /**
     * Like getItem, except that a position past the data falls back to the last item. On an empty
     * list it returns null.
     */
    fun getItemNullLast(position: Int): T? {
        if (mData.size > 0) {
            var data: T? = mData.getOrNull(position - headerLayoutList.size())
            if (data == null) {
                data = mData.lastOrNull()
            }
            return data
        }
        return mData.getOrNull(position - headerLayoutList.size())
    }

    fun getHeaderSize(): Int {
        return headerLayoutList.size()
    }

    fun getDataPosition(position: Int): Int {
        return position - headerLayoutList.size()
    }

    fun getRecyclerViewPosition(position: Int): Int {
        return position + headerLayoutList.size()
    }

    /**
     * 展示界面内容
     */
    abstract fun onShowContent(holder: ViewBindingHolder, position: Int)

    fun getDefaultListViewType(): Int {
        // Integer.MAX_VALUE stays clear of the header types 0..h-1 and of the negative footer
        // types.
        return Integer.MAX_VALUE
    }

    val defaultListViewType: Int
        /**
         * JvmName avoids a clash with the getDefaultListViewType function above.
         */
        @JvmName("defaultListViewTypeOf") get() = getDefaultListViewType()


    override fun getItemCount(): Int {
        return mData.size + headerLayoutList.size() + footerLayoutList.size
    }

    /**
     * Does a full refresh when mData.size equals size, meaning the list was empty before adding
     * that many items, or is empty after a removal.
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


    open fun addLongChildItemClick(vararg id: Int) {
        for (i in id) {
            childLongClickIds.add(i)
        }
    }

    open fun addData(newData: Collection<T>) {
        if (newData.isEmpty()) return
        mData.addAll(newData)
        // Example: with 1 header and 4 items, adding 2 gives 6 items and inserts at 6 + 1 - 2 = 5
        // with count 2.
        notifyItemRangeInserted(mData.size + headerLayoutList.size() - newData.size, newData.size)
        notifyItemDecorations()
        compatibilityDataSizeChanged(newData.size)
    }

    private fun notifyItemDecorations() {
        // The lateinit field is unset before the adapter is attached.
        if (this::recyclerView.isInitialized)
            recyclerView.invalidateItemDecorations()
    }

    open fun addData(index: Int, newData: Collection<T>) {
        mData.addAll(index, newData)
        // index is a data index, and the notification shifts it by the header count.
        notifyItemRangeInserted(index + headerLayoutList.size(), newData.size)
        compatibilityDataSizeChanged(newData.size)
    }


    open fun addData(position: Int, data: T) {
        mData.add(position, data)
        // position is a data index, shifted by the header count for the notification.
        notifyItemInserted(position + headerLayoutList.size())
        compatibilityDataSizeChanged(1)
    }

    open fun addData(data: T) {
        mData.add(data)
        notifyItemInserted(mData.size + headerLayoutList.size() - 1)
        compatibilityDataSizeChanged(1)
    }

    /**
     * position is an adapter position that includes headers.
     */
    open fun remove(position: Int) {
        if (mData.isEmpty()) {
            notifyDataSetChanged()
            return
        }
        val dataIndex = position - getHeaderSize()
        mData.removeAt(dataIndex)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged(0)
        // Rebinds from the removed position up to the first footer: itemCount - position - footers
        // = headers + items - position. For example, with 1 header and 3 items left after removing
        // at 2, this rebinds 2 rows.
        notifyItemRangeChanged(position, itemCount - position - footerLayoutList.size)
    }

    open fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

    fun clearHeader() {
        if (headerLayoutList.size() > 0) {
            val size = headerLayoutList.size()
            headerLayoutList.clear()
            // Every data position shifts, so the whole list is refreshed.
            notifyDataSetChanged()
        }
    }

    fun clearFooter() {
        if (footerLayoutList.size > 0) {
            val size = footerLayoutList.size
            footerLayoutList.clear()
            notifyItemRangeRemoved(mData.size + headerLayoutList.size(), size);
            notifyItemRangeChanged(mData.size, size);
        }
    }

    open fun replaceData(data: Collection<T>?) {
        // 不是同一个引用才清空列表
        if ((data != null && data.isEmpty()) && this.mData.isEmpty()) {
            return
        }
        if (data !== this.mData) {
            // Clearing first when data is mData would empty the source before it is copied.
            this.mData.clear()
            if (data != null) {
                this.mData.addAll(data)
            }
        }
        notifyDataSetChanged()

        if (this::recyclerView.isInitialized)
            // Scrolls back to the top after each replace, once attached.
            recyclerView.scrollToPosition(0)
    }

    fun addHeader(binding: ViewBinding) {
        // Using the current count as the key keeps the keys contiguous from 0. Every following row
        // shifts, hence the full refresh.
        headerLayoutList.put(headerLayoutList.size(), binding)
        notifyDataSetChanged()
    }

    /**
     * 判断是否存在
     */
    fun contains(binding: ViewBinding): Boolean {
        return headerLayoutList.indexOfValue(binding) >= 0 || footerLayoutList.contains(binding)
    }


    fun addFooter(binding: ViewBinding) {
        // A binding already present as a header or a footer is not added again, and no change
        // notification is sent here.
        if (!contains(binding))
            footerLayoutList.add(binding)
    }

    fun removeFooter(binding: ViewBinding) {
        footerLayoutList.remove(binding)
    }

}
