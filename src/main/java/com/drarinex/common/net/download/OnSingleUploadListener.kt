/*
 * Callback contract for a single upload, giving progress, the resulting URL string, or an error.
 */
package com.drarinex.common.net.download

interface OnSingleUploadListener {
    fun done(url: String)
    fun progress(progress: Int)
    fun error(throwable: Throwable)
}
