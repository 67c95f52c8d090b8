/*
 * Formats doubles as text, dropping decimals for whole values (3.0 gives "3") and otherwise
 * truncating toward zero (2.789 gives "2.78").
 */
package com.drarinex.core.ext

import java.math.BigDecimal

fun Double.formatString(scale : Int = 2):String{
    val toInt = toInt()
    return if (this - toInt == 0.0){
        toInt.toString()
    }
    else {
        formatScaleString(scale)
    }
}

fun Double.formatScaleString(scale : Int = 2) =
    BigDecimal(toString()).setScale(scale, BigDecimal.ROUND_DOWN).toString()
