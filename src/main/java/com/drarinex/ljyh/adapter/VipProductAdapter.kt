/*
 * Binds VIP purchase options into cards and highlights the card at selectedIndex. The base adapter
 * calls getViewBindByType to inflate each row and onShowContent to fill it. selectedIndex is the
 * only state kept here, and a new value shows only on rows that are bound again.
 */
package com.drarinex.ljyh.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.VipProductBean
import com.drarinex.ljyh.databinding.ItemVipProductBinding

import javax.inject.Inject

class VipProductAdapter @Inject constructor() :
    BaseRvViewBindAdapter<VipProductBean>() {

    /**
     * Position of the highlighted card, the first row by default. Setting it redraws nothing by
     * itself.
     */
    var selectedIndex = 0

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemVipProductBinding
        // Both branches set a background because holders are recycled; a reused view would
        // otherwise keep the selected shape from an earlier row.
        if (position == selectedIndex) {
            binding.root.setBackgroundResource(R.drawable.shape_vip_product_bac_selected)
        } else {
            binding.root.setBackgroundResource(R.drawable.shape_vip_product_bac_normal)
        }
        // getItem may return null, so each read uses ?.; for a null item the id check below is
        // false and the paid branch runs with null text.
        val item = getItem(position)
        // Product with id 0 is unlocked by watching reward videos instead of paying
        if (item?.id == 0) {
            binding.tvDesc.text = item?.memberName
            // The fixed two-line label takes the place of a price, and the origin price is hidden
            // because no paid price applies.
            binding.tvPrice.text = String.format("观看3个\n激励视频")
            binding.tvOriginPrice.visibility = View.GONE
        } else {
            binding.tvDesc.text = item?.memberName
            binding.tvPrice.text = item?.memberPrice
            binding.tvOriginPrice.visibility = View.VISIBLE
            binding.tvOriginPrice.text = item?.discountPrice
        }
        // isEmpty treats null and "" alike, so a null item or a missing discountDes both hide the
        // discount tag.
        if (!TextUtils.isEmpty(item?.discountDes)) {
            binding.tvZkDesc.text = item?.discountDes
            binding.tvZkDesc.visibility = View.VISIBLE
        } else {
            binding.tvZkDesc.visibility = View.GONE
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemVipProductBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
    }
}
