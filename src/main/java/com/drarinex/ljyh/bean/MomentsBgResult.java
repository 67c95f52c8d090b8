package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MomentsBgResult {
    @SerializedName("totalCount")
    private int totalCount;
    /**
     * The key must match the server's JSON spelling exactly. If it is renamed, this list stays
     * null.
     */
    @SerializedName("wallpaperListllpaper")
    private List<MomentsBgClassBean.MomentsBgBean> wallpaperListllpaper;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<MomentsBgClassBean.MomentsBgBean> getWallpaperListllpaper() {
        return wallpaperListllpaper;
    }

    public void setWallpaperListllpaper(List<MomentsBgClassBean.MomentsBgBean> wallpaperListllpaper) {
        this.wallpaperListllpaper = wallpaperListllpaper;
    }
}
