/*
 * Shows a user's timeline as rows with a day, month, optional year, text and a nested grid of
 * images. The date parts are cut from createTime at fixed offsets. The year is shown only when it
 * differs from the current year. Each row with images builds a new child adapter and
 * GridLayoutManager. The column count depends on the image count. Tapping an image opens a video
 * or image details screen with the full list.
 */
package com.drarinex.ljyh.adapter

import android.content.Intent
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.TimeLineImageDetailsActivity
import com.drarinex.ljyh.activity.TimeLineVideoDetailsActivity
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import com.drarinex.ljyh.databinding.ItemMineTimeLineBinding
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class MineTimeLineAdapter @Inject constructor() :
    BaseRvViewBindAdapter<TimeLineUserInfoBean.TimeLineInfo>() {

    /**
     * This is the current four-digit year, fixed when the adapter is created.
     */
    private val currentYear = SimpleDateFormat("yyyy").format(Date())

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemMineTimeLineBinding
        val item = getItem(position)
        item?.let {
            // createTime is read at fixed offsets: the year at 0-3, the month at 5-6 and the day
            // at 8-9. A string shorter than 10 characters throws.
            val year = it.createTime.substring(0, 4)
            val month = it.createTime.substring(5, 7)
            val day = it.createTime.substring(8, 10)
            binding.tvDay.text = day
            binding.tvMonth.text = String.format("%s月", month)
            // The year text is always set, but it is only visible for years other than the current
            // one.
            if (TextUtils.equals(currentYear, year)) {
                binding.tvYear.visibility = View.GONE
            } else {
                binding.tvYear.visibility = View.VISIBLE
            }
            binding.tvYear.text = year
            binding.tvContent.text = it.content
            // images is a comma-separated string. An empty string means no grid.
            if (it.images.isNotEmpty()) {
                val images: List<String> = it.images.split(",")
                // One image gives 1 column, 2 or 4 images give 2 columns, and any other count
                // gives 3.
                val spanCount = if (images.size == 2 || images.size == 4) 2 else if (images.size == 1) 1 else 3
                var totalSpace = 0
                val textPaint1 = TextPaint(binding.tvDay.paint)
                val textPaint2 = TextPaint(binding.tvMonth.paint)
                val textWidth1 = textPaint1.measureText(binding.tvDay.text.toString())
                val textWidth2 = textPaint2.measureText(binding.tvMonth.text.toString())
                // This adds the measured widths of the day and month text to (spanCount - 1) * 2 +
                // 48 dp. For example, 3 columns give 52dp plus both text widths.
                totalSpace =
                    (textWidth1 + textWidth2).toInt() + ScreenUtil.dip2px(mContext, (spanCount - 1) * 2 + 48f)
                val adapter =
                    MineTimeLineItemImageAdapter(spanCount, totalSpace, it.timeLineType == 2)
                adapter.onItemClickListener = object : BaseRvViewBindAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, holder: ViewBindingHolder) {
                        // The intent passes the tapped index and the child adapter's mData as the
                        // image list. The !! throws if mContext is null.
                        mContext!!.startActivity(Intent(mContext, if (it.timeLineType == 2) TimeLineVideoDetailsActivity::class.java else TimeLineImageDetailsActivity::class.java).apply {
                            putExtra("index", position)
                            putStringArrayListExtra("images", adapter.mData)
                        })
                    }
                }
                binding.rvData.layoutManager = GridLayoutManager(mContext, spanCount)
                binding.rvData.adapter = adapter
                // The inner grid does not take part in nested scrolling.
                binding.rvData.isNestedScrollingEnabled = false
                // Data is supplied after the layout manager and adapter are attached.
                adapter.replaceData(images)
            } else {
                // Removing the adapter stops a recycled row from showing the previous item's
                // images.
                binding.rvData.adapter = null
            }
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        val binding = ItemMineTimeLineBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val rvImage = binding.rvData
        // The decoration is added only when none exists, so it is never stacked twice on the same
        // RecyclerView.
        if (rvImage.itemDecorationCount == 0) {
            // This adds 2dp transparent gaps between grid cells, both horizontally and vertically.
            val decor = GridItemDecorations.Builder(rvImage.context)
                .setHorizontalSpan(R.dimen.dp_2)
                .setVerticalSpan(R.dimen.dp_2)
                .setColorResource(R.color.Transparent)
                .build()
            rvImage.addItemDecoration(decor)
        }
        return binding
    }
}
