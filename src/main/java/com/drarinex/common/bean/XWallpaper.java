package com.drarinex.common.bean;

import java.io.Serializable;

/**
 * An image item of any kind (wallpaper, GIF, avatar, emoji, moments background, album picture).
 */
public interface XWallpaper extends Serializable {
    String getType();

    long getId();

    String getImage1();

    String getImage2();

    long getClassId();
}
