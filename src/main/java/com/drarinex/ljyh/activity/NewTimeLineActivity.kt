/*
 * Composes and publishes a new post: the user picks up to nine images or a single video, and those
 * picks appear in a horizontal strip before the files are uploaded. Picker results fill two
 * parallel lists: the media entries in cacheSelected and their URIs in imageList, kept at matching
 * positions. imageList feeds the adapter and the upload. Submit runs the upload to OSS behind a
 * network check and a loading dialog. A success on the view model's newTimeLineField shows a toast
 * and closes the screen. Back and the back icon both open an exit-confirmation dialog instead of
 * closing at once.
 */
package com.drarinex.ljyh.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.AddImageAdapter
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import com.drarinex.ljyh.databinding.AcNewTimeLineBinding
import com.drarinex.ljyh.dialog.ExitNewTimeLineDialog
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

/**
 * 发布动态
 */
@AndroidEntryPoint
class NewTimeLineActivity: Hilt_NewTimeLineActivity<AcNewTimeLineBinding>() {

    /**
     * Created on first access; the observer registered in initData is what touches it first.
     */
    val viewModel: TimeLineViewModel by lazy { TimeLineViewModel() }
    lateinit var mAdapter: AddImageAdapter
    lateinit var keyBoardListenerHelper: KeyBoardListenerHelper
    /**
     * URIs of the current picks, in picker order; its size drives the nine-item and single-video
     * limits.
     */
    var imageList = LinkedList<Uri>()
    var isVideoType = false
    /**
     * Picked media entries at the same positions as imageList, kept so their MIME types can be
     * read later.
     */
    var cacheSelected: LinkedList<LocalMedia> = LinkedList<LocalMedia>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so the sheet slides in from the bottom while the screen underneath
        // stays still.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        super.onCreate(savedInstanceState)
        initListenerInput()
    }

    /**
     * Must run in onCreate because onDestroy calls destroy on the helper unconditionally.
     */
    private fun initListenerInput() {
        keyBoardListenerHelper = KeyBoardListenerHelper(this)
        keyBoardListenerHelper.setOnKeyBoardChangeListener(object :
            KeyBoardListenerHelper.OnKeyBoardChangeListener {
            override fun OnKeyBoardChange(isShow: Boolean, keyBoardHeight: Int) {
                (binding.tvSubmit.layoutParams as LinearLayout.LayoutParams).apply {
                    // With the keyboard shown, the submit button moves to the top of its row.
                    // Reassigning layoutParams makes the layout pick up the changed gravity.
                    gravity = if (isShow) Gravity.TOP else Gravity.BOTTOM
                    binding.tvSubmit.layoutParams = this
                }
            }
        })
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            exitDialog()
        }

        binding.tvSubmit.setOnClickListener {
            // An empty selection stops here, before any network check or upload.
            if (imageList.size == 0) {
                showToast("请选择图片")
                return@setOnClickListener
            }
            binding.etInput.text.toString()

            checkNetwork {
                showLoadingDialog("正在发布，请稍后...")
                // With no logged-in user, the app's first-install time is passed in place of the
                // user id.
                OSSUtils.getInstance().uploadMultiFile(UserManager.getInstance().getCurrentUser()?.userId?:
                AppInfo.getInstance().firstInstallTime, imageList, object : OSSUtils.UploadCallBack {
                    override fun onError(e: Exception) {
                        dismissLoadingDialog()
                        showToast("文件上传失败，请稍后重试")
                        LogUtils.i("发布失败，请重试\n${Log.getStackTraceString(e)}")
                    }

                    override fun onFinish(urls: java.util.LinkedList<String>) {
                    }
                })
            }
        }

        binding.ivAddImage.setOnClickListener {
            // One picked item that is a video blocks adding, because only a single video is
            // allowed.
            if (imageList.size == 1) {
                val mime = cacheSelected.first.mimeType
                if (mime.contains("video")) {
                    showToast("仅支持单视频")
                    return@setOnClickListener
                }
            }
            if (imageList.size == 9) {
                showToast("已到最大支持数量")
                return@setOnClickListener
            }
            // Each pick replaces the whole selection rather than adding to it (see onResult). So,
            // for example, picking 3 images after 2 leaves 3 in total.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxVideoSelectNum(1)
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setMinVideoSelectNum(1)
                .setSelectMaxFileSize(10 * 1024)
                .isGif(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Both lists are cleared together so their positions stay aligned with the
                        // new result.
                        cacheSelected.clear()
                        imageList.clear()
                        for (localMedia in result) {
                            cacheSelected.add(localMedia)
                            val uri = Uri.parse(localMedia.availablePath)
                            imageList.add(uri)

                            LogUtils.d("fileName:%s, availablePath:%s, path:%s, uri:%s".format(
                                localMedia.fileName, localMedia.availablePath,
                                localMedia.path, uri
                            ))
                        }

                        // The media type is decided by the first item. A video first sets
                        // isVideoType.
                        val mimeType = cacheSelected.first.mimeType
                        if (mimeType.contains("video")) {
                            isVideoType = true
                        }
                        mAdapter.replaceData(imageList)
                    }

                    override fun onCancel() {
                    }

                })
        }
        // Creates mAdapter, which onResult needs once the picker returns.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = AddImageAdapter()
        val mLayoutManager = LinearLayoutManager(binding.rvData.context)
        mLayoutManager.orientation=LinearLayoutManager.HORIZONTAL

        binding.rvData.layoutManager = mLayoutManager
        binding.rvData.adapter = mAdapter
    }

    override fun initData() {
        observerList()
    }

    private fun observerList() {
        viewModel.newTimeLineField.observe(this, object : ResponseObserver<SheQuTimeLineBean>() {
            override fun success(bean: BaseBean<SheQuTimeLineBean>) {
                dismissEmptyLoading()
                showToast("发布成功")
                finish()
            }
        })
    }

    /**
     * Back never closes the screen directly; only the dialog's exit callback calls finish.
     */
    override fun onBackPressed() {
        exitDialog()
    }

    fun exitDialog() {
        val dialog = XPopup.Builder(this)
            .asCustom(ExitNewTimeLineDialog(this, object: ExitNewTimeLineDialog.CallBack {
                override fun exit() {
                    finish()
                }
            }))

        dialog.show()
    }

    /**
     * Plays the slide-down exit animation after finishing, which matches the slide-up entry in
     * onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        keyBoardListenerHelper.destroy()
    }
}
