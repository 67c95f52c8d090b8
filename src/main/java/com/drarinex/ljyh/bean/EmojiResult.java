/*
 * Gson model of a paged emoji response: a totalCount and EmojiClassBean.EmojiBean items read from
 * the wallpaperListllpaper key, which the annotation must keep spelled exactly as in the JSON.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmojiResult {
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("wallpaperListllpaper")
    private List<EmojiClassBean.EmojiBean> wallpaperListllpaper;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<EmojiClassBean.EmojiBean> getWallpaperListllpaper() {
        return wallpaperListllpaper;
    }

    public void setWallpaperListllpaper(List<EmojiClassBean.EmojiBean> wallpaperListllpaper) {
        this.wallpaperListllpaper = wallpaperListllpaper;
    }
}
