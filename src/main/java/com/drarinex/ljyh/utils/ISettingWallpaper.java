/*
 * Three ways to set a wallpaper from an image URL: lock screen, desktop, or both.
 */
package com.drarinex.ljyh.utils;

import android.content.Context;

public interface ISettingWallpaper {

    void siteLockScreen(String url, Context context);
    void siteDesktop(String url, Context context);
    void siteAll(String url, Context context);
}
