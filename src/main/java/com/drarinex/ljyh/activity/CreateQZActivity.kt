/*
 * Holds a new circle's settings in four fields that the dialogs change and the form labels mirror.
 * The cover is set only from the crop result in onActivityResult. submit checks the name and
 * cover, then uploads the cover under a user id. When the upload returns its URL, create sends
 * every field to the view model. The loading dialog opened in submit is closed either by the
 * upload error or in the server answer's callback.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.asLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.bean.QZResult
import com.drarinex.ljyh.databinding.AcCreateQzBinding
import com.drarinex.ljyh.dialog.PopQZJoinPayPirceDialog
import com.drarinex.ljyh.dialog.PopQZJoinTypeDialog
import com.drarinex.ljyh.dialog.PopQZSendTypeDialog
import com.drarinex.ljyh.glide.GlideEngine
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.OSSUtils
import com.drarinex.ljyh.viewmodel.QZModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull

/**
 * Creates a circle: cover (picked and cropped 1:1 by CreateQZCropEngine), name, description, join
 * type and price, who may post. Submitting uploads the cover through OSS and then posts
 * /circle/add (QZRepository.createQZ); the screen closes when the server accepts it.
 */
@AndroidEntryPoint
class CreateQZActivity : Hilt_CreateQZActivity<AcCreateQzBinding>() {

    /**
     * Built on first access, which happens in create after the upload has finished.
     */
    val viewModel: QZModel by lazy(CreateQZViewModelInit())

    /** The same defaults as the settings screen: free, price 10, everyone posts, ad unlock on. */
    var isFree: Boolean = true
    var unlockPrice: Int = 10
    var allowMemberPush: Boolean = true
    /**
     * No control on this screen changes it, so create sends its initial value.
     */
    var allowAdUnlock: Boolean = true

    /** The cropped cover; null until one is chosen. */
    private var headImage: Uri? = null

    /**
     * A null uri clears the cover, and submit then refuses to go on.
     */
    fun setHeadImage(uri: Uri?) {
        headImage = uri
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.etInputQzDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only counts the characters against 200; for example, 35 characters show
                // "35/200", and a null Editable shows 0.
                binding.tvInputLen.text = String.format("%d/200", s?.length ?: 0)
            }
        })
        binding.linJoinType.setOnClickListener {
            XPopup.Builder(this).asCustom(PopQZJoinTypeDialog(this).apply {
                mQZJoinTypeChooseCallBack = object : PopQZJoinTypeDialog.QZJoinTypeChooseCallBack {
                    override fun onChoose(type: String) {
                        // Any type other than "free" means paid, and showJoinType then shows the
                        // price row.
                        isFree = ("free" == type)
                        showJoinType()
                    }
                }
            }).show()
        }
        binding.linJoinPrice.setOnClickListener {
            XPopup.Builder(this).asCustom(PopQZJoinPayPirceDialog(this).apply {
                mQZJoinPayPriceChooseCallBack = object : PopQZJoinPayPirceDialog.QZJoinPayPriceChooseCallBack {
                    override fun onInput(price: Int) {
                        // Kept as an Int; create sends it as text, so 10 becomes "10".
                        unlockPrice = price
                        binding.tvJoinPrice.text = String.format("%d", price)
                    }
                }
            }).show()
        }
        binding.linMemberNew.setOnClickListener {
            XPopup.Builder(this).asCustom(PopQZSendTypeDialog(this).apply {
                mQZSendTypeChooseCallBack = object : PopQZSendTypeDialog.QZSendTypeChooseCallBack {
                    override fun onChoose(type: String) {
                        // Any value other than "all" limits posting to the owner.
                        allowMemberPush = ("all" == type)
                        binding.tvMemberNew.text = if (allowMemberPush) "所有人" else "仅自己"
                    }
                }
            }).show()
        }
        binding.ivAddImage.setOnClickListener {
            // The single picked image goes to the crop engine; headImage changes only when the
            // crop comes back.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setMaxVideoSelectNum(0)
                .setSelectMaxFileSize(10 * 1024)
                .setCropEngine(CreateQZCropEngine(this))
                .isGif(false)
                .forResult(CreateQZResultCallback(this))
        }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    /**
     * Fills the labels from the field defaults, so the form shows what submit would send before
     * any dialog is used.
     */
    override fun initData() {
        showJoinType()
        binding.tvJoinPrice.text = String.format("%d", unlockPrice)
        binding.tvMemberNew.text = if (allowMemberPush) "所有人" else "仅自己"
        binding.tvInputLen.text = String.format("%d/200", binding.etInputQzDesc.text.length)
    }

    /**
     * A free circle hides the price row, but unlockPrice is still sent.
     */
    private fun showJoinType() {
        binding.tvJoinType.text = if (isFree) "免费" else "付费"
        binding.linJoinPrice.visibility = if (isFree) View.GONE else View.VISIBLE
    }

    private fun submit() {
        // The name is trimmed, so a name made only of spaces counts as empty; the description is
        // sent untrimmed.
        val qzName = binding.etInputQzName.text.toString().trim()
        val qzDesc = binding.etInputQzDesc.text.toString()
        val cover = headImage
        if (qzName.isEmpty()) {
            showToast("请输入圈子名称")
            return
        }
        if (cover == null) {
            showToast("请选择圈子头图")
            return
        }
        // With no signed-in user, the first install time stands in as the id for both the upload
        // and the new circle.
        val userId = UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
        checkNetwork({
            showLoadingDialog("正在创建，请稍后...")
            // The cover is uploaded again on every submit, including a retry after the server
            // rejects the circle.
            OSSUtils.getInstance().uploadFile(userId, cover, object : OSSUtils.UploadSingleCallBack {
                override fun onFinish(url: String) {
                    // The upload answers on a pool thread; LiveData is observed on the main one.
                    runOnUiThread { create(userId, qzName, url, qzDesc) }
                }

                override fun onError(e: java.lang.Exception?) {
                    runOnUiThread {
                        dismissLoadingDialog()
                        showToast("文件上传失败，请稍后重试")
                    }
                    // The log call runs on the upload's thread, outside the posted UI block.
                    LogUtils.i("创建失败，请重试\n${Log.getStackTraceString(e)}")
                }
            })
        })
    }

    private fun create(userId: Long, qzName: String, cover: String, qzDesc: String) {
        // filterNotNull drops null emissions, and observing with this activity stops delivery once
        // it is destroyed.
        viewModel.createQZ(
            userId, qzName, cover, qzDesc, isFree, allowMemberPush, "$unlockPrice", allowAdUnlock
        ).filterNotNull().asLiveData().observe(this, object : ResponseObserver<QZResult?>() {
            override fun success(bean: BaseBean<QZResult?>) {
                dismissLoadingDialog()
                if (bean.isSuccess) {
                    showToast("创建成功")
                    finish()
                } else {
                    // The screen stays open on a rejection, so the user can edit and submit again.
                    showToast(bean.message ?: "创建失败，请稍后重试")
                }
            }
        })
    }

    /** The cropped cover comes back from UCrop, started by CreateQZCropEngine. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop or other requests leave the current cover unchanged.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            // A result without an output uri leaves the cover as it was.
            val output = UCrop.getOutput(data) ?: return
            setHeadImage(output)
            // The 12 dp corner radius is converted to pixels for this screen's density.
            Glide.with(this).load(output)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(this, 12f))))
                .into(binding.ivAddImage)
        }
    }
}
