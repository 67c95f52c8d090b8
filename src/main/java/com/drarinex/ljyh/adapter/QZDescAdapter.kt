/*
 * Shows a list of string pairs, putting the first value into `tvTitle` and the second into
 * `tvDesc`.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemQzDescBinding
import javax.inject.Inject

class QZDescAdapter @Inject constructor() : BaseRvViewBindAdapter<Pair<String, String>>() {
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemQzDescBinding
        val item = getItem(position)
        // A null item leaves the recycled view's previous title and description showing.
        item?.let {
            binding.tvTitle.text = it.first
            binding.tvDesc.text = it.second
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        // This inflates with the adapter's stored context rather than the parent's context.
        return ItemQzDescBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

}
