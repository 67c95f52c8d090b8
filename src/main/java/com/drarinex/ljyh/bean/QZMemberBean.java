/*
 * Gson model of one member entry, a userId and a userName, read-only once parsed.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

public class QZMemberBean {
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
    private String userName;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
