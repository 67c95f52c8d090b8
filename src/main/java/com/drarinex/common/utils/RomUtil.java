/*
 * Detects Huawei and Honor devices by Build.MANUFACTURER.
 */
package com.drarinex.common.utils;

import android.os.Build;

public class RomUtil {

    /** Huawei and Honor devices. */
    public static boolean isHuaweiRom() {
        // The match ignores case, so "HUAWEI" and "Honor" both match.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
