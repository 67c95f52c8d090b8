/*
 * Payment contract that takes a Context for setup, then an Activity and string parameters for each
 * payment.
 */
package com.drarinex.common.pay

import android.app.Activity
import android.content.Context

interface IPay {
    fun init(context: Context)

    fun pay(activity: Activity, param: Map<String, String>)

}
