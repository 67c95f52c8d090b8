/*
 * Supplies the OAID service: init does nothing and getOaid always returns the same constant.
 */
package com.drarinex.ljyh.service

import android.content.Context

import com.drarinex.core.service.IOaidService

class OaidImpl : IOaidService {
    override fun getOaid(): String {
        return ""
    }

    override fun init(context: Context?) {

    }
}
