/*
 * Callback contract for multi-file downloads, giving per-file progress, the finished file list, or
 * an error.
 */
package com.drarinex.common.net.download

import java.io.File

interface OnDownloadListListener {
    fun done(files: List<File>)
    fun progress(file: File, progress: Int)
    fun error(throwable: Throwable)
}
