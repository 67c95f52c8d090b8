/*
 * Provides the shared base for wallpaper detail screens: it reads the position and type extras,
 * looks up each shown wallpaper's creator, and downloads images to local files. Subclasses push
 * the shown wallpaper into currentData; its observer asks the view model for creator info only
 * when the id is not yet cached. The view model's response fills both currentWpUserInfo and
 * userInfoMap, which showUserInfo later reads. When the launching intent carries a "blurNumber"
 * extra, neither observer is attached, so no creator data is fetched or cached.
 */
package com.drarinex.ljyh.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bytedance.applog.AppLog
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.bean.XWallpaper
import com.drarinex.common.ext.scanPhoto
import com.drarinex.common.fragment.DownLoadFragment
import com.drarinex.common.net.download.OnDownloadListListener
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.ljyh.bean.WpUserInfoBean
import com.drarinex.ljyh.bean.ZJDetailBean
import com.drarinex.ljyh.dialog.WpUserInfoDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.WpDetailsViewModel
import com.lxj.xpopup.XPopup
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.cancel
import org.json.JSONException
import org.json.JSONObject

abstract class BaseWpActivity<B : ViewBinding> : TitleViewModelActivity<WpDetailsViewModel, B>() {

    @Inject
    lateinit var downLoadFragment: DownLoadFragment

    /**
     * Setting this starts the creator lookup for the new wallpaper, unless isMeinv turned the
     * observers off.
     */
    protected val currentData = MutableLiveData<XWallpaper>()
    protected val currentWpUserInfo = MutableLiveData<WpUserInfoBean>()

    protected var currentPosition: Int = 0
    protected var wpType: String? = null
    protected var wpIntType: Int? = null
    protected var isMeinv = false

