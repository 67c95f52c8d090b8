/*
 * String extensions for rewriting image URLs, parsing dates, checking phone numbers, naming
 * wallpaper types and masking text. The image helpers pass the work to ImageCompressUtils. Both
 * masking helpers replace a slice of characters with four asterisks.
 */
package com.drarinex.common.ext

import com.drarinex.common.utils.ImageCompressUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * 压缩图片
 */
fun String.compress(w: Int): String {
    return ImageCompressUtils.convertCompressImage(this, w)
}

/**获取大图*/
fun String.getBigImage(): String {
    return ImageCompressUtils.getBigImage(this)
}

val String.bigImage: String
    @JvmName("bigImageOf") get() = getBigImage()

/**
 * 这个方法格式化类似2020-02-10 12:25:10这样的时间
 */
fun String.formatDate(): Date {
    // parse throws ParseException when the text does not match the pattern.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this)
}

/**
 * 这个方法格式化类似 2020-02-10 的时间
 */
fun String.formatDateForDay(): Date {
    return SimpleDateFormat("yyyy-MM-dd").parse(this)
}

/**
 * 验证手机号
 */
fun String.isPhone2(): Boolean {
    // Matches exactly 11 digits starting with 13 through 19, for example 13812345678.
    return Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}\$").matcher(this).matches()
}

fun String.toWpType(): String {
    // Unknown type keys map to an empty string.
    return when (this) {
        "wallpaper" -> "壁纸"
        "interact" -> "互动壁纸"
        "emoji" -> "表情包"
        "moments_h" -> "头像"
        "moments_b" -> "朋友圈背景图"
        "other_p" -> "其他美图"
        else -> ""
    }
}

fun String.toVideoCover(): String {
    return "$this?vframe/png/offset/1"
}

fun String.encodePhone(): String {
    // Replaces characters 3 to 6, so 13812345678 becomes 138****5678, and strings shorter than 7
    // characters throw.
    return replaceRange(3, 7, "****").toString()
}

fun String.encode():String{
    // Both bounds round up, so for length 10 start is 3 and end is 5, and "abcdefghij" becomes
    // "abc****fghij".
    var start=BigDecimal.valueOf(this.length.toLong()).divide(BigDecimal.valueOf(4),RoundingMode.UP).setScale(0).toInt()
    val end=BigDecimal.valueOf(this.length.toLong()).divide(BigDecimal.valueOf(2),RoundingMode.UP).setScale(0).toInt()
   return replaceRange(start, end, "****").toString()
}
