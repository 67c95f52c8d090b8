/*
 * Holds a membership-center response as bound by Gson through @SerializedName. It carries the
 * member flag and expiry time, the user it belongs to, and the list of VipProductBean entries.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipCenterResult{

    @SerializedName("expirationTime")
    private String expirationTime;
    @SerializedName("goodsList")
    private List<VipProductBean> goodsList;
    @SerializedName("isMember")
    private int isMember;
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
    private String userName;

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up here. It is null
     * when the key was missing from the JSON.
     */
    public List<VipProductBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<VipProductBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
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
