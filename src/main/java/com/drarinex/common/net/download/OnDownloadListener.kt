/*
 * Callback contract for a single download, giving progress, the finished file, or an error.
 */
package com.drarinex.common.net.download

import java.io.File

interface OnDownloadListener {
    fun done(file: File)
    fun progress(progress: Int)
    fun error(throwable: Throwable)
}
