/*
 * Shows a bottom sheet that asks whether to send to "all" or to "admin", and passes that string to
 * a caller-set callback. Binding inflation is lazy. addInnerContent mounts the root and onCreate
 * registers the click listener on each row. Both choices and cancel dismiss the sheet.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.PopQzSendTypeBinding
import com.lxj.xpopup.core.BottomPopupView

class PopQZSendTypeDialog(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Not attached at inflation, so that addInnerContent can add it once with the container's
     * layout params.
     */
    private val binding by lazy {
        PopQzSendTypeBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()

        binding.linAdmin.setOnClickListener(this)
        binding.linAll.setOnClickListener(this)
        binding.linCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The when is keyed on v?.id, so a null view falls through every branch.
        when (v?.id) {
            R.id.lin_cancel -> {
                dismiss()
            }

            R.id.lin_all -> {
                if (v!!.isEnabled) {
                    // For 1000 ms after a tap the row is off and further taps skip this block; the
                    // posted task re-enables it.
                    v.isEnabled = false
                    Handler().postDelayed({
                        run {
                            v.isEnabled = true
                        }
                    }, 1000)
                    // The callback receives "all" here and "admin" in the branch below. When it is
                    // null, nothing is reported, though the sheet still closes.
                    mQZSendTypeChooseCallBack?.onChoose("all")
                    dismiss()
                }
            }

            R.id.lin_admin -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        run {
                            v.isEnabled = true
                        }
                    }, 1000)
                    mQZSendTypeChooseCallBack?.onChoose("admin")
                    dismiss()
                }
            }
        }
    }

    var mQZSendTypeChooseCallBack: QZSendTypeChooseCallBack? = null


    /**
     * This is renamed for the JVM because the property's own setter already has the name
     * setMQZSendTypeChooseCallBack.
     */
    @JvmName("mQZSendTypeChooseCallBackTo") fun setMQZSendTypeChooseCallBack(value: QZSendTypeChooseCallBack?) { mQZSendTypeChooseCallBack = value }
    interface QZSendTypeChooseCallBack {
        fun onChoose(type: String)
    }
}
