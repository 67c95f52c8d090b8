/*
 * Binds social timeline posts into RecyclerView rows: avatar, name, time, text, an image grid,
 * like and comment counters, and a paid-unlock overlay. Taps are forwarded to a host-supplied
 * TimeLineOptionCallBack. The comma-separated image string becomes a nested
 * TimeLineItemImageAdapter on each bind, and its column count depends on how many images there
 * are. That nested adapter's lock state decides what a tap does: while locked, it opens a
 * PopQZTimeLineChooseUnlockTypeDialog through XPopup; once unlocked, it starts a details activity.
 * If the callback is never set, every forwarded tap is silently dropped.
 */
package com.drarinex.ljyh.adapter

import android.app.Activity
import android.content.Intent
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
import com.drarinex.ljyh.bean.QZTimeLineBean
import com.drarinex.ljyh.databinding.ItemQzTimelineBinding
import com.drarinex.ljyh.dialog.PopQZTimeLineChooseUnlockTypeDialog
import com.lxj.xpopup.XPopup

/**
 * The activity is passed only to the unlock dialog's constructor; image loading and starting
 * activities use mContext from the base adapter instead.
 */
class QZTimeLineAdapter(val activity: Activity) : BaseRvViewBindAdapter<QZTimeLineBean>() {
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        var viewBinding = holder.viewBinding as ItemQzTimelineBinding
        // When getItem returns null, nothing is rebound, so a recycled row keeps whatever the
        // previous post left in its views.
        getItem(position)?.let {
            val circleId = it.circleId
            val timeLineId = it.timeLineId
            val userId = it.userId
            val head_image = it.headImage
            val unlockPrice = it.circlePubUnlockPrice
            // The app logo is shown while loading and on failure; if mContext is null, the avatar
            // is not loaded at all.
            mContext?.let { it1 -> Glide.with(it1).asBitmap().placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).load(head_image).into(viewBinding.ivHead) }

            // The listeners capture the adapter position at bind time, so a later insertion or
            // removal without a rebind reports a stale position.
            viewBinding.tvUserName.setOnClickListener { v ->
                timeLineOptionCallBack?.onUser(position, v, it.userId)
            }
            viewBinding.ivHead.setOnClickListener { v ->
                timeLineOptionCallBack?.onUser(position, v, it.userId)
            }

            viewBinding.tvUserName.text = it.userName
            viewBinding.tvTimeStamp.text = it.timeStr
            viewBinding.tvContent.text = it.content
            val content = it.content
            // Whitespace-only text also counts as blank and hides the view. Visibility is set in
            // both branches because rows are recycled.
            if (content.isBlank()) {
                viewBinding.tvContent.visibility = View.GONE
            } else {
                viewBinding.tvContent.visibility = View.VISIBLE
            }

            var images = it.images

