/*
 * Downloads remote files and saves bitmaps to disk, and reports each result through listener
 * callbacks. Each public call picks a target File, asks PermissionHelp for read/write permission
 * unless the target is already writable, and then runs the work in
 * lifecycleScope.launchWhenCreated, which holds the work until the fragment is at least created.
 * Transfers come from viewModel.downloadFile as a flow of DownloadStatus values, which are mapped
 * to progress, done and error calls. The target folders are mitoo subfolders, created on first
 * use, under the public Pictures, Downloads and Movies directories and under the app's external
 * files or cache directory. Calling cancel removes the fragment from its manager.
 */
package com.drarinex.common.fragment

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.drarinex.common.bean.DownloadStatus
import com.drarinex.common.databinding.LayoutTransparentBinding
import com.drarinex.common.net.download.OnDownloadListListener
import com.drarinex.common.net.download.OnDownloadListener
import com.drarinex.common.utils.PermissionUtils
import com.drarinex.common.viewmodel.DownloadViewModel
import com.drarinex.core.CoreApplication
import com.drarinex.core.base.ViewModelFragment
import com.drarinex.core.permission.IPermission
import com.drarinex.core.permission.PermissionHelp
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext

/**
 * initView and initData are empty, so the fragment serves only as a lifecycle and permission host
 * for the calls below, with DownloadViewModel doing the transfers.
 */
class DownLoadFragment : ViewModelFragment<LayoutTransparentBinding, DownloadViewModel>() {


    override fun initView() {

    }

    override fun initData() {

    }


