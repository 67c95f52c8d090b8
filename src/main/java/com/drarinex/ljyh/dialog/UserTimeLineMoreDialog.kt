/*
 * Shows a bottom popup that either cancels following targetUserId or simply closes. Both views
 * share this class as their click listener, and onClick dispatches by view id. The cancel path
 * passes the id to the optional callback and then dismisses. If no callback was set before the
 * tap, cancelling only closes the popup.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.PopShowUserTimeLineMoreBinding
import com.lxj.xpopup.core.BottomPopupView

class UserTimeLineMoreDialog(context: Context, val targetUserId: Long) : BottomPopupView(context),
    View.OnClickListener {

    private val binding by lazy {
        PopShowUserTimeLineMoreBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    override fun addInnerContent() {

        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()

        binding.tvCancelFollow.setOnClickListener(this)
        binding.tvDismiss.setOnClickListener(this)
    }

    /**
     * Ids other than the two wired in onCreate fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dismiss -> {
                dismiss()
            }
            R.id.tv_cancel_follow -> {
                mUserTimeLineMoreOptionCallBack?.cancelFollow(targetUserId)
                dismiss()
            }
        }
    }

    var mUserTimeLineMoreOptionCallBack: UserTimeLineMoreOptionCallBack? = null



    /**
     * The rename is required because the property already generates a JVM setter with this exact
     * name and parameter type.
     */
    @JvmName("mUserTimeLineMoreOptionCallBackTo") fun setMUserTimeLineMoreOptionCallBack(value: UserTimeLineMoreOptionCallBack?) { mUserTimeLineMoreOptionCallBack = value }
    interface UserTimeLineMoreOptionCallBack {
        fun cancelFollow(targetUserId: Long)
    }
}
