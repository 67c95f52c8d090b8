/*
 * Gson model of one page of HeadClassBean.HeadBean items read from the wallpaperListllpaper key,
 * with the response's totalCount beside it; missing keys leave totalCount 0 and the list null.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadResult {
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("wallpaperListllpaper")
    private List<HeadClassBean.HeadBean> wallpaperListllpaper;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<HeadClassBean.HeadBean> getWallpaperListllpaper() {
        return wallpaperListllpaper;
    }

    public void setWallpaperListllpaper(List<HeadClassBean.HeadBean> wallpaperListllpaper) {
        this.wallpaperListllpaper = wallpaperListllpaper;
    }
}
