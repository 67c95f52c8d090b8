/*
 * Gson model of one timeline post that also carries the state of its circle, and that hands the
 * post to shared code through ITimeLine. Gson fills the fields by reflection from the annotated
 * keys. The ITimeLine getters read the same fields as the plain getters, so the three setters for
 * likes and follow state change what both kinds of getter return. Missing keys leave ints and
 * longs at 0 and strings null, so a post with neither circle key reports 0 from getQZID.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

public class SheQuTimeLineBean implements ITimeLine {
    @SerializedName("id")
    private long id;
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("headImage")
    private String headImage;
    /**
     * timeStr and createTime are separate keys: the ITimeLine create time comes from timeStr,
     * while createTime is reachable only through getCreateTime.
     */
    @SerializedName("timeStr")
    private String timeStr;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("content")
    private String content;
    /**
     * images arrives as a single string, and both getImages and getTimeLineImages pass it on
     * unsplit.
     */
    @SerializedName("images")
    private String images;
    @SerializedName("publishType")
    private int publishType;
    @SerializedName("publishingLocation")
    private String publishingLocation;
    @SerializedName("likeCount")
    private int likeCount;
    @SerializedName("publishLikeId")
    private int publishLikeId;
    @SerializedName("publishFollowId")
    private int publishFollowId;
    @SerializedName("commentsCount")
    private int commentsCount;
    /**
     * Of the circle fields from here down, only circleId, circleJoinFlag and circleName feed
     * ITimeLine; the master and unlock fields are reachable only through their own getters.
     */
    @SerializedName("circleId")
    private long circleId;
    @SerializedName("circleJoinFlag")
    private int circleJoinFlag;
    @SerializedName("circleJoinSet")
    private int circleJoinSet;
    @SerializedName("circleName")
    private String circleName;
    @SerializedName("circlePublishCount")
    private int circlePublishCount;
    @SerializedName("circleMasterUserId")
    private long circleMasterUserId;
    @SerializedName("circleMasterUserName")
    private String circleMasterUserName;
    @SerializedName("circlePubNeedUnlock")
    private int circlePubNeedUnlock;
    @SerializedName("circlePubTaskUnlockingCount")
    private int circlePubTaskUnlockingCount;
    @SerializedName("circlePubTaskUnlockingFlag")
    private int circlePubTaskUnlockingFlag;
    @SerializedName("circlePubUnlockPrice")
    private int circlePubUnlockPrice;
    @SerializedName("circlePubUnlockFlag")
    private int circlePubUnlockFlag;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public int getPublishType() {
        return publishType;
    }

    public String getPublishingLocation() {
        return publishingLocation;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Changing likeCount here also changes getTimeLineLikeCount, which reads the same field.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getPublishLikeId() {
        return publishLikeId;
    }

    /**
     * publishLikeId backs getTimeLineLikeStatus, so setting it changes the like status seen
     * through ITimeLine.
     */
    public void setPublishLikeId(int publishLikeId) {
        this.publishLikeId = publishLikeId;
    }

    public int getPublishFollowId() {
        return publishFollowId;
    }

    /**
     * publishFollowId backs getTimeLineUserFollowStatus, so setting it updates that value too.
     */
    public void setPublishFollowId(int publishFollowId) {
        this.publishFollowId = publishFollowId;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public long getCircleId() {
        return circleId;
    }

    public int getCircleJoinFlag() {
        return circleJoinFlag;
    }

    public int getCircleJoinSet() {
        return circleJoinSet;
    }

    public String getCircleName() {
        return circleName;
    }

    public int getCirclePublishCount() {
        return circlePublishCount;
    }

    public long getCircleMasterUserId() {
        return circleMasterUserId;
    }

    public String getCircleMasterUserName() {
        return circleMasterUserName;
    }

    public int getCirclePubNeedUnlock() {
        return circlePubNeedUnlock;
    }

    public int getCirclePubTaskUnlockingCount() {
        return circlePubTaskUnlockingCount;
    }

    public int getCirclePubTaskUnlockingFlag() {
        return circlePubTaskUnlockingFlag;
    }

    public int getCirclePubUnlockPrice() {
        return circlePubUnlockPrice;
    }

    public int getCirclePubUnlockFlag() {
        return circlePubUnlockFlag;
    }

    @Override
    public String getQZName() {
        return circleName;
    }

    /**
     * The circle id is given only while circleJoinFlag is 0, and any other flag yields 0. For
     * example, flag 0 with circleId 57 gives 57, and flag 1 with circleId 57 gives 0.
     */
    @Override
    public long getQZID() {
        return circleJoinFlag == 0 ? circleId : 0;
    }

    @Override
    public long getTimeLineId() {
        return id;
    }

    @Override
    public long getTimeLineUserId() {
        return userId;
    }

    @Override
    public String getTimeLineContent() {
        return content;
    }

    /**
     * The timeline type is the raw publishType int, with no check on its value.
     */
    @Override
    public int getTimeLineType() {
        return publishType;
    }

    @Override
    public String getTimeLineImages() {
        return images;
    }

    /**
     * Uses timeStr rather than createTime.
     */
    @Override
    public String getTimeLineCreateTime() {
        return timeStr;
    }

    @Override
    public int getTimeLineLikeCount() {
        return likeCount;
    }

    /**
     * The comment count comes from commentsCount.
     */
    @Override
    public int getTimeLinePLCount() {
        return commentsCount;
    }

    @Override
    public int getTimeLineLikeStatus() {
        return publishLikeId;
    }

    @Override
    public int getTimeLineUserFollowStatus() {
        return publishFollowId;
    }
}
