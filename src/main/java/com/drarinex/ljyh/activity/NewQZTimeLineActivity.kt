/*
 * Screen for composing and publishing a timeline post with up to nine picked images or one video.
 * Picked media are kept in two parallel lists and shown in a horizontal RecyclerView. On submit,
 * the URIs are uploaded through OSSUtils, and the returned URLs are joined and passed to the view
 * model's newTimeLine together with the linked circle, visibility, unlock price and task-unlock
 * flag. Those settings come from a chooser activity, two popups and a switch, so they must be set
 * before submitting. The observer registered in initData closes the screen once the server reports
 * success.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.AddImageAdapter
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import com.drarinex.ljyh.databinding.AcNewQzTimeLineBinding
import com.drarinex.ljyh.dialog.ExitNewTimeLineDialog
import com.drarinex.ljyh.dialog.PopQZJoinPayPirceDialog
import com.drarinex.ljyh.dialog.PopQZTimeLineOpenTypeDialog
import com.drarinex.ljyh.glide.GlideEngine
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.KeyBoardListenerHelper
import com.drarinex.ljyh.utils.OSSUtils
import com.drarinex.ljyh.viewmodel.TimeLineViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList

@AndroidEntryPoint
class NewQZTimeLineActivity : Hilt_NewQZTimeLineActivity<AcNewQzTimeLineBinding>() {


    /**
     * Built directly rather than injected, and created lazily on first use by the observer in
     * initData or by the submit handler.
     */
    val viewModel: TimeLineViewModel by lazy { TimeLineViewModel() }
    lateinit var mAdapter: AddImageAdapter

    /**
     * Kept in the same order as cacheSelected and rebuilt from scratch on every picker result, so
     * index i in both lists refers to the same picked item.
     */
    var imageList = LinkedList<Uri>()
    /**
     * Its first element's mime type decides whether the selection counts as a video.
     */
    var cacheSelected = LinkedList<LocalMedia>()

    /**
     * The value -1 means no circle is linked, and it is also the fallback when the chooser result
     * carries no "id" extra.
     */
    var linkQzId = -1L
    /**
     * Passed to the open-type dialog, which receives it when the user picks a visibility.
     */
    var linkQz_isMaster = false

    lateinit var keyBoardListenerHelper: KeyBoardListenerHelper

    var isVideoType = false

    /**
     * Holds the iType chosen in the open-type dialog; the value 2 is the one that reveals the pay
     * row.
     */
    var openType = 0
    var unlockPrice = 0
    /**
     * Kept at 1 or 0 by the task-unlock switch and sent to the server as is.
     */
    var taskUnlock: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {

        // The enter animation is set before super.onCreate, and finish() later plays the matching
        // bottom_out animation.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        super.onCreate(savedInstanceState)

        initListenerInput()
    }

    private fun initListenerInput() {

        keyBoardListenerHelper = KeyBoardListenerHelper(this)
        keyBoardListenerHelper.setOnKeyBoardChangeListener(object : KeyBoardListenerHelper.OnKeyBoardChangeListener {
            override fun OnKeyBoardChange(isShown: Boolean, keyboardHeight: Int) {
                // The cast requires tvSubmit's parent to be a LinearLayout, or a
                // ClassCastException is thrown.
                val layoutParams = binding.tvSubmit.layoutParams as LinearLayout.LayoutParams
                if (isShown) {
                    layoutParams.gravity = Gravity.TOP
                } else {
                    layoutParams.gravity = Gravity.BOTTOM
                }
                // Assigning the params back is what applies the gravity change, because assigning
                // layoutParams requests a new layout.
                binding.tvSubmit.layoutParams = layoutParams
            }
        })
    }

    override fun initView() {

        binding.ivBack.setOnClickListener {
            exitDialog()
        }

        binding.tvSubmit.setOnClickListener {
            // Submitting with nothing picked stops here, before any network check or upload.
            if (imageList.size == 0) {
                showToast("请选择图片")
                return@setOnClickListener
            }
            val content = binding.etInput.text.toString()

            checkNetwork {
                showLoadingDialog("正在发布，请稍后...")
                // When no user is logged in, the app's first install time is used as the user id
                // for both the upload and the post.
                val userId = UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance().firstInstallTime
                OSSUtils.getInstance().uploadMultiFile(userId, imageList, object : OSSUtils.UploadCallBack {
                    override fun onFinish(urls: LinkedList<String>) {
                        // Runs only after the upload succeeds; for example, two uploaded files
                        // become "url1,url2" in a single argument.
                        viewModel.newTimeLine(
                            userId, content,
                            urls.joinToString(","),
                            if (isVideoType) "2" else "1",  //1.图文 2视频
                            linkQzId,
                            openType,
                            1,
                            taskUnlock,  //task_unlock=1 任务解锁 task_unlock=0非任务解锁
                            unlockPrice
                        )
                    }

                    // On upload failure no post request is made, and the loading dialog is
                    // dismissed so the user can try again.
                    override fun onError(e: Exception) {
                        dismissLoadingDialog()
                        showToast("文件上传失败，请稍后重试")
                        LogUtils.i("发布失败，请重试\n${Log.getStackTraceString(e)}")
                    }
                })
            }
        }

        binding.ivAddImage.setOnClickListener {
            // If the single picked item is a video, the picker is not opened again, so a video is
            // never combined with other media.
            if (imageList.size == 1) {
                val mimeType = cacheSelected.first.mimeType
                if (mimeType.contains("video")) {
                    showToast("仅支持单视频")
                    return@setOnClickListener
                }
            }

            // Nine picked items is the cap, matching setMaxSelectNum below.
            if (imageList.size == 9) {
                showToast("已到最大支持数量")
                return@setOnClickListener
            }

            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxVideoSelectNum(1)
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setMinVideoSelectNum(1)
                .setSelectMaxFileSize(1024L * 10)
                .isGif(false)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {

                        // Each picker result replaces the whole selection instead of appending to
                        // it, so picking again discards earlier choices.
                        cacheSelected.clear()
                        imageList.clear()

                        for (media: LocalMedia? in result) {
                            // The !! asserts that the picker never returns null entries.
                            cacheSelected.add(media!!)
                            imageList.add(Uri.parse(media.availablePath))
                            LogUtils.d(
                                String.format(
                                    "fileName:%s, availablePath:%s, path:%s, uri:%s", media.fileName,
                                    media.availablePath, media.path, Uri.parse(media.availablePath)
                                )
                            )
                        }
                        // Only the first item's mime type is checked; for example, a single picked
                        // "video/mp4" sets isVideoType, which later sends "2" as the post type.
                        val mimeType = cacheSelected.first.mimeType
                        if (mimeType.contains("video")) {
                            isVideoType = true
                        }
                        // The adapter is handed the same imageList instance that is later
                        // uploaded.
                        mAdapter.replaceData(imageList)
                    }

                    override fun onCancel() {}
                })
        }

        initRecyclerView()

        //链接圈子
        binding.linLink.setOnClickListener {
            val intent = Intent(this, QZChooseActivity::class.java)
            chooseQZLauncher.launch(intent)
        }
        //圈子公开类型
        binding.linOpenType.setOnClickListener {
            val dialog = PopQZTimeLineOpenTypeDialog(this, linkQz_isMaster)
            dialog.setMQZTimeLineOpenTypeCallBack(object : PopQZTimeLineOpenTypeDialog.QZTimeLineOpenTypeCallBack {
                override fun onChoose(type: String, iType: Int) {
                    binding.tvQzOpen.text = type
                    this@NewQZTimeLineActivity.openType = iType
                    // Choosing iType 2 shows the price row, and any other type hides it.
                    if (iType == 2) {
                        binding.linPay.visibility = View.VISIBLE
                    } else {
                        binding.linPay.visibility = View.GONE
                    }
                }
            })
            XPopup.Builder(this).asCustom(dialog).show()
        }

        //输入费用
        binding.linPay.setOnClickListener {
            val dialog = PopQZJoinPayPirceDialog(this)
            dialog.setMQZJoinPayPriceChooseCallBack(object : PopQZJoinPayPirceDialog.QZJoinPayPriceChooseCallBack {
                override fun onInput(price: Int) {
                    binding.tvQzNewNeedPay.text = String.format("%d", price)
                    unlockPrice = price
                }
            })
            XPopup.Builder(this).asCustom(dialog).show()
        }

        //任务解锁
        binding.switchTaskUnlock.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                taskUnlock = 1
            } else {
                taskUnlock = 0
            }
        }
    }

    private fun initRecyclerView() {
        mAdapter = AddImageAdapter()
        binding.rvData.layoutManager = LinearLayoutManager(binding.rvData.context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.rvData.adapter = mAdapter
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val chooseQZLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result?.data != null) {
                linkQzId = result.data!!.getLongExtra("id", -1)
                val qzName = result.data!!.getStringExtra("name")
                linkQz_isMaster = result.data!!.getBooleanExtra("isMaster", false)
                binding.tvLinkQzName.text = qzName
            }
        }


    override fun initData() {
        observerList()
    }

    private fun observerList() {
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.newTimeLineField.observe(
            this,
            object : ResponseObserver<SheQuTimeLineBean>() {
                override fun success(bean: BaseBean<SheQuTimeLineBean>) {
                    dismissEmptyLoading()
                    showToast("发布成功")
                    // Goes through the overridden finish(), which plays the slide-out animation.
                    finish()
                }
            }
        )

    }

    /**
     * The back button opens the confirmation dialog instead of closing the screen straight away.
     */
    override fun onBackPressed() {
        exitDialog()
    }

    /**
     * The screen closes only from the dialog's exit callback; dismissing the dialog otherwise
     * keeps the draft.
     */
    fun exitDialog() {
        val popupView = ExitNewTimeLineDialog(this, object : ExitNewTimeLineDialog.CallBack {
            override fun exit() {
                finish()
            }
        })
        XPopup.Builder(this).asCustom(popupView).show()
    }

    override fun finish() {
        super.finish()

        // Called after super.finish() so that the exit animation replaces the default transition.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard listener created in onCreate.
        keyBoardListenerHelper.destroy()
    }
}
