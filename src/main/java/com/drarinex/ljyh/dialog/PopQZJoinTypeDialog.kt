/*
 * Shows a bottom sheet with a free and a paid join option, and hands the chosen option to a
 * caller-set callback as the string "free" or "pay". The layout is built lazily, attached in
 * addInnerContent and wired in onCreate. Every row closes the sheet.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.PopQzJoinTypeBinding
import com.lxj.xpopup.core.BottomPopupView

class PopQZJoinTypeDialog(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Inflated against bottomPopupContainer without attaching it, so the root gets that parent's
     * layout params; addInnerContent adds it.
     */
    private val binding by lazy {
        PopQzJoinTypeBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()

        binding.linFree.setOnClickListener(this)
        binding.linPay.setOnClickListener(this)
        binding.linCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view has a null id, which matches no branch, so v!! below is reached only with a
        // real view.
        when (v?.id) {
            R.id.lin_cancel -> {
                dismiss()
            }

            R.id.lin_free -> {
                if (v!!.isEnabled) {
                    // Taps are ignored while the row is off; the posted task turns it back on
                    // after 1000 ms.
                    v.isEnabled = false
                    Handler().postDelayed({
                        run {
                            v.isEnabled = true
                        }
                    }, 1000)
                    // If no callback is set, the choice is dropped but the sheet still closes.
                    mQZJoinTypeChooseCallBack?.onChoose("free")
                    dismiss()
                }
            }

            R.id.lin_pay -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        run {
                            v.isEnabled = true
                        }
                    }, 1000)
                    mQZJoinTypeChooseCallBack?.onChoose("pay")
                    dismiss()
                }
            }
        }
    }

    var mQZJoinTypeChooseCallBack: QZJoinTypeChooseCallBack? = null



    @JvmName("mQZJoinTypeChooseCallBackTo") fun setMQZJoinTypeChooseCallBack(value: QZJoinTypeChooseCallBack?) { mQZJoinTypeChooseCallBack = value }
    interface QZJoinTypeChooseCallBack {
        fun onChoose(type: String)
    }
}
