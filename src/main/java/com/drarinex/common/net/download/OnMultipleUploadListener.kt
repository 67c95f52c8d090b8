/*
 * Callback contract for uploading several items, giving progress, the resulting URL list, or an
 * error.
 */
package com.drarinex.common.net.download

interface OnMultipleUploadListener {
    fun done(url: List<String>)
    fun progress(progress: Int)
    fun error(throwable: Throwable)
}
