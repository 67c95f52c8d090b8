/*
 * Shows each search-history string as the text of one ItemSearchHistoryBinding row. The base
 * adapter inflates rows through getViewBindByType and fills them through onShowContent.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemSearchHistoryBinding
import javax.inject.Inject

/**
 * : 历史搜索记录适配器
 */
class SearchHistoryAdapter @Inject constructor() :
    BaseRvViewBindAdapter<String>() {
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val viewBinding = holder.viewBinding as ItemSearchHistoryBinding
        val itemData = getItem(position) ?: return
        viewBinding.tvItem.text = itemData
    }

    /**
     * Passing false leaves attaching the row to the RecyclerView.
     */
    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemSearchHistoryBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
    }
}
