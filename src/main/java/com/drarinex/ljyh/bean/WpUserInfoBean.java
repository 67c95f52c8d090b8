/*
 * Carries a user's id, name, head image, type and sign, two other text fields and an int status,
 * each bound by Gson to the key in its @SerializedName.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

public class WpUserInfoBean {

    /**
     * userId is an int here, while ZJBean and QZTimeLineBean keep user ids as long, so an id
     * beyond the int range fails to parse into this bean.
     */
    @SerializedName("userId")
    private int userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userHeadImg")
    private String userHeadImg;

    @SerializedName("userType")
    private int userType;

    @SerializedName("pictureSource")
    private String pictureSource;

    @SerializedName("describe")
    private String describe;

    /**
     * The key is spelled colletStatus and must stay that way for the value to bind. The setter
     * changes only the local field.
     */
    @SerializedName("colletStatus")
    private int colletStatus;


    @SerializedName("userSign")
    private String userSign;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPictureSource() {
        return pictureSource;
    }

    public void setPictureSource(String pictureSource) {
        this.pictureSource = pictureSource;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getColletStatus() {
        return colletStatus;
    }

    public void setColletStatus(int colletStatus) {
        this.colletStatus = colletStatus;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }
}