    /**
     * 用来保存数据用的 临时缓存一下
     */
    protected val userInfoMap = HashMap<Long, WpUserInfoBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate so that fixTitle and the observer setup below
        // already see them.
        currentPosition = intent.getIntExtra("position", 0)
        wpType = intent.getStringExtra("wpType")
        // getIntExtra falls back to 1, so wpIntType is never null here; 1 maps to "wallpaper" and
        // any other value to "suit".
        wpIntType = intent.getIntExtra("type", 1)
        if (intent.extras?.containsKey("blurNumber") == true) {
            //这个锁定的美女主页 取消创建者的信息的获取
            isMeinv = true
        }
        super.onCreate(savedInstanceState)
        fixTitle()
        if (!isMeinv) {
            observeCurrentData()
            observeUserInfo()
        }
    }

    open fun fixTitle() {
        binding.root.setPadding(0, 0, 0, 0)
    }

    /**
     * 监听数据 并尝试获取创建者数据
     */
    open fun observeCurrentData() {
        // Each time currentData changes, a network request is sent only on a cache miss, so
        // swiping back to a seen wallpaper costs nothing.
        currentData.observe(this) {
            val userInfo = userInfoMap[it.id]
            if (userInfo == null) {
                //如果没有的话 就发起接口去请求
                var userId = UserManager.getInstance().currentUser?.userId
                if (userId == null) {
                    //就记录一个用户安装时间的毫秒值吧
                    userId = AppInfo.getInstance().firstInstallTime
                }
                val type = if (wpIntType == 1) {
                    "wallpaper"
                } else {
                    "suit"
                }
                viewModel.getWpUserInfo(type, it.id, userId)
            }
        }
    }

    private fun observeUserInfo() {
        //壁纸数据关系
        viewModel.wpUserInfoField.observe(this, object : ResponseObserver<WpUserInfoBean>() {
            override fun success(bean: BaseBean<WpUserInfoBean>) {
                if (bean.isSuccess) {
                    currentWpUserInfo.value = bean.data
                    // The result is cached under the id that was requested, which may no longer be
                    // the current one once the user has swiped on.
                    userInfoMap[viewModel.wpUserInfoId] = bean.data!!
                }
            }
        })
    }

    override fun finish() {
        // Cancelling lifecycleScope first stops coroutines still running in it before the activity
        // finishes.
        lifecycleScope.cancel()
        super.finish()
    }

    /**
     * 下载图片的方法
     */
    fun downloadImage(wpData: XWallpaper) {
        val list = ArrayList<String>()
        // Dynamic wallpapers download image2 as given, without trimming any query string.
        if (TextUtils.equals("dynamic", wpData.type)) {
            //动态壁纸 使用image2
            list.add(wpData.image2)
        } else {
            val image1 = wpData.image1
            if (!TextUtils.isEmpty(image1)) {
                // Everything from the last "?" is cut off, e.g. "a/b.jpg?w=720" becomes "a/b.jpg";
                // a URL without "?" is kept whole.
                val i = image1.lastIndexOf("?")
                if (i == -1) {
                    list.add(image1)
                } else {
                    list.add(image1.substring(0, i))
                }
            }
        }
        showLoadingDialog("正在下载中...")
        val properties = JSONObject()
        try {
            properties.put("desc", "关键行为（下载）")
        } catch (e: JSONException) {
        }
        AppLog.onEventV3("android_download", properties)
        // The loading dialog opened above is closed only in done or error, whichever the download
        // fragment calls.
        downLoadFragment.downFileList(list, listener = object : OnDownloadListListener {
            override fun done(files: List<File>) {
                dismissLoadingDialog()
                val orNull = files.getOrNull(0)
                // The toast reports the parent folder of the first downloaded file.
                showToast(this@BaseWpActivity, "保存在" + orNull!!.parent)
            }

            override fun progress(file: File, progress: Int) {
                // Each file is handed to the media scan as its progress is reported, so it can
                // show up in the gallery.
                scanPhoto(this@BaseWpActivity, file)
            }

            override fun error(throwable: Throwable) {
                dismissLoadingDialog()
                showToast(this@BaseWpActivity, "保存失败" + throwable.message)
            }
        })
    }

    /**
     * 下载图片的方法
     */
    fun downloadZJ(zjDetailBean: ZJDetailBean) {
        val list = ArrayList<String>()
        // Type 2 downloads url unchanged; any other type has its query string trimmed, like image1
        // in downloadImage.
        if (zjDetailBean.type == 2) {
            list.add(zjDetailBean.url)
        } else {
            val image1 = zjDetailBean.url
            if (!TextUtils.isEmpty(image1)) {
                val i = image1.lastIndexOf("?")
                if (i == -1) {
                    list.add(image1)
                } else {
                    list.add(image1.substring(0, i))
                }
            }
        }
        showLoadingDialog("正在下载中...")
        val properties = JSONObject()
        try {
            properties.put("desc", "关键行为（下载）")
        } catch (e: JSONException) {
        }
        AppLog.onEventV3("android_download", properties)
        downLoadFragment.downFileList(list, listener = object : OnDownloadListListener {
            override fun done(files: List<File>) {
                dismissLoadingDialog()
                val orNull = files.getOrNull(0)
                showToast(this@BaseWpActivity, "保存在" + orNull!!.parent)
            }

            override fun progress(file: File, progress: Int) {
                scanPhoto(this@BaseWpActivity, file)
            }

            override fun error(throwable: Throwable) {
                dismissLoadingDialog()
                showToast(this@BaseWpActivity, "保存失败" + throwable.message)
            }
        })
    }


    /**
     * 查看壁纸创建者
     * 这里如果没有找到的话 不显示
     */
    fun showUserInfo(data: XWallpaper, classId: Long, className: String) {
        // The dialog needs cached creator data, so nothing is shown until observeUserInfo has
        // stored an entry for this id.
        val userInfo = userInfoMap[data.id]
        if (userInfo == null) {
            return
        }
        val s1 = userInfo!!.pictureSource
        val s2 = userInfo.userName
        val s3 = userInfo.userHeadImg
        val s4 = "" + userInfo.userId
        val s5 = data.id.toString()
        val s6 = if (wpIntType == 1) {
            "wallpaper"
        } else {
            "suit"
        }
        val s7 = "" + classId
        val s8 = userInfo.userType
        // A missing signature is passed to the dialog as an empty string.
        val s9 = userInfo.userSign ?: ""
        val wpUserInfoDialog = WpUserInfoDialog(
            this,
            viewModel,
            s1,
            className,
            s2,
            s3,
            s4,
            s5,
            s6,
            s7,
            s8,
            s9
        )
        XPopup.Builder(this)
            .hasShadowBg(true)
            .moveUpToKeyboard(false)
            .asCustom(wpUserInfoDialog)
            .show()
    }
}
