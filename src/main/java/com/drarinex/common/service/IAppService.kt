package com.drarinex.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Resolved through ARouter, so callers reach these activity classes without a compile-time
 * reference.
 */
interface IAppService : IProvider {

    val welComeActivityClass: Class<out Activity>

    val loginActivityClass: Class<out Activity>

    val mainActivityClass: Class<out Activity>
}
