/*
 * Binds each SheQuTimeLineBean into an ItemShequFollowBinding card: avatar, name, time, text, a
 * nested image grid, follow, like, comment and share controls, and an optional circle link. User
 * actions go to timeLineOptionCallBack with the bound position, the clicked view and the post's
 * userId. Image taps start a detail activity directly. The type given at construction only affects
 * whether the follow button shows. Each conditional view's visibility is set both ways on every
 * bind because holders are recycled.
 */
package com.drarinex.ljyh.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.TimeLineImageDetailsActivity
import com.drarinex.ljyh.activity.TimeLineVideoDetailsActivity
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import com.drarinex.ljyh.databinding.ItemShequFollowBinding
import javax.inject.Inject

/**
 * : 社区页面时间线数据适配器
 * @param type 列表类型  follow 关注列表
 */
class SheQuTimeLineAdapter @Inject constructor(val type: String) :
    BaseRvViewBindAdapter<SheQuTimeLineBean>() {
    /**
     * Optional receiver of card actions. While it is null, taps are ignored because each call uses
     * ?.
     */
    var timeLineOptionCallBack: TimeLineOptionCallBack? = null

    /**
     * The JvmName avoids a JVM signature clash with the setter Kotlin generates for the var.
     */
    @JvmName("timeLineOptionCallBackTo") fun setTimeLineOptionCallBack(value: TimeLineOptionCallBack?) { timeLineOptionCallBack = value }
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val viewBinding = holder.viewBinding as ItemShequFollowBinding
        val item = getItem(position) ?: return
        //头像
        val headImg = item.headImage
        mContext?.let {
            Glide.with(it).asBitmap().placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo)
                .load(headImg).into(viewBinding.ivHead)
        }
        viewBinding.tvUserName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timeLineOptionCallBack?.onUser(position, v!!, item.userId)

            }
        })
        viewBinding.ivHead.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timeLineOptionCallBack?.onUser(position, v!!, item.userId)

            }
        })
        //用户名
        viewBinding.tvUserName.text = item.userName
        //时间
        viewBinding.tvTimeStamp.text = item.timeStr
        //正文
        viewBinding.tvContent.text = item.content
        val content = item.content
        // Whitespace-only content also hides the text view.
        if (content.isBlank()) {
            viewBinding.tvContent.visibility = View.GONE
        } else {
            viewBinding.tvContent.visibility = View.VISIBLE
        }

        //图片
        if (item.images.isNotEmpty()) {
            viewBinding.rvData.visibility = View.VISIBLE
            // images holds one comma-separated string, and the split pieces are handed to the
            // nested adapter as its data.
            val split = item.images.split(",")
            // The column count follows the image count: 1 image gives 1 column, 2 or 4 give 2, and
            // any other count gives 3. For example, five images lay out as a row of 3, then a row
            // of 2.
            val spanCount = when (split.size) {
                1 -> {
                    1
                }
                2, 4 -> {
                    2
                }
                else -> {
                    3
                }
            }


            // A new TimeLineItemImageAdapter is built on every bind. It gets the span count, a
            // dip2px value of 20dp plus 2dp per extra column (3 columns: 20 + 2×2 = 24dp), and a
            // flag that is true when timeLineType is 2.
            val multipleImageAdapter = TimeLineItemImageAdapter(
                spanCount,
                ScreenUtil.dip2px(mContext, 20f + (spanCount - 1) * 2),
                item.timeLineType == 2
            )

            viewBinding.rvData.apply {
                // A recycled RecyclerView keeps its decorations, so the 2dp spacing is added only
                // once rather than stacking on each rebind.
                if (itemDecorationCount == 0) {
                    val spacing = GridItemDecorations.Builder(context)
                        .setHorizontalSpan(R.dimen.dp_2)
                        .setVerticalSpan(R.dimen.dp_2)
                        .setColorResource(R.color.Transparent).build()
                    addItemDecoration(spacing)
                }
                // The layout manager is replaced on every bind because this card's span count may
                // differ from the card last shown in the holder.
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = multipleImageAdapter
            }
            multipleImageAdapter.replaceData(split)
            multipleImageAdapter.setOnItemClickListener(object :
                BaseRvViewBindAdapter.OnItemClickListener {
                // This position is the tapped image's index within the grid, which shadows the
                // card's own position.
                override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                    // Posts with timeLineType 2 open the video detail screen and all others open
                    // the image screen. Both receive the tapped index and the full URL list.
                    val intent = Intent(
                        mContext,
                        if (item.timeLineType == 2) TimeLineVideoDetailsActivity::class.java else TimeLineImageDetailsActivity::class.java
                    )
                    intent.putExtra("index", position);
                    intent.putStringArrayListExtra("images", multipleImageAdapter.mData)
                    mContext?.startActivity(intent)
                }
            })
        } else {
            viewBinding.rvData.visibility = View.GONE
        }
        // Follow is hidden on the "follow" list and for posts whose publishFollowId is 1.
        if (TextUtils.equals(type, "follow") || item.publishFollowId==1) {
            viewBinding.tvFollow.visibility = View.GONE
        } else {
            viewBinding.tvFollow.visibility = View.VISIBLE
        }
        if (item.publishLikeId == 1) {
            viewBinding.ivZan.setImageResource(R.drawable.ic_time_line_zan_selected)
        } else {
            viewBinding.ivZan.setImageResource(R.drawable.ic_time_line_zan)
        }
        // A count of 0 or below shows the fixed label text; 3 comments shows "3".
        viewBinding.tvPl.text = if (item.commentsCount > 0) "${item.commentsCount}" else "评论"
        viewBinding.tvZan.text = if (item.likeCount > 0) "${item.likeCount}" else "赞"
        viewBinding.tvFollow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timeLineOptionCallBack?.onFollow(position, v!!, item.userId)

            }
        })

        viewBinding.ivShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timeLineOptionCallBack?.onShare(position, v!!, item.userId)

            }
        })
        viewBinding.linPl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timeLineOptionCallBack?.onPL(position, v!!, item.userId)

            }
        })
        viewBinding.linZan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timeLineOptionCallBack?.onZan(position, v!!, item.userId)

            }
        })
        //圈子ID
        val qzId = item.circleId
        // The circle block shows only when circleId is positive and circleJoinFlag is 0. Both its
        // join button and the whole block call onJoinQz with the poster's userId, not the
        // circleId.
        if (qzId > 0 && item.circleJoinFlag == 0) {
            viewBinding.rlTimeLineLinkQz.visibility = View.VISIBLE
            viewBinding.tvQzName.text = item.circleName
            //圈子帖子数量
            viewBinding.tvQzTimelineCount.text = String.format("帖子%d", item.circlePublishCount)
            viewBinding.tvJoinQz.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    timeLineOptionCallBack?.onJoinQz(position, v!!, item.userId)

                }
            })
            viewBinding.rlTimeLineLinkQz.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    timeLineOptionCallBack?.onJoinQz(position, v!!, item.userId)


                }
            })
        } else {
            //未关联圈子
            viewBinding.rlTimeLineLinkQz.visibility = View.GONE
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemShequFollowBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
    }


    /**
     * Each method gets the card position captured at bind time, the clicked view and the post's
     * userId.
     */
    interface TimeLineOptionCallBack {
        fun onFollow(position: Int, view: View, targetUserId: Long)
        fun onShare(position: Int, view: View, targetUserId: Long)
        fun onPL(position: Int, view: View, targetUserId: Long)
        fun onZan(position: Int, view: View, targetUserId: Long)
        fun onUser(position: Int, view: View, targetUserId: Long)
        fun onJoinQz(position: Int, view: View, targetUserId: Long)
    }
}
