/*
 * Gson model of a GIF category response: the category's classId and className, its totalCount, and
 * GifClassBean.GifBean items under wallpaperListllpaper. Absent numeric keys leave 0 and absent
 * strings or lists leave null.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GifResult {
    /**
     * Declared long, so ids beyond the int range parse without overflow.
     */
    @SerializedName("classId")
    private long classId;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("className")
    private String className;
    @SerializedName("wallpaperListllpaper")
    private List<GifClassBean.GifBean> wallpaperListllpaper;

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

    public List<GifClassBean.GifBean> getWallpaperListllpaper() {
        return wallpaperListllpaper;
    }

    public void setWallpaperListllpaper(List<GifClassBean.GifBean> wallpaperListllpaper) {
        this.wallpaperListllpaper = wallpaperListllpaper;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
