/*
 * Binds each QZBean into an ItemQzListBinding row: a background image loaded with Glide, the name,
 * and a status line chosen by audit state. The base adapter creates rows through getViewBindByType
 * and fills them per position through onShowContent, and both use its mContext.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.databinding.ItemQzListBinding
import javax.inject.Inject

/**
 * : 圈子列表数据适配器
 * @param type 列表类型
 */
class QZListAdapter @Inject constructor(val type: String) :
    BaseRvViewBindAdapter<QZBean>() {

    /**
     * A null item returns before any view is set, so a recycled row keeps the content of its
     * earlier bind.
     */
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val viewBinding = holder.viewBinding as ItemQzListBinding
        val itemData = getItem(position) ?: return
        //圈子背景图
        val cirleImage = itemData.circleBackgroundImage
        // The image load is skipped when mContext is null. Otherwise the app logo shows while
        // loading and again if the load fails.
        mContext?.let {
            Glide.with(it).asBitmap().placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo)
                .load(cirleImage).into(viewBinding.ivImage)
        }
        viewBinding.tvQzName.text= itemData.circleName
        // Audit state 1 shows the introduction, 0 shows pending text and 2 shows rejected text.
        // Any other value clears tvQzState.
        if (itemData.circleAuditState==1){
            viewBinding.tvQzState.text= itemData.circleIntroduction
        }else if (itemData.circleAuditState==0){
            viewBinding.tvQzState.text= "审核中..."
        } else if (itemData.circleAuditState==2){
            viewBinding.tvQzState.text= "审核未通过"
        }else {
            viewBinding.tvQzState.text= ""
        }

    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemQzListBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
    }


}
