/*
 * Holds one page of wallpapers for a class id and name, together with totalCount, as bound by Gson
 * through @SerializedName.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WallpaperResult {

    @SerializedName("classId")
    private long classId;
    @SerializedName("className")
    private String className;
    /**
     * totalCount comes from the response and is independent of the list's size.
     */
    @SerializedName("totalCount")
    private int totalCount;
    /**
     * The JSON key is spelled wallpaperListllpaper and must match the response exactly. A mismatch
     * leaves the list null without any error.
     */
    @SerializedName("wallpaperListllpaper")
    private List<WallpaperClassBean.WallpaperBean> wallpaperListllpaper;

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<WallpaperClassBean.WallpaperBean> getWallpaperListllpaper() {
        return wallpaperListllpaper;
    }

    public void setWallpaperListllpaper(List<WallpaperClassBean.WallpaperBean> wallpaperListllpaper) {
        this.wallpaperListllpaper = wallpaperListllpaper;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
