/*
 * Gson model pairing a userId with a beFollowUserId, plus the name, head image and followStatus
 * for that entry; every field is read-only once parsed.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

public class FollowFanBean {
    @SerializedName("userId")
    private long userId;
    @SerializedName("beFollowUserId")
    private long beFollowUserId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("headImage")
    private String headImage;
    @SerializedName("followStatus")
    private int followStatus;

    public long getUserId() {
        return userId;
    }

    public long getBeFollowUserId() {
        return beFollowUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * followStatus is the raw int from the JSON; no values are checked here.
     */
    public int getFollowStatus() {
        return followStatus;
    }
}
