/*
 * Shows a bottom popup with a wallpaper's source, its category and the uploader's name and avatar.
 * onCreate fills in the texts, loads a circular avatar and wires the report action. The report
 * action goes through checkLogin before starting ReportWpActivity with the wallpaper and report
 * identifiers. Taps on the avatar or name go to onClick, which opens WpUserAlbumActivity with the
 * uploader fields as extras. All values come from the constructor, so the popup shows a fixed
 * snapshot and never refreshes.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.drarinex.common.ext.checkLogin
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.ReportWpActivity
import com.drarinex.ljyh.activity.WpUserAlbumActivity
import com.drarinex.ljyh.databinding.PopShowUserInfoBinding
import com.drarinex.ljyh.viewmodel.WpDetailsViewModel
import com.lxj.xpopup.core.BottomPopupView
import java.io.Serializable

class WpUserInfoDialog(
    context: Context, val viewModel: WpDetailsViewModel, private val imgSource: String,
    private val className: String?,
    private val userName: String?,
    private val userHeadImage: String?,
    private val userId: String?,
    private val reportWallpaperId: String,
    private val btType: String,
    private val classId: String,
    private val userType: Int?,
    private val userSign: String
) : BottomPopupView(context),
    View.OnClickListener {

    private val binding by lazy {
        PopShowUserInfoBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }
    private val reportType = 3//举报类型 3:壁纸

    override fun addInnerContent() {

        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            tvReport.setOnClickListener {
                // ReportWpActivity is started only from inside the block handed to checkLogin, not
                // directly from the click.
                this@WpUserInfoDialog.checkLogin {
                    context.startActivity(
                        Intent(context, ReportWpActivity::class.java).apply {
                            putExtra("mainReason", "版权问题")
                            // A null userId is sent as "0", so the report screen always receives a
                            // string here.
                            putExtra("userId", userId ?: "0")
                            putExtra("reportType", reportType)
                            putExtra("reportWallpaperId", reportWallpaperId)
                            putExtra("btType", btType)
                            putExtra("classId", classId)
                        })
                }
            }

            tvImageSource.text = String.format("图片来源：%s", imgSource)
            // isEmpty is true for both null and "", and GONE hides the row without leaving blank
            // space.
            if (!TextUtils.isEmpty(className)) {
                tvWallpaperClass.text =
                    String.format("所属分类：%s", className)
            } else {
                tvWallpaperClass.visibility = View.GONE
            }
            // A null userName simply leaves the name view empty.
            tvUserName.text = userName
            ImageLoaderPresenter.getInstance().loadCircle(context, ivUserHead, userHeadImage)
            ivUserHead.setOnClickListener(this@WpUserInfoDialog)
            tvUserName.setOnClickListener(this@WpUserInfoDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_user_name, R.id.iv_user_head -> {
                context.startActivity(
                    Intent(context, WpUserAlbumActivity::class.java).apply {
                        // The cast selects the Serializable overload of putExtra, since a nullable
                        // Int has no primitive overload. A null userType is therefore stored as a
                        // null extra.
                        putExtra("userType", userType as Serializable?)
                        // Unlike the report path, userId is passed as is here and may be null.
                        putExtra("userId", userId)
                        putExtra("userName", userName)
                        putExtra("userHeadImage", userHeadImage)
                        putExtra("userSign", userSign)
                    }
                )
            }
            else -> return
        }
    }

}