    /**
     * This is built on first access. SYNCHRONIZED matters because saveImage first reads it on the
     * IO dispatcher while other calls read it on the main thread.
     */
    private val savePathImage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/mitoo")
            .apply {
                if (!exists()) {
                    mkdirs()
                }
            }
    }

    /**
     * This is the fallback folder for any suffix that is neither .mp4 nor png, jpg or gif.
     */
    private val savePath by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/mitoo")
            .apply {
                if (!exists()) {
                    mkdirs()
                }
            }
    }

    /**
     * This folder is chosen only when the suffix equals .mp4, ignoring case.
     */
    private val savePathVideo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath + "/mitoo")
            .apply {
                if (!exists()) {
                    mkdirs()
                }
            }
    }

    /**
     * This falls back to the internal cacheDir when getExternalFilesDir(null) returns null, which
     * happens when shared storage is not available.
     */
    private val savePathCache by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        File((CoreApplication.application.getExternalFilesDir(null)?: CoreApplication.application.cacheDir).absolutePath + "/mitoo").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * 下载到缓存
     */
    fun downloadToCache(urls: List<String>,listener: OnDownloadListListener) {
        // canWrite decides whether the permission prompt can be skipped. When it is false, the
        // same download runs only after the permission callback grants access.
        if (savePathCache.canWrite()){
            download(urls,savePathCache,listener)
        }else {
            downFileList(urls,savePathCache,listener)
        }
    }


    /**
     * A null parent lets download route each file to a folder by its suffix. Cancel and denial
     * each end in a single listener.error call, and nothing is downloaded.
     */
    fun downFileList(
        urls: List<String>,
        parent: File?= null,
        listener: OnDownloadListListener
    ) {
        PermissionHelp.requestPermission(
            activity,
            PermissionUtils.readAndWritePermissions,
            object : IPermission {
                override fun ganted() {
                    download(urls, parent, listener)
                }

                override fun cancel() {
                    listener.error(Throwable("取消授予权限"))
                }

                override fun denied() {
                    listener.error(Throwable("没有权限"))
                }

            })
    }

    fun saveImageToCache(bm: Bitmap, listener: OnDownloadListener) {
        // A recycled bitmap cannot be compressed, so the call fails here before any permission
        // prompt or disk work.
        if (bm.isRecycled){
            listener.error(Throwable("保存失败"))
            return
        }
       if (savePathCache.canWrite()){
           saveToCache(listener, bm)
       }else {
           PermissionHelp.requestPermission(
               activity,
               PermissionUtils.readAndWritePermissions,
               object : IPermission {
                   override fun ganted() {
                       saveToCache(listener, bm)
                   }

                   override fun cancel() {
                       listener.error(Throwable("取消授予权限"))
                   }

                   override fun denied() {
                       listener.error(Throwable("没有权限"))
                   }

               }
           )
       }
    }

    /**
     * The PNG is written at full quality on the IO dispatcher, and done is called back on the
     * launching context. Any failure except cancellation becomes one generic error. Cancellation
     * is rethrown so the coroutine ends with no callback.
     */
    private fun saveToCache(listener: OnDownloadListener, bm: Bitmap) {
        lifecycleScope.launchWhenCreated {
            val file = try {
                withContext(Dispatchers.IO) {
                val fileName = "${System.currentTimeMillis()}.png"
                val file = File(savePathCache, fileName)
                FileOutputStream(file).use {
                    bm.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                file
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                listener.error(Throwable("保存失败"))
                return@launchWhenCreated
            }
            listener.done(file)
        }
    }

    private fun download(
        url: List<String>,
        path: File?,
        listener: OnDownloadListListener
    ) {
        // Every URL must contain a '.'. Empty and dot-less URLs are dropped silently.
        val list = url.filter { it.isNotEmpty() && it.indexOf(".")!=-1 }
        lifecycleScope.launchWhenCreated {
            // files fills in the order the downloads finish. index counts finished files, so
            // progress receives 0, 1, 2 and so on per file rather than a transfer percentage.
            val files = ArrayList<File>()
            var index = 0
            // flatMapConcat runs the downloads one after another, so the next URL's flow starts
            // only after the previous flow completes.
            list.asFlow().flatMapConcat {
                // Takes the extension of the last path segment. "a/b.jpg?w=1" gives ".jpg". A path
                // without one gives "".
                val suffix = urlSuffix(it)
                // The name is the current milliseconds plus the suffix. For example, 42 and ".jpg"
                // give "42.jpg".
                val fileName = "${System.currentTimeMillis()}${suffix}"
                val file = when {
                    // An explicit folder wins over suffix routing, so cache downloads never land
                    // in the public folders.
                    path != null -> File(
                        path,
                        fileName
                    )
                    suffix.equals(".mp4", true) -> {
                        File(savePathVideo, fileName)
                    }
                    else ->
                        if (suffix.equals(".png", true) || suffix.equals(
                                ".jpg",
                                true
                            ) || suffix.equals(".gif", true)
                        ) {
                            File(savePathImage, fileName)
                        } else {
                            File(savePath, fileName)
                        }
                }
                viewModel.downloadFile(
                    it,
                    file
                )
            }.onCompletion {
                // done is called only on a normal end. A failure or cancellation arrives here as a
                // non-null cause and is skipped.
                if (it == null) {
                    listener.done(files)
                }
            }.catch {
                it.printStackTrace()
                listener.error(it)
            }.collect {
                when (it) {
                    is DownloadStatus.Done -> {
                        files.add(it.file)
                        listener.progress(it.file, index)
                        index += 1
                    }
                    is DownloadStatus.Error -> {
                        // Cancelling the launched coroutine stops the URLs still waiting. Files
                        // already downloaded stay on disk but are never handed to done.
                        this.cancel()
                        listener.error(it.throwable)
                    }
                    else -> {}
                }
            }
        }
    }

    fun downFile(
        url: String,
        listener: OnDownloadListener
    ) {
        // The suffix is the extension of the URL's last path segment, or "" without one.
        val suffix = urlSuffix(url)
        // The routing works like download with a null path: ".MP4" goes to Movies, ".gif" to
        // Pictures and "" to Downloads.
        val fileName = "${System.currentTimeMillis()}${suffix}"
        val file = when {
            suffix.equals(".mp4", true) -> {
                File(savePathVideo, fileName)
            }
            else ->
                if (suffix.equals(".png", true) || suffix.equals(
                        ".jpg",
                        true
                    ) || suffix.equals(".gif", true)
                ) {
                    File(savePathImage, fileName)
                } else {
                    File(savePath, fileName)
                }
        }
        // The chosen file goes to the overload that asks for permission first.
        downFile(url, file, listener)
    }

    /**
     * The file is written into savePathCache with no permission request, and each Progress value
     * is forwarded as it arrives.
     */
    fun downFileCache(
        url: String,
        listener: OnDownloadListener
    ) {
        val suffix = urlSuffix(url)
        val fileName = "${System.currentTimeMillis()}${suffix}"
        val file = File(savePathCache, fileName)
        lifecycleScope.launchWhenCreated {
            viewModel.downloadFile(
                url,
                file,
                true
            ).collect {
                when (it) {
                    is DownloadStatus.Progress -> {
                        listener.progress(it.value)
                    }
                    is DownloadStatus.Done -> {
                        listener.done(it.file)
                    }
                    is DownloadStatus.Error -> {
                        listener.error(it.throwable)
                    }
                }
            }
        }
    }

    fun saveImage(bm: Bitmap, listener: OnDownloadListener) {
        if (bm.isRecycled){
            listener.error(Throwable("保存失败"))
            return
        }
        // Unlike saveImageToCache, this always asks for permission, whether or not the folder is
        // writable.
        PermissionHelp.requestPermission(
            activity,
            PermissionUtils.readAndWritePermissions,
            object : IPermission {
                override fun ganted() {
                    lifecycleScope.launchWhenCreated {
                        val file = try {
                            withContext(Dispatchers.IO) {
                            val fileName = "${System.currentTimeMillis()}.png"
                            val file = File(savePathImage, fileName)
                            // Below API 29 the PNG is written straight into the public Pictures
                            // folder. From API 29 on it goes through MediaStore with a
                            // RELATIVE_PATH, because scoped storage blocks direct writes to shared
                            // folders.
                            if (Build.VERSION.SDK_INT < 29) {
                                FileOutputStream(file).use {
                                    bm.compress(Bitmap.CompressFormat.PNG, 100, it)
                                }
                            } else {
                                // The name always ends in ".png" here, so suffix is "png" and the
                                // MIME value is built as "image/PNG".
                                val suffixIndex = file.name.lastIndexOf(".") + 1
                                val suffix = file.name.substring(suffixIndex)
                                val values = ContentValues(2).apply {
                                    put(
                                        MediaStore.Images.Media.DISPLAY_NAME,
                                        file.name
                                    )
                                    put(
                                        MediaStore.Images.Media.MIME_TYPE,
                                        String.format("%s/%s", "image", suffix.uppercase(Locale.getDefault()))
                                    )
                                    put(
                                        MediaStore.Images.Media.RELATIVE_PATH,
                                        Environment.DIRECTORY_PICTURES + "/mitoo"
                                    )
                                }
                                val uri = CoreApplication.application.contentResolver.insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    values
                                )
                                // insert returns null when no entry could be created. In that case
                                // nothing is written and the save is reported as an error.
                                if (uri != null) {
                                    val os = CoreApplication.application.contentResolver
                                        .openOutputStream(uri)
                                    bm.compress(Bitmap.CompressFormat.PNG, 100, os)
                                    os?.flush()
                                    os?.close()
                                    CoreApplication.application.contentResolver.update(
                                        uri,
                                        values,
                                        null,
                                        null
                                    )
                                } else {
                                    throw IllegalStateException("保存失败")
                                }
                            }
                            file
                            }
                        } catch (e: Exception) {
                            if (e is CancellationException) throw e
                            listener.error(Throwable("保存失败"))
                            return@launchWhenCreated
                        }
                        listener.done(file)
                    }
                }

                override fun cancel() {
                    listener.error(Throwable("取消授予权限"))
                }

                override fun denied() {
                    listener.error(Throwable("没有权限"))
                }

            }
        )

    }

    /**
     * Callers can use this directly with an outFile they choose, and the suffix-routing downFile
     * calls it too. Each DownloadStatus is mapped to one listener call.
     */
    fun downFile(
        url: String,
        outFile: File,
        listener: OnDownloadListener
    ) {
        PermissionHelp.requestPermission(
            activity,
            PermissionUtils.readAndWritePermissions,
            object : IPermission {
                override fun ganted() {
                    lifecycleScope.launchWhenCreated {
                        viewModel.downloadFile(
                            url,
                            outFile
                        ).collect {
                            when (it) {
                                is DownloadStatus.Progress -> {
                                    listener.progress(it.value)
                                }
                                is DownloadStatus.Done -> {
                                    listener.done(it.file)
                                }
                                is DownloadStatus.Error -> {
                                    listener.error(it.throwable)
                                }
                            }
                        }
                    }
                }

                override fun cancel() {
                    listener.error(Throwable("取消授予权限"))
                }

                override fun denied() {
                    listener.error(Throwable("没有权限"))
                }

            }
        )
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the host has saved its state,
     * where commit would throw.
     */
    fun cancel() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }


    private fun urlSuffix(url: String): String {
        val name = Uri.parse(url).path.orEmpty().substringAfterLast("/")
        val dot = name.lastIndexOf(".")
        return if (dot != -1) name.substring(dot) else ""
    }

    companion object {
        const val TAG = "DownLoadFragment"
    }

}
