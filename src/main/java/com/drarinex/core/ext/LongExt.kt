/*
 * Reads calendar fields from epoch milliseconds, pads small numbers to two digits and abbreviates
 * large Long counts.
 */
package com.drarinex.core.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

fun Long.toDay():Int{
    // Calendar.getInstance uses the default time zone and locale, so the same millis can yield
    // different fields on devices in other zones.
    val ca = Calendar.getInstance()
    ca.timeInMillis = this
    return ca.get(Calendar.DATE)
}

fun Long.toMonth():Int{
    val ca = Calendar.getInstance()
    ca.timeInMillis = this
    // Calendar.MONTH starts at 0, so January is returned as 1.
    return ca.get(Calendar.MONTH) + 1
}

fun Long.toYear():Int{
    val ca = Calendar.getInstance()
    ca.timeInMillis = this
    return ca.get(Calendar.YEAR)
}

fun Long.toWeek():Int{
    val ca = Calendar.getInstance()
    ca.timeInMillis = this
    // DAY_OF_WEEK counts Sunday as 1 and Saturday as 7.
    return ca.get(Calendar.DAY_OF_WEEK)
}

fun Long.toHour():Int{
    val ca = Calendar.getInstance()
    ca.timeInMillis = this
    return ca.get(Calendar.HOUR_OF_DAY)
}

fun Long.toMinute():Int{
    val ca = Calendar.getInstance()
    ca.timeInMillis = this
    return ca.get(Calendar.MINUTE)
}

fun Long.toSecond():Int{
    val ca = Calendar.getInstance()
    ca.timeInMillis = this
    return ca.get(Calendar.SECOND)
}

fun Int.formatDouble():String{
    // Values below 10 get a leading zero for clock-style display, so 7 gives "07".
    return if (this < 10) "0$this" else this.toString()
}

fun Long.formatDouble() :String{
    return if (this < 10) "0$this" else this.toString()
}


fun Long.numberToString(isEnglish: Boolean = true):String{
    // Uses the same scaling as Int.numberToString but also works above the Int range: 25000000000
    // divided by 100000000 gives 250.0, printed as "250亿".
    return if (this in 10000L..9999999L){
        val toDouble = BigDecimal.valueOf(this).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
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
        val toDouble = BigDecimal.valueOf(this).divide(BigDecimal.valueOf(100000000), 1, RoundingMode.DOWN)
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
