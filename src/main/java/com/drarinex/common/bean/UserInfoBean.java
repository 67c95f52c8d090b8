/*
 * Holds a user record filled by Gson from JSON. Each field is bound to a JSON key of the same
 * name. The five IUser properties have getters and setters; the rest have only getters, so they
 * change only through deserialisation.
 */
package com.drarinex.common.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean implements IUser {
    /**
     * The keys equal the field names, so renaming a field does not change the JSON key it reads.
     */
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("loginPlatform")
    private String loginPlatform;
    @SerializedName("token")
    private String token;
    /**
     * Membership flags are kept as the raw ints received; a missing key leaves 0.
     */
    @SerializedName("isMember")
    private int isMember;
    @SerializedName("isPermanentMember")
    private int isPermanentMember;
    @SerializedName("userPhone")
    private String userPhone;
    @SerializedName("alipayAccount")
    private String alipayAccount;
    @SerializedName("alipayName")
    private String alipayName;
    /**
     * Withdrawal values stay as the strings received; no number is parsed here.
     */
    @SerializedName("withdrawAble")
    private String withdrawAble;
    @SerializedName("propsWithdrawAble")
    private String propsWithdrawAble;

    /**
     * userId is a primitive long, so a response without it reads as 0.
     */
    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getHeadImg() {
        return headImg;
    }

    @Override
    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    @Override
    public String getLoginPlatform() {
        return loginPlatform;
    }

    @Override
    public void setLoginPlatform(String loginPlatform) {
        this.loginPlatform = loginPlatform;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public int getIsMember() {
        return isMember;
    }

    public int getIsPermanentMember() {
        return isPermanentMember;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getWithdrawAble() {
        return withdrawAble;
    }

    public String getPropsWithdrawAble() {
        return propsWithdrawAble;
    }
}
