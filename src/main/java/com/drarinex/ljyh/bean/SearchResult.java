/*
 * Holds one search hit as private fields, mostly account and album details, each with a getter and
 * a setter. Unlike the annotated beans in this package it has no @SerializedName, so a
 * field-name-based mapper reads keys exactly as the fields are spelled. The int fields are exposed
 * through Integer getters and setters, which box on read and unbox on write.
 */
package com.drarinex.ljyh.bean;

public class SearchResult{


    /**
     * Stays 0 rather than null when never set, so getAlbumStatus never returns null even though
     * its return type is Integer. The same holds for every Integer getter here.
     */
    private int albumStatus;

    private int albumWallpaperNum;

    private String appleId;

    private String currentLoginMethod;

    private String headImg;

    /**
     * id is an int here, while several other beans in the package use long ids, so a value beyond
     * the int range cannot be stored.
     */
    private int id;

    private String loginType;

    private String openId;

    private String personalSignature;

    private String registType;

    private String searchKey;

    private int userAccountStatus;

    private String userName;

    private int userSex;

    private int userStatus;

    private int userType;

    private String wxUnionid;

    public Integer getAlbumStatus() {
        return albumStatus;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException. The same holds for every Integer setter in this class.
     */
    public void setAlbumStatus(Integer albumStatus) {
        this.albumStatus = albumStatus;
    }

    public Integer getAlbumWallpaperNum() {
        return albumWallpaperNum;
    }

    public void setAlbumWallpaperNum(Integer albumWallpaperNum) {
        this.albumWallpaperNum = albumWallpaperNum;
    }

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public String getCurrentLoginMethod() {
        return currentLoginMethod;
    }

    public void setCurrentLoginMethod(String currentLoginMethod) {
        this.currentLoginMethod = currentLoginMethod;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getRegistType() {
        return registType;
    }

    public void setRegistType(String registType) {
        this.registType = registType;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public Integer getUserAccountStatus() {
        return userAccountStatus;
    }

    public void setUserAccountStatus(Integer userAccountStatus) {
        this.userAccountStatus = userAccountStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getUserSex() {
        return userSex;
    }

    public void setUserSex(Integer userSex) {
        this.userSex = userSex;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }
}
