/*
 * Wraps a wallpaper's nullable file and error text, or a result holding one.
 */
package com.drarinex.common.bean

import java.io.File

sealed class DownloadWpData{
    data class Wallpaper(
        var file: File?,
        var error: String?,
    ):DownloadWpData()
    data class Result(
        var file: Wallpaper
    ):DownloadWpData()
}
