package com.drarinex.ljyh.utils;

/**
 * Sets wallpapers on Huawei ROMs. They take the platform WallpaperManager like other devices, so it
 * keeps DefaultSettingWallpaper's way of cropping and setting.
 */
public class HwSettingWallPaper extends DefaultSettingWallpaper {
}
