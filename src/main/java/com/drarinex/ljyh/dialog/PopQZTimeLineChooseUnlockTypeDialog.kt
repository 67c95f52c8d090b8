/*
 * Shows a bottom sheet for unlocking one timeline item, either by watching reward ads or by paying
 * the given price. Ad views are counted per qzId and timeLineId pair in LocalStorage. Once the
 * count reaches MAX_COUNT, onLookAdUnlock fires and the sheet closes. Paying calls onPayUnlock
 * straight away. Unlike the ad row, the pay row and the close icon always dismiss.
 */
package com.drarinex.ljyh.dialog

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.widget.Toast
import android.view.LayoutInflater
import android.view.View
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.R
import com.drarinex.ljyh.ads.GMRewardAdUtils
import com.drarinex.ljyh.databinding.PopQzTimelineChooseUnlockTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import java.lang.ref.SoftReference

/**
 * activity is used to inflate the layout, show toasts and load the ad. unlockPrice is only
 * formatted into the pay label.
 */
class PopQZTimeLineChooseUnlockTypeDialog(
    val activity: Activity,
    val qzId: Long,
    val timeLineId: Long,
    val unlockPrice: Int
) : BottomPopupView(activity), View.OnClickListener {
    private val binding by lazy {
        PopQzTimelineChooseUnlockTypeBinding.inflate(
            LayoutInflater.from(activity),
            bottomPopupContainer,
            false
        )
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()

        binding.ivClose.setOnClickListener(this)
        binding.linAdJoin.setOnClickListener(this)
        binding.linPayUnlock.setOnClickListener(this)
        // For example, an unlockPrice of 30 gives "支付30兔币解锁".
        binding.tvPayCount.text = String.format("支付%d兔币解锁", unlockPrice)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.lin_ad_join -> {
                // As in the other branches, the row is off for 1000 ms so that a burst of taps
                // starts only one ad load.
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        run {
                            v.isEnabled = true
                        }
                    }, 1000)
                    // The key ties progress to this item. For example, qzId 5 and timeLineId 9
                    // give "currentIndex_5_9", so each item counts its views separately.
                    val key = String.format("currentIndex_%d_%d", qzId, timeLineId)
                    // An absent key reads as 0, so the first visit shows 0/2.
                    val currentIndex = LocalStorage.getInstance().getInt(key, 0)
                    binding.tvProgress.text = String.format("看广告解锁（已经观看%d/%d）", currentIndex, MAX_COUNT)
                    try {
                        GMRewardAdUtils.loadAndShow(
                            true,
                            "YOUR_REWARD_AD_CODE_ID",
                            SoftReference(activity)
                        ) {
                            // The callback's flag gates the count. When it is false, nothing is
                            // stored and the sheet stays open.
                            if (it) {
                                // 广告观看完毕，记录 +1
                                LocalStorage.getInstance().putInt(key, currentIndex + 1)
                                // Reads back from storage so the label and the threshold use the
                                // stored value. For example, 1 becomes 2, the label shows 2/2, and
                                // 2 >= 2 unlocks.
                                val newIndex = LocalStorage.getInstance().getInt(key, 0)
                                binding.tvProgress.text =
                                    String.format("看广告解锁（已经观看%d/%d）", newIndex, MAX_COUNT)
                                // Below the threshold the sheet stays open, so the user can tap
                                // again for the next ad.
                                if (newIndex >= MAX_COUNT) {
                                    mQzTimelineChooseUnlockTypeCallBack?.onLookAdUnlock()
                                    dismiss()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("PopQZTimeLineUnlock", "reward ad failed", e)
                        Toast.makeText(activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                    }

                }
            }

            R.id.lin_pay_unlock -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        run {
                            v.isEnabled = true
                        }
                    }, 1000)
                    mQzTimelineChooseUnlockTypeCallBack?.onPayUnlock()
                    dismiss()
                }
            }
        }
    }

    var mQzTimelineChooseUnlockTypeCallBack: QzTimelineChooseUnlockTypeCallBack? = null



    /**
     * The var already generates setMQzTimelineChooseUnlockTypeCallBack on the JVM, so this
     * function takes another JVM name.
     */
    @JvmName("mQzTimelineChooseUnlockTypeCallBackTo") fun setMQzTimelineChooseUnlockTypeCallBack(value: QzTimelineChooseUnlockTypeCallBack?) { mQzTimelineChooseUnlockTypeCallBack = value }
    interface QzTimelineChooseUnlockTypeCallBack {
        fun onLookAdUnlock()
        fun onPayUnlock()
    }

    /**
     * The number of completed ad views needed to unlock. It is shown as the denominator in the
     * progress label.
     */
    val MAX_COUNT = 2
}
