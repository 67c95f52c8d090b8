/*
 * Offers two ways to unlock the item identified by zjId in a bottom sheet: watching reward ads
 * until a per-item count stored in LocalStorage reaches MAX_COUNT, or a paid route handed straight
 * to the caller. The caller sets mChooseUnlockZJTypeCallBack before showing the sheet. onCreate
 * wires the buttons and hides the ad option when needAdUnlock is false, and onClick carries out
 * each choice. The ad count outlives the dialog because it is stored under a key built from zjId
 * rather than held in a field.
 */
package com.drarinex.ljyh.dialog

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.R
import com.drarinex.ljyh.ads.GMRewardAdUtils
import com.drarinex.ljyh.databinding.PopChooseUnlockZjTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import java.lang.ref.SoftReference

class PopChooseUnlockZJTypeDialog(
    val context: Activity,
    val zjId: Long?,
    val needAdUnlock: Boolean
) :
    BottomPopupView(context), View.OnClickListener {

    var mChooseUnlockZJTypeCallBack: ChooseUnlockZJTypeCallBack? = null



    /**
     * Given its own JVM name so it does not clash with the setter Kotlin already generates for the
     * public var; both only assign the callback.
     */
    @JvmName("mChooseUnlockZJTypeCallBackTo") fun setMChooseUnlockZJTypeCallBack(value: ChooseUnlockZJTypeCallBack?) { mChooseUnlockZJTypeCallBack = value }
    /**
     * Inflated on first access without attaching to a parent; addInnerContent then adds the root
     * to the popup container.
     */
    private val binding by lazy {
        PopChooseUnlockZjTypeBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    /**
     * Number of successful ad views needed before onLookAdUnlock fires.
     */
    val MAX_COUNT = 5
    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }


    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener(this)
        // The ad row and the tv3 label are shown or hidden together, so an item that needs no ad
        // offers only the paid route.
        if (needAdUnlock) {
            binding.linAdJoin.visibility = View.VISIBLE
            binding.tv3.visibility = View.VISIBLE
        } else {
            binding.linAdJoin.visibility = View.GONE
            binding.tv3.visibility = View.GONE
        }

        binding.linAdJoin.setOnClickListener(this)
        binding.linPayJoin.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.lin_ad_join -> {
                // Disabling the row and re-enabling it after 1000 ms on this thread's Looper drops
                // repeat taps that would start a second ad load.
                if (v.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        v.isEnabled = true
                    }, 1000)
                    // One counter per zjId, e.g. zjId 42 gives currentIndex_zj_42.
                    val key = String.format("currentIndex_zj_%d", zjId)
                    val currentIndex =
                        LocalStorage.getInstance().getInt(key, 0)
                    binding.tvProgress.text =
                        String.format("看广告解锁（已经观看%d/%d）", currentIndex, MAX_COUNT)
                    try {
                        this@PopChooseUnlockZJTypeDialog.let {
                            GMRewardAdUtils.loadAndShow(
                                true,
                                "REWARD_AD_UNIT_ID",
                                SoftReference(it.context)
                            ) {
                                // Only a true result counts. The value written is the currentIndex
                                // read before the ad plus one, then read back: a stored 4 becomes
                                // 5 and reaches MAX_COUNT, so the callback fires and the sheet
                                // closes, while a stored 2 becomes 3 and the sheet stays open.
                                if (it) {
                                    LocalStorage.getInstance().putInt(key, currentIndex + 1)
                                    val count =
                                        LocalStorage.getInstance().getInt(key, 0)
                                    binding.tvProgress.text =
                                        String.format("看广告解锁（已经观看%d/%d）", count, MAX_COUNT)
                                    if (count >= MAX_COUNT) {
                                        mChooseUnlockZJTypeCallBack?.onLookAdUnlock()
                                        dismiss()
                                    }
                                }
                            }

                        }
                    } catch (e: Exception) {
                        // Reached only by exceptions thrown while starting the load; the user gets
                        // a toast and the stored count is unchanged.
                        Log.e("PopChooseUnlockZJType", "reward ad load/show failed", e)
                        Toast.makeText(context, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            R.id.lin_pay_join -> {
                if (v.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        v.isEnabled = true
                    }, 1000)
                    // The paid route keeps no stored state; the caller handles payment and the
                    // sheet closes at once.
                    mChooseUnlockZJTypeCallBack?.onVipUnlock()
                    dismiss()
                }
            }
        }
    }


    /**
     * Implemented by the caller to act on the chosen unlock route.
     */
    interface ChooseUnlockZJTypeCallBack {
        fun onLookAdUnlock()
        fun onVipUnlock()
    }
}
