/*
 * Binds each QZMemberBean into an ItemQzMemberBinding row with a name, an avatar slot and a remove
 * button. Remove taps go to mOptionCallBack. The currentUserId given at construction decides which
 * row hides its remove button.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.QZMemberBean
import com.drarinex.ljyh.databinding.ItemQzMemberBinding
import javax.inject.Inject

/**
 * : 社区设置   成员
 */
class QZSettingMemberAdapter @Inject constructor(val currentUserId: Long) :
    BaseRvViewBindAdapter<QZMemberBean>() {
    /**
     * Read on every click, so it can be set after binding. While it is null, taps do nothing
     * because the call uses ?.
     */
    var mOptionCallBack: QZSettingMemberOptionCallBack? = null

    /**
     * The JvmName keeps this setter's JVM signature from clashing with the one Kotlin generates
     * for the var.
     */
    @JvmName("mOptionCallBackTo") fun setMOptionCallBack(value: QZSettingMemberOptionCallBack?) { mOptionCallBack = value }
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val viewBinding = holder.viewBinding as ItemQzMemberBinding
        val itemData = getItem(position) ?: return
        viewBinding.tvMemberName.text = itemData.userName
        mContext?.let {
            Glide.with(it).asBitmap().placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo)
                .load("").into(viewBinding.ivHead)

        }

        // Only the row whose userId equals currentUserId hides remove. Both branches set
        // visibility because holders are recycled.
        if (currentUserId == itemData.userId){
            viewBinding.tvRemove.visibility = View.GONE
        }else{
            viewBinding.tvRemove.visibility = View.VISIBLE
        }
        // The position passed on is the one captured when the row was bound, not read at click
        // time.
        viewBinding.tvRemove.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mOptionCallBack?.removeMember(position,v!!)
            }

        })
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemQzMemberBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
    }

    interface QZSettingMemberOptionCallBack {
        fun removeMember(
            position: Int,
            view: View
        )
    }
}
