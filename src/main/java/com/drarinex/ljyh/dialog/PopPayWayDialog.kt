/*
 * Bottom sheet that asks the user to pick WeChat Pay or Alipay. The choice goes to
 * mPayWayChooseCallBack and the sheet closes, while the close icon only dismisses without any
 * callback. If no callback is set, a tap on either row just closes the sheet.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.PopPayWayBinding
import com.lxj.xpopup.core.BottomPopupView

class PopPayWayDialog(context: Context) :
    BottomPopupView(context), View.OnClickListener {

    var mPayWayChooseCallBack: PayWayChooseCallBack? = null



    /**
     * Renamed on the JVM so it does not clash with the setter generated for the var above.
     */
    @JvmName("mPayWayChooseCallBackTo") fun setMPayWayChooseCallBack(value: PayWayChooseCallBack?) { mPayWayChooseCallBack = value }
    private val binding by lazy {
        PopPayWayBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }


    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener(this)
        binding.linWechat.setOnClickListener(this)
        binding.linAlipay.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.lin_wechat -> {
                // After a tap is accepted, the row ignores taps for 1000 ms, so a double tap
                // cannot fire the callback twice.
                if(v.isEnabled){
                    v.isEnabled=false
                    Handler().postDelayed({
                        v.isEnabled=true
                    }, 1000)
                    mPayWayChooseCallBack?.wechat()
                    dismiss()
                }
            }
            R.id.lin_alipay -> {
                if(v.isEnabled){
                    v.isEnabled=false
                    Handler().postDelayed({
                        v.isEnabled=true
                    }, 1000)
                    mPayWayChooseCallBack?.alipay()
                    dismiss()
                }
            }
        }
    }

    /**
     * Each accepted tap calls exactly one of these methods.
     */
    interface PayWayChooseCallBack {
        fun wechat()
        fun alipay()
    }
}
