/*
 * String checks for phone numbers, passwords and GIF URLs, plus logging.
 */
package com.drarinex.core.utils

import android.util.Log
import java.util.regex.Pattern

fun String.isPhone(): Boolean {
    // Exactly eleven digits starting with a listed prefix, e.g. 13812345678 matches.
    val regExp = "^(13|14|15|16|17|18|19|10|12)\\d{9}$"
    val p = Pattern.compile(regExp)
    val m = p.matcher(this)
    return m.matches()
}

fun String.isPhone2(): Boolean {
    val regExp = "^(13|14|15|16|17|18|19)\\d{9}$"
    val p = Pattern.compile(regExp)
    val m = p.matcher(this)
    return m.matches()
}

fun String.isPwd(): Boolean {
    // 6 to 18 chars with one in 'A'..'z', a range including '_'.
    return length in 6..18 && find { it in 'A'..'z' } != null
}

fun String.print() {
    Log.e("XXXYYYyang", "print: $this")
}

@JvmName("isGifOf") fun isGif(url: String) = url.isGif()

fun  String.isGif():Boolean{
    return substring(lastIndexOf(".") + 1).equals("gif",true)
}
