/*
 * Bottom sheet that lets the user pick who can see a timeline post and reports the choice through
 * a callback. onCreate routes all four rows to the single onClick handler and shows the paid row
 * only when isMaster is true. onClick maps each row to a label and a numeric code (0, 1 or 2),
 * calls the callback if one is set, then dismisses. The callback must be set before the user taps;
 * with none set the choice is dropped and the sheet still closes.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.PopQzTimelineOpenTypeBinding
import com.lxj.xpopup.core.BottomPopupView

class PopQZTimeLineOpenTypeDialog(context: Context, val isMaster: Boolean) : BottomPopupView(context), View.OnClickListener {
    /**
     * Inflated lazily against bottomPopupContainer so it gets the right layout params, but not
     * attached; addInnerContent attaches it.
     */
    private val binding: PopQzTimelineOpenTypeBinding by lazy {
        PopQzTimelineOpenTypeBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    var mQZTimeLineOpenTypeCallBack: QZTimeLineOpenTypeCallBack? = null



    @JvmName("mQZTimeLineOpenTypeCallBackTo") fun setMQZTimeLineOpenTypeCallBack(value: QZTimeLineOpenTypeCallBack?) { mQZTimeLineOpenTypeCallBack = value }
    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }


    override fun onCreate() {
        super.onCreate()

        binding.linOnlyMine.setOnClickListener(this)
        binding.linPay.setOnClickListener(this)
        binding.linOpen.setOnClickListener(this)
        binding.linCancel.setOnClickListener(this)
        // GONE rather than INVISIBLE removes the paid row from the layout, so non-master users see
        // no gap.
        if (isMaster) {
            binding.linPay.visibility = View.VISIBLE
        } else {
            binding.linPay.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.lin_cancel -> {
                dismiss()
            }

            R.id.lin_open -> {
                // The row is disabled and re-enabled after 1000 ms, so rapid repeat taps cannot
                // fire onChoose twice before the sheet closes.
                if (v.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({ v.isEnabled = true }, 1000)
                    // Code 0 is the open choice; the private row sends 1 and the paid row sends 2.
                    mQZTimeLineOpenTypeCallBack?.onChoose("公开", 0)
                    dismiss()
                }
            }

            R.id.lin_only_mine -> {
                if (v.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({ v.isEnabled = true }, 1000)
                    mQZTimeLineOpenTypeCallBack?.onChoose("私密", 1)
                    dismiss()
                }
            }

            R.id.lin_pay -> {
                if (v.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({ v.isEnabled = true }, 1000)
                    mQZTimeLineOpenTypeCallBack?.onChoose("付费解锁", 2)
                    dismiss()
                }
            }

        }
    }

    interface QZTimeLineOpenTypeCallBack {
        fun onChoose(type: String, iType: Int)
    }
}
