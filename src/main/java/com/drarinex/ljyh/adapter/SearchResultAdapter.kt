/*
 * Binds each SearchResult into an ItemSearchItemBinding row. The user name is the title, the
 * personal signature is the description, and the head image URL is loaded into ivHead with Glide.
 * The base adapter creates rows through getViewBindByType and fills each position through
 * onShowContent.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.SearchResult
import com.drarinex.ljyh.databinding.ItemSearchItemBinding
import javax.inject.Inject

/**
 * : 搜索结果适配器
 */
class SearchResultAdapter @Inject constructor() :
    BaseRvViewBindAdapter<SearchResult>() {
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val viewBinding = holder.viewBinding as ItemSearchItemBinding
        val itemData = getItem(position) ?: return
        viewBinding.tvItem.text = itemData.userName
        viewBinding.tvDesc.text = itemData.personalSignature
        //头像Url
        val headUrl = itemData.headImg
        // The load is skipped without a context. The app logo covers both the loading state and a
        // failed URL.
        mContext?.let {
            Glide.with(it).asBitmap().placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo)
                .load(headUrl).into(viewBinding.ivHead)
        }

    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemSearchItemBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
    }
}
