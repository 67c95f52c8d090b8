/*
 * Holds one album record bound by Gson through @SerializedName, with no logic beyond getters and
 * setters. It carries the cover, name and introduction, the owner's details and four int status
 * flags. It implements Serializable, so the whole record of Strings, ints and longs can be written
 * with Java serialization.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Without a serialVersionUID, the derived one changes whenever the fields change, so instances
 * serialized before such a change fail to deserialize.
 */
public class ZJBean implements Serializable {
    @SerializedName("albumCover")
    private String albumCover;
    @SerializedName("albumIntroduce")
    private String albumIntroduce;
    @SerializedName("albumName")
    private String albumName;
    /**
     * auditStatus, isOpen, isPay and isUnlock are raw int flags. This class gives them no meaning
     * and performs no range check.
     */
    @SerializedName("auditStatus")
    private int auditStatus;
    /**
     * id and userId are long, so ids beyond the int range survive here, unlike the int userId in
     * WpUserInfoBean.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("isOpen")
    private int isOpen;
    @SerializedName("isPay")
    private int isPay;
    @SerializedName("isUnlock")
    private int isUnlock;
    /**
     * searchKey is stored as received and is not derived from the album name.
     */
    @SerializedName("searchKey")
    private String searchKey;
    @SerializedName("userHeadImg")
    private String userHeadImg;
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
    private String userName;

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public String getAlbumIntroduce() {
        return albumIntroduce;
    }

    public void setAlbumIntroduce(String albumIntroduce) {
        this.albumIntroduce = albumIntroduce;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getIsUnlock() {
        return isUnlock;
    }

    public void setIsUnlock(int isUnlock) {
        this.isUnlock = isUnlock;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
