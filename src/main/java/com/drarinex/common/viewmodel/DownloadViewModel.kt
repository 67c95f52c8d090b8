/*
 * Downloads a URL's body through the repository and saves it to storage. The data goes either to
 * the given File or, on Android Q and later when not caching, into a new MediaStore entry. The one
 * method returns a cold Flow that does nothing until collected, then runs on the IO dispatcher. It
 * emits Progress percentages while bytes are copied, then Done carrying the passed File. If
 * anything throws, it deletes that File and emits Error instead.
 */
package com.drarinex.common.viewmodel

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.drarinex.common.bean.DownloadStatus
import com.drarinex.common.repository.DownloadRepository
import com.drarinex.core.CoreApplication
import com.drarinex.core.viewmodel.BaseViewModel

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DownloadViewModel : BaseViewModel<DownloadRepository>() {

    /**
     * The file is written only on the direct branch; on the MediaStore branch it supplies only the
     * display name and extension, yet Done still carries it.
     */
    fun downloadFile(url: String, file: File, isCache:Boolean = false): Flow<DownloadStatus> {
        return flow {
            val responseBody = repository.downloadFile(url)
            val requestBody = responseBody
            val contentLength = requestBody.contentLength()

            // isCache forces a plain file write even on Q and later, so cached copies never enter
            // the shared media collections.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isCache) {
                val output = FileOutputStream(file)
                output.use {
                    requestBody.byteStream().use { input ->
                        val buff = ByteArray(3024)
                        var downloaded: Long = 0
                        do {
                            val readed = input.read(buff)
                            if (readed == -1) {
                                break
                            }
                            output.write(buff, 0, readed)
                            downloaded += readed
                            // contentLength is -1 when the size is unknown, so no progress is
                            // sent. Multiplying before dividing keeps whole percentages: 1500 of
                            // 3000 bytes gives 50. A Progress is emitted for every chunk read, so
                            // the same percentage can repeat.
                            if (contentLength >= 0) emit(DownloadStatus.Progress((downloaded * 100 / contentLength).toInt()))
                        } while (true)
                    }
                }
            } else {
                val path = file.name
                // With no dot, lastIndexOf gives -1, so needType becomes the whole name.
                val index = path.lastIndexOf(".")
                val needType = path.substring(index + 1)
                // Only mp4 and mov, in any case, count as video. Every other extension, including
                // an unknown one, is treated as an image.
                val resType: String =
                    if (needType.equals("mp4", true) || needType.equals("mov", true)) {
                        "video"
                    } else {
                        "image"
                    }

                val values = ContentValues(2)
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                // The MIME subtype is the uppercased extension, so "a.jpg" gives image/JPEG and
                // "b.png" gives image/PNG.
                val fileType = if (needType.equals("jpg", true)) "JPEG" else needType
                values.put(
                    MediaStore.MediaColumns.MIME_TYPE,
                    String.format(
                        "%s/%s",
                        resType,
                        fileType.toUpperCase(Locale.getDefault())
                    )
                )
                var wallpaperUri: Uri? = null
                // Images are inserted into the Images collection under Pictures/mitoo, and videos
                // into the Video collection under Movies/mitoo.
                if (resType.equals("image", true)) {
                    values.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        "${Environment.DIRECTORY_PICTURES}/mitoo"
                    )
                    wallpaperUri = CoreApplication.application.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                } else {
                    values.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        "${Environment.DIRECTORY_MOVIES}/mitoo"
                    )
                    wallpaperUri = CoreApplication.application.contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                }
                if (wallpaperUri != null) {
                    val out = CoreApplication.application.contentResolver.openOutputStream(
                        wallpaperUri
                    )
                    //开始读取文件
                    if (out != null) {
                        // If copying fails, the partly written media entry is deleted and the
                        // exception rethrown, so the outer catch still reports it.
                        try {
                        out.use { output ->
                            requestBody.byteStream().use { input ->
                                val buff = ByteArray(3024)
                                var downloaded: Long = 0
                                do {
                                    val readed = input.read(buff)
                                    if (readed == -1) {
                                        break
                                    }
                                    output.write(buff, 0, readed)
                                    downloaded += readed
                                    if (contentLength >= 0) emit(
                                        DownloadStatus.Progress(
                                            (downloaded * 100 / contentLength).toInt()
                                        )
                                    )
                                } while (true)
                            }
                            output.flush()
                        }
                        } catch (e: Exception) {
                            CoreApplication.application.contentResolver.delete(wallpaperUri, null, null)
                            throw e
                        }
                        // Runs only after the copy succeeds, and re-applies the same name, type
                        // and path values to the finished entry.
                        CoreApplication.application.contentResolver.update(wallpaperUri, values, null, null)
                    } else {
                        error("Could not open an output stream for the media entry")
                    }
                } else {
                    // error throws IllegalStateException, which the catch below turns into an
                    // Error status.
                    error("Could not create the media entry")
                }
            }
            emit(DownloadStatus.Done(file))
        }.catch {
            // On the MediaStore branch this File may never have been created, in which case delete
            // just returns false.
            file.delete()
            emit(DownloadStatus.Error(it))
        }.flowOn(Dispatchers.IO)
    }
}
