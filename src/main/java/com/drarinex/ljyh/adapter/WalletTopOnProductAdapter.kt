/*
 * Binds top-up options into selectable cards that reuse the VIP card backgrounds for the selected
 * and normal states. Each card shows a price and a coin count. A bonus line appears only for
 * first-recharge offers. selectedIndex is read at bind time, so a new selection shows only after
 * rows are bound again.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.WalletTopOnProductBean
import com.drarinex.ljyh.databinding.ItemWalletToponProductBinding

import javax.inject.Inject

class WalletTopOnProductAdapter @Inject constructor() :
    BaseRvViewBindAdapter<WalletTopOnProductBean>() {

    /**
     * Position of the highlighted card, the first row by default.
     */
    var selectedIndex = 0

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemWalletToponProductBinding
        // Both states are set on every bind so that recycled cards drop an old highlight.
        if (position == selectedIndex) {
            binding.root.setBackgroundResource(R.drawable.shape_vip_product_bac_selected)
        } else {
            binding.root.setBackgroundResource(R.drawable.shape_vip_product_bac_normal)
        }
        val item = getItem(position)
        binding.tvPrice.text = item?.memberPrice
        binding.tvBiCount.text = "${item?.rechargeQuantity}"
        // The bonus line shows only when isShowFirstRecharge is 1. When the check passes, item is
        // non-null, so giftQuantity is read directly. %d needs an integer value or the format call
        // throws.
        if (item?.isShowFirstRecharge == 1) {
            binding.tvToponProductDesc.text = String.format("首充额外赠送%d币", item.giftQuantity)
            binding.tvToponProductDesc.visibility = View.VISIBLE
        } else {
            // Hidden explicitly so that a recycled card does not keep a bonus line from a previous
            // item.
            binding.tvToponProductDesc.visibility = View.GONE
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemWalletToponProductBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
    }
}
