/*
 * Shows a list of timeline comments. Each row binds the author avatar, name, date, text and like
 * state, and hosts its own nested list of replies. Clicks are not handled here: they go out
 * through CommentOptionCallBack with the row position and a user or comment id. Reply adapters and
 * load-more views sit in two lists indexed by position and filled during binding. The caller
 * answers onExpandMore or onLoadMore by loading replies and must push them back through
 * notifyReplayListRefresh or notifyReplayListAdd, and only for a position whose row has already
 * been bound.
 */
package com.drarinex.ljyh.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.ComentBean
import com.drarinex.ljyh.databinding.ItemTimeLineCommentListBinding
import com.drarinex.ljyh.viewmodel.TimeLineViewModel
import java.util.LinkedList
import javax.inject.Inject
import kotlin.math.ceil

class TimeLineCommentListAdapter @Inject constructor() :
    BaseRvViewBindAdapter<ComentBean>() {
    var commentOptionCallBack: CommentOptionCallBack? = null


    /**
     * JvmName gives this setter a different JVM name so it does not clash with the setter
     * generated for the public property.
     */
    @JvmName("commentOptionCallBackTo") fun setCommentOptionCallBack(value: CommentOptionCallBack?) { commentOptionCallBack = value }
    //ViewModel
    val viewModel by lazy {
        TimeLineViewModel()
    }

    /**
     * Index i holds the reply adapter for the comment row at position i. Entries are only
     * appended, so an adapter and its loaded replies stay with a position across rebinds.
     */
    var replayAdapterList: LinkedList<TimeLineCommentReplyListAdapter> = LinkedList()
    var loadMoreViewList: LinkedList<TextView> = LinkedList()


    /**
     * When getItem returns null, the content is skipped, but the load-more view and reply list are
     * still registered for the position.
     */
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemTimeLineCommentListBinding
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

            //评论数量
            if (item.replyCount>0){
                binding.tvExpandMore.visibility = View.VISIBLE
            }else{
                binding.tvExpandMore.visibility = View.GONE
            }


            //点赞？
            if (item.publishLikeId == 1) {
                binding.ivZan.setImageResource(R.drawable.ic_time_line_zan_selected)
            } else {
                binding.ivZan.setImageResource(R.drawable.ic_time_line_zan)
            }
            binding.tvZan.text = "${item.likeCount}"


            //评论事件
            binding.tvReplayComment.setOnClickListener {
                commentOptionCallBack?.onPL(position, it, item.id)
            }
            //赞事件
            binding.linZan.setOnClickListener {
                commentOptionCallBack?.onZan(position, it, item.id)
            }
            //展开事件
            binding.tvExpandMore.setOnClickListener {
                commentOptionCallBack?.onExpandMore(position, it, item.id)
                it?.visibility = View.GONE
            }
            //加载更多事件
            binding.tvLoadMore.setOnClickListener {
                // The next page comes from how many replies the row's adapter already holds. With
                // a page size of 10, 10 loaded gives ceil(1.0)=1 and requests page 2, while 15
                // gives ceil(1.5)=2 and requests page 3.
                val pageNo = ceil(
                    replayAdapterList[position].itemCount.toDouble() / viewModel.timeLinePLReplayPageSize
                ).toInt()
                commentOptionCallBack?.onLoadMore(position, it, item.id, pageNo + 1)
            }
        }
        // The notifyReplay* methods look up this view by adapter position in loadMoreViewList; the
        // tag holds the position the view is currently bound to.
        binding.tvLoadMore.tag = position
        // Pads the list up to this position, then stores this row's view, so index position refers
        // to the view bound last for it.
        while (loadMoreViewList.size <= position) loadMoreViewList.add(binding.tvLoadMore)
        loadMoreViewList[position] = binding.tvLoadMore

        //评论列表
        binding.rvReplyData.run {
            // Each position gets one reply adapter in replayAdapterList; the notifyReplay* methods
            // find a row's reply adapter by adapter position.
            while (replayAdapterList.size <= position) replayAdapterList.add(TimeLineCommentReplyListAdapter())
            // The stored reply adapter for the position is reattached on each bind, so replies
            // already loaded for that comment reappear after recycling.
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            binding.rvReplyData.layoutManager = linearLayoutManager
            binding.rvReplyData.adapter = replayAdapterList[position]
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemTimeLineCommentListBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * 评论回复列表add
     */
    fun notifyReplayListAdd(position: Int, data: List<ComentBean>) {
        val replayListAdapter = replayAdapterList[position]
        replayListAdapter.addData(data)
        if (data.isEmpty() && loadMoreViewList[position].tag == position) {
            loadMoreViewList[position].visibility = View.GONE
        }
    }

    /**
     *评论回复列表刷新
     */
    fun notifyReplayListRefresh(position: Int, data: List<ComentBean>) {
        val replayListAdapter = replayAdapterList[position]
        replayListAdapter.replaceData(data)
        //显示下一页
        if (data.size == viewModel.timeLinePLReplayPageSize && loadMoreViewList[position].tag == position) {
            loadMoreViewList[position].visibility = View.VISIBLE
        }
    }

    /**
     * Here position is the comment row's adapter position. The id is item.userId for onUser and
     * item.id otherwise, and pageIndex is the next page to fetch.
     */
    interface CommentOptionCallBack {
        fun onUser(position: Int, view: View, targetUserId: Long)
        fun onZan(position: Int, view: View, commentId: Long)
        fun onPL(position: Int, view: View, commentId: Long)
        fun onExpandMore(position: Int, view: View, commentId: Long)
        fun onLoadMore(position: Int, view: View, commentId: Long, pageIndex: Int)
    }

}
