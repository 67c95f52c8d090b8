/*
 * Read-only contract giving a wallpaper bean an id, two image strings and wpTypeReal.
 */
package com.drarinex.common.bean

interface IWallpaper {

    val wallpaperId: Long

    val image1: String

    val image2: String

    val wpTypeReal: String

}
