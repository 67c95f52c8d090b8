/*
 * ARouter provider that downloads a list of URLs using a Context.
 */
package com.drarinex.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IMeiTuMarket : IProvider {
    fun downloadAll(context: Context, urls: List<String>)
}
