/*
 * Lazily created process-wide holder for the first install time, which holds the object's creation
 * time until init copies the package manager's value.
 */
package com.drarinex.core.utils

import android.app.Application
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class AppInfo {
    var firstInstallTime: Long = System.currentTimeMillis()

    @JvmName("firstInstallTimeOf") fun getFirstInstallTime() = firstInstallTime

    /**
     * Call once at startup before anything reads firstInstallTime.
     */
    fun init(application: Application) {
        val packageInfo =
            application.packageManager.getPackageInfo(application.packageName, 0);
        firstInstallTime = packageInfo.firstInstallTime;
    }

    companion object {
        val instance: AppInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppInfo() }

        @JvmName("singleInstance") fun getInstance() = instance
    }
}
