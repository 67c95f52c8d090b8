/*
 * Shows a bottom sheet with report, exit and cancel rows for a member. Report and exit each call
 * their own callback method, then close the sheet. Cancel only closes it. As in the other sheets,
 * the binding is inflated on first use, added in addInnerContent, and its rows get this view as
 * listener in onCreate.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.PopQzMemberOptionBinding
import com.lxj.xpopup.core.BottomPopupView

class PopQZMemberOptionDialog(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Passing the container with attach=false gives the root correct layout params without adding
     * it twice.
     */
    private val binding by lazy {
        PopQzMemberOptionBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()

        binding.linReport.setOnClickListener(this)
        binding.linExit.setOnClickListener(this)
        binding.linCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // With a null v the id is null and no branch runs.
        when (v?.id) {
            R.id.lin_cancel -> {
                dismiss()
            }

            R.id.lin_report -> {
                if (v!!.isEnabled) {
                    // The row is switched off and turned back on by a task posted 1000 ms later,
                    // which blocks a second quick tap.
                    v.isEnabled = false
                    Handler().postDelayed({
                        run {
                            v.isEnabled = true
                        }
                    }, 1000)
                    // The safe call makes a missing callback a no-op, while dismiss still runs.
                    mQZMemberOptionCallBack?.onReport()
                    dismiss()
                }
            }

            R.id.lin_exit -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        run {
                            v.isEnabled = true
                        }
                    }, 1000)
                    mQZMemberOptionCallBack?.onExit()
                    dismiss()
                }
            }
        }
    }

    var mQZMemberOptionCallBack: QZMemberOptionCallBack? = null


    /**
     * This needs a distinct JVM name because the var's generated setter already uses
     * setMQZMemberOptionCallBack.
     */
    @JvmName("mQZMemberOptionCallBackTo") fun setMQZMemberOptionCallBack(value: QZMemberOptionCallBack?) { mQZMemberOptionCallBack = value }
    interface QZMemberOptionCallBack {
        fun onReport()
        fun onExit()
    }
}
