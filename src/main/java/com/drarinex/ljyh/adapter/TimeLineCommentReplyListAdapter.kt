/*
 * Binds one reply row in a comment's nested reply list: an avatar loaded through Glide with the
 * app logo as placeholder and error image, then user name, date, text, and like icon and count.
 * Clicks on the name or avatar report the reply's userId, and clicks on the like area report its
 * id. Both go through CommentOptionCallBack and only when a callback is set. Rows are filled
 * through the base adapter's data methods, such as the addData and replaceData calls made by the
 * comment list adapter.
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
import com.drarinex.ljyh.bean.ComentBean
import com.drarinex.ljyh.databinding.ItemTimeLineCommentReplayListBinding
import javax.inject.Inject

class TimeLineCommentReplyListAdapter @Inject constructor() :
    BaseRvViewBindAdapter<ComentBean>() {

    var commentOptionCallBack: CommentOptionCallBack? = null


    @JvmName("commentOptionCallBackTo") fun setCommentOptionCallBack(value: CommentOptionCallBack?) { commentOptionCallBack = value }
    /**
     * Here position is the reply's index inside this nested list, not the parent comment row's
     * position.
     */
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemTimeLineCommentReplayListBinding
        val data = getItem(position)
        data?.let { item ->
            val logo = item.headImage
            mContext?.let {
                Glide.with(it).asBitmap()
                    .placeholder(R.mipmap.app_logo)
                    .error(R.mipmap.app_logo)
                    .load(logo)
                    .into(binding.ivHead)
            }
            //人物
            binding.tvUserName.setOnClickListener {
                commentOptionCallBack?.onUser(position, it, item.userId)
            }
            binding.ivHead.setOnClickListener {
                commentOptionCallBack?.onUser(position, it, item.userId)
            }
            binding.tvUserName.text = item.userName
            //日期
            binding.tvCommentDate.text = item.createTime
            //内容
            binding.tvContent.text = item.content

            //点赞？
            if (item.publishLikeId == 1) {
                binding.ivZan.setImageResource(R.drawable.ic_time_line_zan_selected)
            } else {
                binding.ivZan.setImageResource(R.drawable.ic_time_line_zan)
            }
            binding.tvZan.text = "${item.likeCount}"
            //赞事件
            binding.linZan.setOnClickListener {
                commentOptionCallBack?.onZan(position, it, item.id)
            }

        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemTimeLineCommentReplayListBinding.inflate(LayoutInflater.from(mContext), parent, false)

    }

    /**
     * Narrower than the comment list's callback: replies offer only user and like actions.
     */
    interface CommentOptionCallBack {
        fun onUser(position: Int, view: View, targetUserId: Long)
        fun onZan(position: Int, view: View, commentId: Long)
    }
}
