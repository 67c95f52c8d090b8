package com.drarinex.common.utils

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.drarinex.core.CoreApplication
import java.io.File
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ScanUtils {

    //空的，不需要了解具体的报错信息
    private val handle = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    fun scanVideo(file: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)//10
            scanImageApi10(file)
        else
            scanImageApi9(file)
    }

    fun scanPhoto(file: File) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            scanImageApi9(file)
        }
    }

    private fun scanImageApi9(file: File) {
        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.parse("file://${file.path}")
        scannerIntent.data = contentUri
        CoreApplication.application.sendBroadcast(scannerIntent)
    }

    /**
     * Registers the file with MediaStore and then copies its bytes into the new entry; if insert
     * returns null, nothing is written.
     */
    private fun scanImageApi10(file: File) {
        //android 10
        val pos = file.name.lastIndexOf(".")
        val fileType = file.name.substring(pos + 1)
        // Only an "mp4" extension, in any case, counts as video. For example "clip.mp4" becomes
        // "video/MP4" under Movies, and "a.jpg" becomes "image/JPEG" under Pictures.
        val mimeType = if (fileType.equals("mp4", true)) "video" else "image"
        val values = ContentValues(2).apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        }
        // 根据type动态设置生成的文件path及其mime_type
        val uri: Uri?
        when {
            mimeType.equals("image", true) -> {
                var realType = fileType;
                if (realType.equals("jpg", ignoreCase = true)) {
                    realType = "JPEG"
                }
                // The extension is upper-cased with the default locale, so "png" becomes
                // "image/PNG".
                values.put(MediaStore.MediaColumns.MIME_TYPE, String.format("%s/%s", mimeType, realType.uppercase(Locale.getDefault())))
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/mitoo")
                // 根据type生成不同的Uri
                uri = CoreApplication.application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
            else -> {
                values.put(MediaStore.MediaColumns.MIME_TYPE, String.format("%s/%s", mimeType, fileType.uppercase(Locale.getDefault())))
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_MOVIES}/mitoo")
                uri = CoreApplication.application.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            }
        }
        uri?.let {
            // 写入文件
            CoreApplication.application.contentResolver.openOutputStream(it)?.use { os ->
                file.inputStream().use { inputStream ->
                    val buffer = ByteArray(3024)
                    var len: Int
                    // Copies in chunks until read returns -1, writing only the len bytes actually
                    // read.
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        os.write(buffer, 0, len)
                    }
                }
            }
        }
    }

    /**
     * Always returns null right away; the scan finishes later on an IO thread, so callers get no
     * URI from this method.
     */
    fun scanPhotoBackURI(file: File): Uri?{
        // 使用协程进行扫描文件，避免对主线程的一些性能影响
        GlobalScope.launch(Dispatchers.IO + handle + SupervisorJob()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) //10
                scanImageApi10(file)
            else scanImageApi9(file)
        }
        return null
    }
}
