/*
 * Centered popup that lets the user watch rewarded ads toward an unlock target. On create it reads
 * viewedCount and unlockCount from LocalStorage and shows them as progress; each rewarded
 * completion bumps an in-memory counter, refreshes the label, reports the new count through
 * onNext, and closes the dialog when the counter reaches unlockCount.
 */
package com.drarinex.ljyh.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.ads.GMRewardAdUtils
import com.drarinex.ljyh.databinding.DialogLookAdGetVipBinding
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.SoftReference

class LookADGetVipDialog(context: Activity, val lookCallBack: LookAdCallBack) : CenterPopupView(context) {
    var activity = context

    /**
     * Inflating against centerPopupContainer without attaching gives the root layout params
     * generated by that container, which addInnerContent then casts.
     */
    private val binding: DialogLookAdGetVipBinding by lazy { DialogLookAdGetVipBinding.inflate(LayoutInflater.from(activity), centerPopupContainer, false) }
    override fun addInnerContent() {
        contentView = binding.root
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, layoutParams)
    }

    private var index = 0
    override fun onCreate() {
        super.onCreate()
        binding.tvBack.setOnClickListener(MultipleClickListener {
            dismiss()
        })
        // 获取广告次数
        val viewedCount: Int = LocalStorage.getInstance().getInt("viewedCount", 0)
        val unlockCount: Int = LocalStorage.getInstance().getInt("unlockCount", 0)
        index = viewedCount
        val sd = String.format("(%d/%d)", index, unlockCount)
        binding.tvLookNumber.text = sd

        binding.linLookAd.setOnClickListener(MultipleClickListener {
            try {
                GMRewardAdUtils.loadAndShow(false, "YOUR_REWARD_AD_ID", SoftReference(activity)) {
                    if (it) {
                        index += 1
                        val sg = String.format("(%d/%d)", index, unlockCount)
                        binding.tvLookNumber.text = sg
                        lookCallBack?.onNext(index)
                        // Dismisses only on an exact match: with viewedCount 1 and unlockCount 3,
                        // two rewarded views show (2/3) then (3/3) and close the popup.
                        if (index == unlockCount) {
                            dismiss()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        })
    }

    interface LookAdCallBack {
        fun onNext(index: Int)
    }

}
