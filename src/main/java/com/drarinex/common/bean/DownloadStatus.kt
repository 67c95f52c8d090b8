/*
 * Models a download as exactly one of progress, failure, or finished file.
 */
package com.drarinex.common.bean

import java.io.File

sealed class DownloadStatus {
    data class Progress(val value: Int) : DownloadStatus()
    data class Error(val throwable: Throwable) : DownloadStatus()
    data class Done(val file: File) : DownloadStatus()
}
