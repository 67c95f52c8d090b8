/*
 * Bottom sheet offering delete or cancel for the single timeline entry given by timeLineId.
 * onCreate routes both rows to onClick. Delete closes the sheet and passes the id to the callback,
 * which does the actual deletion. Without a callback, tapping delete only closes the sheet.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.PopShowTimeLineDetailMoreBinding
import com.lxj.xpopup.core.BottomPopupView

class TimeLineDetailMoreDialog(context: Context, val timeLineId: Long) :
    BottomPopupView(context), View.OnClickListener {
    private val binding: PopShowTimeLineDetailMoreBinding by lazy {
        PopShowTimeLineDetailMoreBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    var mTimeLineDetailMoreOptionCallBack: TimeLineDetailMoreOptionCallBack? = null



    @JvmName("mTimeLineDetailMoreOptionCallBackTo") fun setMTimeLineDetailMoreOptionCallBack(value: TimeLineDetailMoreOptionCallBack?) { mTimeLineDetailMoreOptionCallBack = value }
    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }


    override fun onCreate() {
        super.onCreate()
        binding.tvDeleteTimeline.setOnClickListener(this)
        binding.tvDismiss.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.tv_dismiss -> {
                dismiss()

            }

            R.id.tv_delete_timeline -> {
                // The sheet is dismissed before the callback runs, so anything the callback opens
                // appears as this sheet is closing.
                dismiss()
                mTimeLineDetailMoreOptionCallBack?.onDelete(timeLineId)
            }


        }
    }

    interface TimeLineDetailMoreOptionCallBack {
        fun onDelete(timeLineId: Long)
    }
}
