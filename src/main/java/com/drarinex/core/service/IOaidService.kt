/*
 * ARouter provider contract with one method returning the oaid as String.
 */
package com.drarinex.core.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IOaidService : IProvider {

    fun getOaid(): String

}