            // An empty string skips the grid; the else branch below clears the nested adapter.
            if (images.isNotEmpty()) {
                // The split does not trim. "a,b," yields three entries, the last one empty, and
                // that empty entry is counted toward spanCount.
                val split = images.split(",")
                // Column count by number of images: 1 gives 1 column, 2 or 4 give 2 columns, and
                // 3, 5 or more give 3 columns. For example, 4 images make a 2x2 grid rather than a
                // 3-column row.
                val spanCount = when (split.size) {
                    2, 4 -> {
                        2
                    }
                    1 -> {
                        1
                    }
                    else -> {
                        3
                    }
                }
                // The second argument is 20dp plus 2dp per extra column, converted to pixels: 3
                // columns give 24dp and 1 column gives 20dp. The third argument is true only for
                // timeLineType 2, the same value that picks the video details activity below.
                val timeLineItemImageAdapter = TimeLineItemImageAdapter(spanCount, ScreenUtil.dip2px(mContext, 20F + 2 * (spanCount - 1)), it.timeLineType == 2)
                // The post counts as locked only when all three hold: circlePubNeedUnlock is 2,
                // circlePubUnlockFlag is 0, and the price is positive.
                timeLineItemImageAdapter.setNeedLock(it.circlePubNeedUnlock == 2 && it.circlePubUnlockFlag == 0 && it.circlePubUnlockPrice > 0)
                timeLineItemImageAdapter.setUnlockView(viewBinding.linUnlockQzTimeline)

                if (timeLineItemImageAdapter.getNeedLock()) {
                    // The price is shown as a plain integer with no currency or decimals.
                    viewBinding.tvPrice.text = String.format("%d", unlockPrice)
                    viewBinding.linUnlockQzTimeline.visibility = View.VISIBLE
                    // The lock is re-read at click time, not captured at bind time. If the nested
                    // adapter's lock state changes after binding, the tap is ignored.
                    viewBinding.linUnlockQzTimeline.setOnClickListener { v ->
                        if (timeLineItemImageAdapter.getNeedLock().not()) {
                            return@setOnClickListener
                        }
                        // A fresh dialog is built on every tap, with this post's circleId,
                        // timeLineId and price captured at bind time.
                        mContext?.let {
                            val qzTimeLineChooseUnlockTypeDialog = PopQZTimeLineChooseUnlockTypeDialog(
                                activity,
                                qzId = circleId,
                                timeLineId = timeLineId,
                                unlockPrice = unlockPrice
                            )
                            qzTimeLineChooseUnlockTypeDialog
                                .setMQzTimelineChooseUnlockTypeCallBack(object :
                                    PopQZTimeLineChooseUnlockTypeDialog.QzTimelineChooseUnlockTypeCallBack {
                                    // Both outcomes pass the image grid as the view, not the
                                    // tapped view, along with the poster's userId. This lets the
                                    // host act on this row's grid after an unlock.
                                    override fun onLookAdUnlock() {
                                        timeLineOptionCallBack?.onLookAdUnlock(
                                            position,
                                            viewBinding.rvData,
                                            userId
                                        )
                                    }

                                    override fun onPayUnlock() {
                                        timeLineOptionCallBack?.onPayUnlock(
                                            position,
                                            viewBinding.rvData,
                                            userId
                                        )
                                    }
                                })

                            XPopup.Builder(it)
                                .asCustom(qzTimeLineChooseUnlockTypeDialog).show()
                        }
                    }

                    // This repeats the container's handler, so tapping this text opens the same
                    // unlock dialog.
                    viewBinding.tvUnlockQzTimeLine.setOnClickListener {
                        if (timeLineItemImageAdapter.getNeedLock().not()) {
                            return@setOnClickListener
                        }
                        mContext?.let {
                            val qzTimeLineChooseUnlockTypeDialog = PopQZTimeLineChooseUnlockTypeDialog(
                                activity,
                                qzId = circleId,
                                timeLineId = timeLineId,
                                unlockPrice = unlockPrice
                            )
                            qzTimeLineChooseUnlockTypeDialog
                                .setMQzTimelineChooseUnlockTypeCallBack(object :
                                    PopQZTimeLineChooseUnlockTypeDialog.QzTimelineChooseUnlockTypeCallBack {
                                    override fun onLookAdUnlock() {
                                        timeLineOptionCallBack?.onLookAdUnlock(
                                            position,
                                            viewBinding.rvData,
                                            userId
                                        )
                                    }

                                    override fun onPayUnlock() {
                                        timeLineOptionCallBack?.onPayUnlock(
                                            position,
                                            viewBinding.rvData,
                                            userId
                                        )
                                    }
                                })

                            XPopup.Builder(it)
                                .asCustom(qzTimeLineChooseUnlockTypeDialog).show()
                        }
                    }

                } else {
                    // The overlay must be hidden explicitly; otherwise a recycled row from a
                    // locked post would keep showing it.
                    viewBinding.linUnlockQzTimeline.visibility = View.GONE
                }

                viewBinding.rvData.apply {
                    // The decoration is added only once per recycled grid. Without this check,
                    // each rebind would stack another 2dp spacing.
                    if (itemDecorationCount == 0) {
                        val build: GridItemDecorations = GridItemDecorations.Builder(context)
                            .setHorizontalSpan(R.dimen.dp_2)
                            .setVerticalSpan(R.dimen.dp_2)
                            .setColorResource(R.color.Transparent)
                            .build()
                        addItemDecoration(build)
                    }
                }

                // A new layout manager is set on every bind because the column count can differ
                // between posts that share a recycled row.
                viewBinding.rvData.layoutManager = GridLayoutManager(viewBinding.rvData.context, spanCount)
                viewBinding.rvData.adapter = timeLineItemImageAdapter
                // The nested adapter holds the split strings as its data; the details activity
                // later reads them back through getMData.
                timeLineItemImageAdapter.replaceData(split)


                // A tap on an image opens the unlock dialog while the post is locked. Otherwise it
                // opens the details screen at the tapped index.
                timeLineItemImageAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
                    override fun onItemClick(itemIndex: Int, viewHolder: ViewBindingHolder) {
                        if (timeLineItemImageAdapter.getNeedLock()) {
                            mContext?.let {
                                val qzTimeLineChooseUnlockTypeDialog =
                                    PopQZTimeLineChooseUnlockTypeDialog(
                                        activity,
                                        qzId = circleId,
                                        timeLineId = timeLineId,
                                        unlockPrice = unlockPrice
                                    )
                                qzTimeLineChooseUnlockTypeDialog
                                    .setMQzTimelineChooseUnlockTypeCallBack(object :
                                        PopQZTimeLineChooseUnlockTypeDialog.QzTimelineChooseUnlockTypeCallBack {
                                        override fun onLookAdUnlock() {
                                            timeLineOptionCallBack?.onLookAdUnlock(
                                                position,
                                                viewBinding.rvData,
                                                userId
                                            )
                                        }

                                        override fun onPayUnlock() {
                                            timeLineOptionCallBack?.onPayUnlock(
                                                position,
                                                viewBinding.rvData,
                                                userId
                                            )
                                        }
                                    })

                                XPopup.Builder(it)
                                    .asCustom(qzTimeLineChooseUnlockTypeDialog).show()
                            }
                        } else {
                            // timeLineType 2 opens the video details screen; any other type opens
                            // the image details screen.
                            val intent = Intent(
                                mContext,
                                if (it.timeLineType == 2) TimeLineVideoDetailsActivity::class.java else TimeLineImageDetailsActivity::class.java
                            )
                            // The receiving activity reads the "index" and "images" extras.
                            // getMData must therefore return an ArrayList<String>.
                            intent.putExtra("index", itemIndex)
                            intent.putStringArrayListExtra(
                                "images",
                                timeLineItemImageAdapter.getMData()
                            )
                            mContext?.startActivity(intent)
                        }
                    }
                })

            } else {
                // Detaching the adapter stops a recycled row from showing the previous post's
                // images.
                viewBinding.linUnlockQzTimeline.visibility = View.GONE
                viewBinding.rvData.adapter = null
            }
            // Only publishLikeId 1 shows the selected like icon; any other value shows the normal
            // icon.
            if (it.publishLikeId == 1) {
                viewBinding.ivZan.setImageResource(R.drawable.ic_time_line_zan_selected)
            } else {
                viewBinding.ivZan.setImageResource(R.drawable.ic_time_line_zan)
            }
            // A count of zero or below shows a fixed label instead of a number: 0 shows the label,
            // and 12 shows "12".
            viewBinding.tvPl.text = if (it.commentsCount <= 0) "评论" else "" + it.commentsCount
            viewBinding.tvZan.text = if (it.likeCount <= 0) "赞" else "" + it.likeCount

            viewBinding.ivShare.setOnClickListener { v ->
                timeLineOptionCallBack?.onShare(position, v, it.userId)
            }

            viewBinding.linPl.setOnClickListener { v ->
                timeLineOptionCallBack?.onPL(position, v, it.userId)
            }

            viewBinding.linZan.setOnClickListener { v ->
                timeLineOptionCallBack?.onZan(position, v, it.userId)
            }

        }
    }

    /**
     * The binding is inflated against the parent for layout params but not attached, because the
     * RecyclerView attaches rows itself.
     */
    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemQzTimelineBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * The callback is read at tap time, so setting it after binding still takes effect. While it
     * is null, every forwarded action is dropped.
     */
    var timeLineOptionCallBack: TimeLineOptionCallBack? = null


    /**
     * The JvmName avoids a JVM signature clash with the property's generated setter of the same
     * name. Java callers use timeLineOptionCallBackTo.
     */
    @JvmName("timeLineOptionCallBackTo") fun setTimeLineOptionCallBack(value: TimeLineOptionCallBack?) { timeLineOptionCallBack = value }
    /**
     * Each method receives the row position captured at bind time, a view, and the poster's
     * userId.
     */
    interface TimeLineOptionCallBack {
        fun onFollow(postion: Int, view: View, tagetUserId: Long)

        fun onUser(postion: Int, view: View, tagetUserId: Long)
        fun onShare(postion: Int, view: View, tagetUserId: Long)
        fun onPL(postion: Int, view: View, tagetUserId: Long)
        fun onZan(postion: Int, view: View, tagetUserId: Long)
        /**
         * For both unlock methods, the view is the row's image grid, not the view that was tapped.
         */
        fun onLookAdUnlock(position: Int, view: View, tagetUserId: Long)
        fun onPayUnlock(position: Int, view: View, tagetUserId: Long)
    }
}
