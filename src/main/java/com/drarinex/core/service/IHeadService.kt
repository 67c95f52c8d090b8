/*
 * ARouter provider contract exposing a shared Gson and per-user string-keyed map.
 */
package com.drarinex.core.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson

interface IHeadService : IProvider {
    val gson: Gson

    fun getHeadHashMap(userId: Long): HashMap<String, Any>


}
