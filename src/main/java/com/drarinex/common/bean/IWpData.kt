/*
 * Extends the wallpaper contract with mutable user, remake, collection, batch, source and class
 * fields, while wallpaperId stays read-only and classId may be null.
 */
package com.drarinex.common.bean

interface IWpData : IWallpaper {
    var userId: String
    var userType: Int
    val userName: String
    val userHeadImg: String
    val userSign: String
    var remake: String
    var collectStatus: Int
    var batchNo: String
    var source: String
    var btType: String
    var className: String
    var classId: Long?
    override val wallpaperId: Long
}
