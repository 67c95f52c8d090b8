/*
 * Forwards lock-screen, desktop and combined wallpaper requests to one implementation chosen by
 * ROM type: a Huawei-specific one on Huawei ROMs, otherwise a default one.
 */
package com.drarinex.ljyh.utils;

import android.content.Context;

import com.drarinex.common.utils.RomUtil;

public class SettingWallpaperProxy implements ISettingWallpaper {

    private ISettingWallpaper settingWallpaper;

    private static SettingWallpaperProxy sSettingWallpaperProxy;

    /**
     * The choice is made only here, so it holds for as long as the instance lives.
     */
    private SettingWallpaperProxy() {
        if (RomUtil.isHuaweiRom()) {
            settingWallpaper = new HwSettingWallPaper();
        } else {
            settingWallpaper = new DefaultSettingWallpaper();
        }
    }

    /**
     * Creates the single instance lazily on the first call.
     */
    public static SettingWallpaperProxy getInstance() {
        if (sSettingWallpaperProxy == null) {
            sSettingWallpaperProxy = new SettingWallpaperProxy();
        }
        return sSettingWallpaperProxy;
    }

    @Override
    public void siteLockScreen(String wallpaperUrl, Context mContext) {
        settingWallpaper.siteLockScreen(wallpaperUrl, mContext);

    }

    @Override
    public void siteDesktop(String wallpaperUrl, Context mContext) {
        settingWallpaper.siteDesktop(wallpaperUrl, mContext);
    }

    @Override
    public void siteAll(String wallpaperUrl, Context mContext) {
        settingWallpaper.siteAll(wallpaperUrl, mContext);
    }
}
