/*
 * Shows a centered popup telling the user that a runtime permission was refused. The permission
 * string passed in picks the label, icon and message shown in the inflated layout. Of the two
 * buttons, one calls PermissionHelp.goToMenu and then closes the dialog, and the other only closes
 * it. The content view is inflated lazily and attached once in addInnerContent, before onCreate
 * fills it in.
 */
package com.drarinex.core.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.drarinex.core.R
import com.drarinex.core.databinding.DialogPermissionBinding
import com.drarinex.core.ext.setDrawableLeft
import com.drarinex.core.help.MultipleClickListener
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class PermissionTipsDialog(context: Context, val permission: String) : CenterPopupView(context) {

    /**
     * Inflating against centerPopupContainer with attachToRoot false gives the root layout params
     * without adding it to the container, so addInnerContent can add it exactly once.
     */
    private val binding: DialogPermissionBinding by lazy {
        DialogPermissionBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun addInnerContent() {
        contentView = binding.root
        // This cast works only if inflating against centerPopupContainer produced
        // FrameLayout.LayoutParams.
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, layoutParams)
    }

    override fun onCreate() {
        super.onCreate()
        // A permission not listed here matches no branch, so the layout's default texts and icon
        // stay as they are and only the button listeners are set.
        when(permission){
            Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE -> {
                binding.tvPermissionName.text = "地理位置"
                // READ_PHONE_STATE shares the location branch, so only its label is replaced and
                // it keeps the location icon and message.
                if (permission == Manifest.permission.READ_PHONE_STATE){
                    binding.tvPermissionName.text = "读取手机状态和身份"
                }
                binding.tv2.text = "您拒绝了权限申请，将不能为您提供位置服务"
                binding.tvPermissionName.setDrawableLeft(R.mipmap.icon_permission_location)
            }
            Manifest.permission.RECORD_AUDIO -> {
                binding.tvPermissionName.text = "麦克风"
                binding.tvPermissionName.setDrawableLeft(R.mipmap.icon_permission_voice)
                binding.tv2.text = "您拒绝了权限申请，将不能为您提供麦克风服务"
            }
            Manifest.permission.CAMERA -> {
                binding.tvPermissionName.text = "相机"
                binding.tvPermissionName.setDrawableLeft(R.mipmap.icon_permission_camera)
                binding.tv2.text = "您拒绝了权限申请，将不能为您提供相机服务"
            }
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                binding.tvPermissionName.text = "相册"
                binding.tvPermissionName.setDrawableLeft(R.mipmap.icon_permission_album)
                binding.tv2.text = "您拒绝了权限申请，将不能为您提供手机存储服务"
            }
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR -> {
                binding.tvPermissionName.text = "日历"
                binding.tv2.text = "您拒绝了权限申请，将不能为您提供日历服务"
                binding.tvPermissionName.setDrawableLeft(R.mipmap.icon_permission_calendar)
            }
        }
        binding.cv2.setOnClickListener(MultipleClickListener {
            // goToMenu runs with the dialog's context before dismiss.
            PermissionHelp.goToMenu(context)
            dismiss()
        })



        binding.cv1.setOnClickListener(MultipleClickListener {
            dismiss()
        })
    }

}
