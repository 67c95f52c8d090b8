/*
 * Lists follow or fan users, showing name, avatar and a state button whose label and background
 * depend on followStatus and on the list type passed in. A click on the button passes the
 * position, view, target user id and current status to the registered FollowFansOptionCallBack.
 * The adapter itself does not change the status.
 */
package com.drarinex.ljyh.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.FollowFanBean
import com.drarinex.ljyh.databinding.ItemFollowFanBinding
import com.drarinex.ljyh.manager.UserManager
import javax.inject.Inject

/**
 * The list type is expected to be "follow" or "fans"; with any other value the state button's text
 * and background are never set.
 */
class FollowFansAdapter @Inject constructor(val type: String) :
    BaseRvViewBindAdapter<FollowFanBean?>() {

    var followFansOptionCallBack: FollowFansOptionCallBack? = null



    /**
     * JvmName gives this method a different JVM name, so it does not clash with the setter
     * generated for the var property.
     */
    @JvmName("followFansOptionCallBackTo") fun setFollowFansOptionCallBack(value: FollowFansOptionCallBack?) { followFansOptionCallBack = value }
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.viewBinding as ItemFollowFanBinding
        val item = getItem(position)
        if (item != null) {
            val userName = item.userName
            binding.tvName.text = userName

            val head = item.headImage
            // The avatar loads only when mContext is non-null, and the app logo is used both as
            // placeholder and on error.
            mContext?.let {
                Glide.with(it).asBitmap()
                    .placeholder(
                        R.mipmap.app_logo
                    )
                    .error(R.mipmap.app_logo)
                    .load(head)
                    .into(binding.ivHead)
            }

            binding.tvState.setOnClickListener {
                val user: UserInfoBean? = UserManager.getInstance().getCurrentUser()
                // When no user is logged in, the first install time stands in as the viewer's id.
                val loginId = if (user != null) user.userId else AppInfo.getInstance().firstInstallTime
                // A row whose userId is the viewer's own describes the viewer's follow, so the
                // target is beFollowUserId; otherwise it is the row's user. For example, with
                // viewer 10, a row (userId 10, beFollowUserId 25) targets 25, and a row with
                // userId 30 targets 30.
                if (item.userId == loginId) {
                    followFansOptionCallBack?.onFollowClick(
                        position,
                        it!!,
                        item.beFollowUserId,
                        item.followStatus
                    )
                } else {
                    followFansOptionCallBack?.onFollowClick(
                        position,
                        it!!,
                        item.userId,
                        item.followStatus
                    )
                }

            }

            //粉丝：0回关  1取消关注  2取消关注
            //关注：0关注 1取消关注 2相互关注
            if (TextUtils.equals(type, "follow")) {
                // A status outside 0 to 2 leaves whatever text and background the recycled view
                // last had.
                when (item.followStatus) {
                    0 -> {
                        binding.tvState.text = "关注"
                        binding.tvState.setBackgroundResource(R.drawable.shape_btn_follow_fan_selected)
                    }
                    1 -> {
                        binding.tvState.text = "取消关注"
                        binding.tvState.setBackgroundResource(R.drawable.shape_btn_follow_fan_normal)
                    }
                    2 -> {
                        binding.tvState.text = "相互关注"
                        binding.tvState.setBackgroundResource(R.drawable.shape_btn_follow_fan_normal)
                    }
                    else -> {
                    }
                }
            } else if (TextUtils.equals(type, "fans")) {
                // In the fans list, statuses 1 and 2 both show unfollow with the normal
                // background; only 0 uses the selected one.
                when (item.followStatus) {
                    0 -> {
                        binding.tvState.text = "回关"
                        binding.tvState.setBackgroundResource(R.drawable.shape_btn_follow_fan_selected)
                    }
                    1 -> {
                        binding.tvState.text = "取消关注"
                        binding.tvState.setBackgroundResource(R.drawable.shape_btn_follow_fan_normal)
                    }
                    2 -> {
                        binding.tvState.text = "取消关注"
                        binding.tvState.setBackgroundResource(R.drawable.shape_btn_follow_fan_normal)
                    }
                    else -> {
                    }
                }
            }

        }

    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        // Inflation uses mContext rather than the parent's context.
        return ItemFollowFanBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * Implemented by the screen hosting the list, which receives button clicks and decides how to
     * change the follow state.
     */
    interface FollowFansOptionCallBack {
        fun onFollowClick(position: Int, view: View, targetUserId: Long, followStatus: Int)
    }
}
