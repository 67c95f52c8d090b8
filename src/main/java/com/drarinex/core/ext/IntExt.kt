/*
 * Builds solid-colour bitmaps from colour ints and shortens large counts with a 万, w or 亿 suffix.
 */
package com.drarinex.core.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import java.math.BigDecimal
import java.math.RoundingMode

fun Int.createColorBitmap(w: Int,h: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(this)
    return bitmap
}

fun Int.numberToString(isEnglish: Boolean = true):String{
    // In this range the count is divided by 10000 and cut to one decimal, so 15800 gives "1.5w"
    // and 20000 gives "2w". From 10000000 the divisor is 100000000 and 亿 is used whatever
    // isEnglish is, so 10000000 gives "0.1亿". Smaller and negative values print unchanged.
    return if (this in 10000..9999999){
        val toDouble = BigDecimal.valueOf(toLong()).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
            .toDouble()
        val toInt = toDouble.toInt()
        if (toDouble - toInt == 0.0){
            toInt.toString() + if (isEnglish)"w" else "万"
        }
        else{
            toDouble.toString() + if (isEnglish)"w" else "万"
        }
    }
    else if (this >= 10000000){
        val toDouble = BigDecimal.valueOf(toLong()).divide(BigDecimal.valueOf(100000000), 1, RoundingMode.DOWN)
            .toDouble()
        val toInt = toDouble.toInt()
        if (toDouble - toInt == 0.0){
            toInt.toString() + "亿"
        }
        else{
            toDouble.toString() + "亿"
        }
    }
    else {
        this.toString()
    }
}
