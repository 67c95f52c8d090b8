/*
 * Binds wallet bill records into rows that show a title, a creation time and a signed amount.
 * getViewBindByType inflates each row and onShowContent fills it.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.bean.GetMoneyRecordBean
import com.drarinex.ljyh.databinding.ItemWalletDetailLayoutBinding

import javax.inject.Inject

class WalletDetailAdapter @Inject constructor() :
    BaseRvViewBindAdapter<GetMoneyRecordBean>() {
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemWalletDetailLayoutBinding
        val item = getItem(position)
        // A null item skips binding, so a recycled row keeps the text it showed before.
        if (item != null) {
            binding.tvTitle.text = item.title
            binding.tvDate.text = item.createTime
            // Only billType 1 gets a plus sign; any other value, 0 included, gets a minus. For
            // example, rabbitCount 5 shows "+5" or "-5".
            if (item.billType == 1) {
                binding.tvNum.text = "+${item.rabbitCount}"
            } else {
                binding.tvNum.text = "-${item.rabbitCount}"
            }
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemWalletDetailLayoutBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
    }
}
