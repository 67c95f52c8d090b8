/*
 * Bottom sheet where the user types an integer join price. Submit parses it, passes it to onInput
 * and closes the sheet. The callback is set through the var or through its JVM-renamed setter.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.PopJoinPayPriceBinding
import com.lxj.xpopup.core.BottomPopupView

class PopQZJoinPayPirceDialog(context: Context) :
    BottomPopupView(context), View.OnClickListener {

    var mQZJoinPayPriceChooseCallBack: QZJoinPayPriceChooseCallBack? = null



    @JvmName("mQZJoinPayPriceChooseCallBackTo") fun setMQZJoinPayPriceChooseCallBack(value: QZJoinPayPriceChooseCallBack?) { mQZJoinPayPriceChooseCallBack = value }
    private val binding by lazy {
        PopJoinPayPriceBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }


    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_submit -> {
                // Taps within 1000 ms of an accepted tap are ignored.
                if (v.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        v.isEnabled = true
                    }, 1000)
                    val price = binding.etInputPrice.text.toString().trim()
                    // The text is trimmed and then parsed, so " 15 " gives 15. Empty, non-numeric
                    // or out-of-Int-range text gives null, and onClick returns early with no
                    // callback and no dismiss; the button still re-enables after the delay. A
                    // negative number such as -5 parses and is passed on unchanged.
                    mQZJoinPayPriceChooseCallBack?.onInput(price.toIntOrNull() ?: return)
                    dismiss()
                }
            }

        }
    }

    /**
     * Receives the parsed price.
     */
    interface QZJoinPayPriceChooseCallBack {
        fun onInput(price:Int)
    }
}
