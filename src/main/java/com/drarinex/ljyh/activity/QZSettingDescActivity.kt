/*
 * Lets the user edit an existing circle held in a QZBean: its name, description, background image,
 * free or paid joining, unlock price and who may post. getExtras seeds the mutable fields from the
 * bean passed in the intent, initData copies them into the views, and the popups wired in initView
 * overwrite them as the user chooses. A picked image is cropped by UCrop, whose result lands in
 * onActivityResult and is stored in headImage. The Done button in the title bar sends every field
 * to viewModel.editQZInfo. When headImage is set, the image is uploaded first through OSSUtils and
 * the returned URL replaces the old background.
 */
package com.drarinex.ljyh.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.bean.QZResult
import com.drarinex.ljyh.databinding.AcQzSettingDescBinding
import com.drarinex.ljyh.dialog.PopQZJoinPayPirceDialog
import com.drarinex.ljyh.dialog.PopQZJoinTypeDialog
import com.drarinex.ljyh.dialog.PopQZSendTypeDialog
import com.drarinex.ljyh.glide.GlideEngine
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.OSSUtils
import com.drarinex.ljyh.viewmodel.QZModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class QZSettingDescActivity : Hilt_QZSettingDescActivity<QZModel, AcQzSettingDescBinding>() {
    /**
     * Join type flag. It starts from circleJoinSet == 0, the join-type popup flips it, and it also
     * decides whether the price row is shown or hidden.
     */
    var isFree: Boolean = true
    /**
     * The default of 10 only matters until getExtras overwrites it with circleUnlockPrice. It is
     * sent as a decimal string, so 25 becomes "25".
     */
    var unlockPrice: Int = 10
    /**
     * True when circlePubSetUp == 1 or when the user picks "all" in the send-type popup. It is
     * sent to editQZInfo as is.
     */
    var allowMemberPush: Boolean = true
    /**
     * No shown code assigns this after startup, so editQZInfo always receives its initial value.
     */
    var allowAdUnlock: Boolean = true
    /**
     * Set in getExtras. initData and the Done click read it, so it has to be assigned before
     * either of them runs, or the lateinit access throws.
     */
    lateinit var currentQZ: QZBean
    /**
     * Cropped image URI taken from the UCrop result. While it is null, Done keeps the circle's
     * existing background URL and skips the upload.
     */
    var headImage: Uri? = null

    /**
     * Title bar centre view: a fixed 18sp title label.
     */
    override fun getCenterView(): View {
        return TextView(this).apply {
            text = "资料设置"
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18f
        }
    }

    /**
     * Title bar right view: the Done button that submits the whole form.
     */
    override fun getRightView(): View {
        return TextView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginEnd = ScreenUtil.dip2px(this@QZSettingDescActivity, 14f)
            }
            setPadding(20, 8, 20, 8)
            gravity = Gravity.CENTER
            text = "完成"
            setTextColor(getColor(R.color.white))
            setBackgroundResource(R.drawable.shape_btn_follow_fan_selected)
            textSize = 14f
            setOnClickListener {
                // Without a logged-in user, AppInfo's firstInstallTime is used as the id in both
                // the upload and the edit request.
                val currentUserId =
                    UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
                val etInputQzDesc = binding.etInputQzDesc
                val etInputQzName = binding.etInputQzName
                // Both texts are read when the click happens, so later edits made during the
                // upload do not change what is sent.
                val qzName = etInputQzName.text.toString()
                val qzDesc = etInputQzDesc.text.toString()
                checkNetwork({
                    // No new image: the edit is submitted at once with
                    // currentQZ.circleBackgroundImage, and no loading dialog is shown.
                    if (headImage == null) {
                        viewModel.editQZInfo(
                            currentUserId,
                            currentQZ.id,
                            qzName,
                            currentQZ.circleBackgroundImage,
                            qzDesc,
                            isFree,
                            allowMemberPush,
                            "${unlockPrice}",
                            allowAdUnlock
                        ).asLiveData().observe(this@QZSettingDescActivity, object :
                            ResponseObserver<QZResult>() {
                            // The activity closes only when the response reports success.
                            // Otherwise a retry toast appears and the form stays open with its
                            // values.
                            override fun success(bean: BaseBean<QZResult>) {
                                if (bean.isSuccess) {
                                    LogUtils.i("修改成功")
                                    showToast("修改成功")
                                    finish()
                                } else {
                                    showToast("请稍后重试")
                                }
                            }

                        })
                        // Leaves the checkNetwork block early so the upload branch below runs only
                        // when a new image exists.
                        return@checkNetwork
                    }
                    // This dialog is dismissed in the onError path or in the edit request's
                    // success callback.
                    showLoadingDialog("正在修改，请稍后...")
                    OSSUtils.getInstance().uploadFile(currentUserId, headImage, object : OSSUtils.UploadSingleCallBack {
                        override fun onFinish(url: String) {
                            // The upload callback may arrive off the main thread, and
                            // LiveData.observe must be called on the main thread, so the request
                            // is posted there.
                            runOnUiThread {
                                // Same request as the no-image branch, except that the uploaded
                                // file's URL takes the place of the old background image.
                                viewModel.editQZInfo(
                                    currentUserId,
                                    currentQZ.id,
                                    qzName,
                                    url,
                                    qzDesc,
                                    isFree,
                                    allowMemberPush,
                                    "${unlockPrice}",
                                    allowAdUnlock
                                ).asLiveData()
                                    .observe(this@QZSettingDescActivity, object : ResponseObserver<QZResult>() {
                                        override fun success(bean: BaseBean<QZResult>) {
                                            dismissLoadingDialog()
                                            if (bean.isSuccess) {
                                                LogUtils.i("修改成功")
                                                showToast("修改成功")
                                                finish()
                                            } else {
                                                showToast("请稍后重试")
                                            }
                                        }

                                    })
                            }
                        }

                        // A failed upload never reaches editQZInfo. The dialog is closed, a toast
                        // is shown, and the stack trace of e is logged.
                        override fun onError(e: java.lang.Exception?) {
                            dismissLoadingDialog()
                            showToast("文件上传失败，请稍后重试")
                            LogUtils.i("创建失败，请重试\n${Log.getStackTraceString(e)}")
                        }
                    })
                })
            }
        }
    }

    /**
     * Wires the description counter, the three choice popups and the image picker. Each one writes
     * straight into the fields that Done later reads.
     */
    override fun initView() {
        val etInputQzDesc = binding.etInputQzDesc
        etInputQzDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the current length over 200. For example, 37 characters display as "37/200",
            // and null or empty text shows "0/200". This only displays the count and does not cut
            // the text.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.tvInputLen.text = String.format("%d/200", s.length)
                } else {
                    binding.tvInputLen.text = String.format("%d/200", 0)
                }
            }

        })
        binding.linJoinType.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(PopQZJoinTypeDialog(this).apply {
                    setMQZJoinTypeChooseCallBack(object : PopQZJoinTypeDialog.QZJoinTypeChooseCallBack {
                        override fun onChoose(type: String) {
                            // Only the exact string "free" means free. Any other value switches to
                            // paid and reveals the price row.
                            isFree = ("free" == type)
                            if (isFree) {
                                binding.tvJoinType.text = "免费"
                                binding.linJoinPrice.visibility = View.GONE
                            } else {
                                binding.tvJoinType.text = "付费"
                                binding.linJoinPrice.visibility = View.VISIBLE
                            }
                        }
                    })
                })
                .show()
        }
        binding.linJoinPrice.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(PopQZJoinPayPirceDialog(this).apply {
                    setMQZJoinPayPriceChooseCallBack(object : PopQZJoinPayPirceDialog.QZJoinPayPriceChooseCallBack {
                        // The entered price is shown with %d and stored, so 30 displays as "30"
                        // and is later sent as "30".
                        override fun onInput(price: Int) {
                            binding.tvJoinPrice.text = String.format("%d", price)
                            unlockPrice = price
                        }
                    })
                })
                .show()
        }
        binding.linMemberNew.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    PopQZSendTypeDialog(this).apply {
                        setMQZSendTypeChooseCallBack(object : PopQZSendTypeDialog.QZSendTypeChooseCallBack {
                            override fun onChoose(type: String) {
                                // Only "all" allows everyone. Any other type sets "only me".
                                allowMemberPush = ("all" == type)
                                if (allowMemberPush) {
                                    binding.tvMemberNew.text = "所有人"
                                } else {
                                    binding.tvMemberNew.text = "仅自己"
                                }
                            }

                        })
                    }
                )
                .show()
        }
        // Opens the gallery for one still image (no video, no GIF) and routes it through
        // QZCropEngine. The image reaches headImage through UCrop's result in onActivityResult,
        // not through QZResultListener.
        binding.ivAddImage.setOnClickListener {
            PictureSelector.create(this@QZSettingDescActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxVideoSelectNum(0)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setMinVideoSelectNum(0)
                .setSelectMaxFileSize(10 * 1024) // i.e. restrict to 10 MB max
                .setCropEngine(QZCropEngine(this@QZSettingDescActivity))
                .isGif(false)
                .forResult(QZResultListener(this@QZSettingDescActivity))
        }
    }

    /**
     * Picker result callback. It only logs each chosen item's availablePath. The !! operators
     * throw if the list or any of its items is null.
     */
    class QZResultListener(activity :QZSettingDescActivity) : OnResultCallbackListener<LocalMedia?> {
        private val activity:QZSettingDescActivity =activity
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            for (i in result!!.indices) {
                val media: LocalMedia = result[i]!!
                LogUtils.i("result Uri: " + media.availablePath)
            }
        }

        override fun onCancel() {

        }

    }

    /**
     * Crop hook for PictureSelector. It starts UCrop with the activity as the result receiver, so
     * the cropped URI comes back through onActivityResult, which acts only when the request code
     * equals UCrop.REQUEST_CROP.
     */
    class QZCropEngine(activity: QZSettingDescActivity) : CropEngine {
        private val activity: QZSettingDescActivity = activity
        override fun onStartCrop(
            fragment: Fragment?,
            dataSource: LocalMedia?,
            dataSources: java.util.ArrayList<LocalMedia?>?,
            requestCode: Int
        ) {
            val currentLocalMedia = dataSource
            val currentCutPath = currentLocalMedia!!.availablePath
            val inputUri = if (PictureMimeType.isContent(currentCutPath)) {
                currentCutPath.toUri()
            } else {
                Uri.fromFile(File(currentCutPath))
            }
            // The output goes to <external files dir>/Sandbox/ under a generated name that starts
            // with CROP_ and ends in .jpg, so each crop writes a new file.
            val destinationUri = Uri.fromFile(
                File(getSandboxPath(), DateUtils.getCreateFileName("CROP_") + ".jpg")
            )
            val options = buildOptions()
            val uCrop = UCrop.of(inputUri, destinationUri, dataSources)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                    // Skips loading when the context fails ActivityCompatHelper's validity check,
                    // so Glide is not asked to load into a finished activity.
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return
                    }
                    // Thumbnails are decoded at 180×180 pixels.
                    Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
                }

                override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap?>?) {
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return
                    }
                    // The decoded bitmap is bounded by UCrop's maxWidth and maxHeight. If the load
                    // is cleared before finishing, the callback receives null.
                    Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight).into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            call?.onCall(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            call?.onCall(null)
                        }
                    })
                }

            })
            uCrop.start(activity, requestCode)
        }

        /**
         * Returns the absolute path of the Sandbox folder inside the app's external files
         * directory, with a trailing slash, and creates the folder on first use. It throws through
         * !! when getExternalFilesDir returns null.
         */
        private fun getSandboxPath(): String? {
            val externalFilesDir = activity.getExternalFilesDir("")
            val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
            if (!customFile!!.exists()) {
                customFile.mkdirs()
            }
            return customFile!!.absolutePath + "/"
        }

        /**
         * 配制UCrop，根据需求定制
         */
        private fun buildOptions(): UCrop.Options? {
            // Setters run in order and the last call wins. setShowCropFrame(false) is later
            // overridden by true, so the frame ends up visible over a circular dimmed layer, and
            // free-style cropping ends up enabled.
            val options = UCrop.Options()
            // 是否隐藏底部容器，默认显示
            options.setHideBottomControls(true)
            // 是否显示裁剪框
            options.setShowCropFrame(false)
            // 是否显示裁剪网格
            options.setShowCropGrid(false)
            // 是否圆形裁剪
            options.setCircleDimmedLayer(true)
            // 是否显示裁剪框
            options.setShowCropFrame(true)
            // 制定目标文件的压缩类型
            options.setCompressionFormat(Bitmap.CompressFormat.PNG)
            // 裁剪页面标题
            options.setToolbarTitle("")
            // 裁剪页面颜色
            options.setStatusBarColor(Color.WHITE)
            options.setToolbarColor(Color.WHITE)
            options.setToolbarWidgetColor(Color.BLACK)
            // 是否可变裁剪框，默认不可变
            options.setFreeStyleCropEnabled(true)
            // 裁剪确认按钮图标
            options.setToolbarCropDrawable(com.mitooowp.fhmy.R.drawable.r_follow_fan_sel)
            options.setFreeStyleCropEnabled(true)
            options.setImageToCropBoundsAnimDuration(666)
            // 图片裁剪进入UCrop界面是否开启图片跟随动画
            options.isAnimationEnabled = false
            options.setFreeStyleCropEnabled(true)
            // 裁剪框是否可以拖拽
            options.setFreeStyleCropEnabled(true)
            return options
        }
    }

    /**
     * Reacts only to an OK result whose request code is UCrop.REQUEST_CROP. Any other result
     * leaves headImage unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    // Missing data sets headImage to null, which sends Done back to reusing the
                    // old background URL, even though a previous crop may have been chosen.
                    headImage = if (null != data) UCrop.getOutput(data) else null
                    val cropPath = String.format("裁剪后: %s", headImage)
                    LogUtils.d(cropPath)
                    // Previews the crop in the picker slot, centre-cropped with 12dp rounded
                    // corners, the same look initData gives the existing background.
                    Glide.with(this@QZSettingDescActivity).load(headImage).apply(
                        RequestOptions().transforms(
                            CenterCrop(), RoundedCorners(
                                ScreenUtil.dip2px(
                                    this@QZSettingDescActivity, 12f
                                )
                            )
                        )
                    ).into(binding.ivAddImage)
                }
            }
        }
    }

    /**
     * Reads the QZBean stored under "qzBean" and derives the three editable settings from it.
     * initData reads these fields, so it depends on this running first. The as cast throws if the
     * extra is missing or has another type.
     */
    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        currentQZ = intent.getSerializableExtra("qzBean") as QZBean
        isFree = (currentQZ.circleJoinSet == 0)
        allowMemberPush = (currentQZ.circlePubSetUp == 1)
        unlockPrice = currentQZ.circleUnlockPrice
        if(currentQZ==null){
            finish()
        }
    }

    /**
     * Shows the seeded state using the same labels and price-row visibility that the popup
     * callbacks set, then pre-fills name, description and the current background image.
     */
    override fun initData() {
        if (isFree) {
            binding.tvJoinType.text = "免费"
            binding.linJoinPrice.visibility = View.GONE
        } else {
            binding.tvJoinType.text = "付费"
            binding.linJoinPrice.visibility = View.VISIBLE
        }
        binding.tvJoinPrice.text = String.format("%d", unlockPrice)
        if (allowMemberPush) {
            binding.tvMemberNew.text = "所有人"
        } else {
            binding.tvMemberNew.text = "仅自己"
        }
        binding.etInputQzName.setText(currentQZ?.circleName)
        binding.etInputQzDesc.setText(currentQZ.circleIntroduction)
        Glide.with(this@QZSettingDescActivity).load(currentQZ.circleBackgroundImage).apply(
            RequestOptions().transforms(
                CenterCrop(), RoundedCorners(
                    ScreenUtil.dip2px(
                        this@QZSettingDescActivity, 12f
                    )
                )
            )
        ).into(binding.ivAddImage)
    }

    override fun finish() {
        super.finish()
    }
}
