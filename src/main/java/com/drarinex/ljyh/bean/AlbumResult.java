/*
 * Gson model of an album list response: two lock-related ints and a list of AlbumBean items.
 * Missing int keys default to 0 and a missing list stays null.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlbumResult {
    @SerializedName("albumLockStatus")
    private int albumLockStatus;
    @SerializedName("albumLockNum")
    private int albumLockNum;
    @SerializedName("list")
    private List<AlbumBean> list;

    public int getAlbumLockStatus() {
        return albumLockStatus;
    }

    public void setAlbumLockStatus(int albumLockStatus) {
        this.albumLockStatus = albumLockStatus;
    }

    public int getAlbumLockNum() {
        return albumLockNum;
    }

    public void setAlbumLockNum(int albumLockNum) {
        this.albumLockNum = albumLockNum;
    }

    public List<AlbumBean> getList() {
        return list;
    }

    public void setList(List<AlbumBean> list) {
        this.list = list;
    }
}
