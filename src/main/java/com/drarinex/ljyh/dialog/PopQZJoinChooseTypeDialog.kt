/*
 * Lets the user join the circle identified by qzId either by watching reward ads, counted per qzId
 * in LocalStorage until MAX_COUNT, or by paying joinPrice, which is shown on the pay row. Unlike
 * PopChooseUnlockZJTypeDialog it has no separate setter function, so callers assign
 * mQZJoinChooseTypeCallBack directly before showing the sheet. Both routes end in a callback and a
 * dismiss, while closing the sheet triggers no callback.
 */
package com.drarinex.ljyh.dialog

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.R
import com.drarinex.ljyh.ads.GMRewardAdUtils
import com.drarinex.ljyh.databinding.PopQzJoinChooseTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import java.lang.ref.SoftReference

class PopQZJoinChooseTypeDialog(
    val context: Activity,
    val qzId:Long,
    val joinPrice:Int
) :
    BottomPopupView(context), View.OnClickListener {

    var mQZJoinChooseTypeCallBack: QZJoinChooseTypeCallBack? = null

    private val binding by lazy {
        PopQzJoinChooseTypeBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    /**
     * Two successful ad views complete the join.
     */
    val MAX_COUNT = 2
    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }


    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener(this)
        binding.linAdJoin.setOnClickListener(this)
        binding.linPayJoin.setOnClickListener(this)
        // joinPrice is formatted as an integer into the pay label, e.g. 30 gives 支付30兔币加入圈子.
        binding.tvPayCount.text= String.format("支付%d兔币加入圈子",joinPrice)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.lin_ad_join -> {
                if (v.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        v.isEnabled = true
                    }, 1000)
                    // The key has no type prefix, e.g. qzId 7 gives currentIndex_7; progress shows
                    // the stored value from before the ad starts.
                    val key = String.format("currentIndex_%d", qzId)
                    val currentIndex =
                        LocalStorage.getInstance().getInt(key, 0)
                    binding.tvProgress.text =
                        String.format("看广告加入（已经观看%d/%d）", currentIndex, MAX_COUNT)
                    try {
                        this@PopQZJoinChooseTypeDialog.let {
                            GMRewardAdUtils.loadAndShow(
                                true,
                                "REWARD_AD_UNIT_ID",
                                SoftReference(it.context)
                            ) {
                                // A stored 1 becomes 2 on a true result, meets MAX_COUNT, calls
                                // onLookAdJoin and closes the sheet; a false result leaves both
                                // the count and the sheet as they were. The count is not reset
                                // here, so a later sheet for the same qzId starts from the stored
                                // value.
                                if (it) {
                                    LocalStorage.getInstance().putInt(key, currentIndex + 1)
                                    val count =
                                        LocalStorage.getInstance().getInt(key, 0)
                                    binding.tvProgress.text =
                                        String.format("看广告加入（已经观看%d/%d）", count, MAX_COUNT)
                                    if (count >= MAX_COUNT) {
                                        mQZJoinChooseTypeCallBack?.onLookAdJoin()
                                        dismiss()
                                    }
                                }
                            }

                        }
                    } catch (e: Exception) {
                        // Failures to start the ad are only printed; the user sees no message and
                        // the count is unchanged.
                        e.printStackTrace()
                    }
                }
            }

            R.id.lin_pay_join -> {
                if (v.isEnabled) {
                    v.isEnabled = false
                    Handler().postDelayed({
                        v.isEnabled = true
                    }, 1000)
                    // Payment itself is left to the callback.
                    mQZJoinChooseTypeCallBack?.onPayJoin()
                    dismiss()
                }
            }
        }
    }


    interface QZJoinChooseTypeCallBack {
        fun onLookAdJoin()
        fun onPayJoin()
    }
}
