/*
 * Models an upload as progress, failure, or completion carrying the resulting URL.
 */
package com.drarinex.common.bean

sealed class UploadStatus {
    data class Progress(val value: Int) : UploadStatus()
    data class Error(val throwable: Throwable) : UploadStatus()
    data class Done(val url: String) : UploadStatus()
}
