/*
 * Holds one timeline post as parsed from JSON by Gson, with each field bound to its key through
 * @SerializedName. It also implements ITimeLine, so code that works on that interface can read the
 * post without knowing this class. The ITimeLine overrides at the end are thin reads of the same
 * fields the plain getters expose, so a setter call changes what both views return. Several
 * interface getters read a field with a different name, and getQZID holds the only condition in
 * the class.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-arg one leaves every numeric field at 0 and every
 * String at null until a setter or the parser fills it. A key absent from the JSON therefore reads
 * back as 0 or null.
 */
public class QZTimeLineBean implements ITimeLine {
    @SerializedName("circleId")
    private long circleId;
    @SerializedName("circleJoinFlag")
    private int circleJoinFlag;
    @SerializedName("circleJoinSet")
    private int circleJoinSet;
    /**
     * Declared int while userId and circleId are long. Gson's int parsing rejects a JSON number
     * outside the int range and fails the whole parse.
     */
    @SerializedName("circleMasterUserId")
    private int circleMasterUserId;
    @SerializedName("circleMasterUserName")
    private String circleMasterUserName;
    @SerializedName("circleName")
    private String circleName;
    @SerializedName("circlePubNeedUnlock")
    private int circlePubNeedUnlock;
    @SerializedName("circlePubTaskUnlockingCount")
    private int circlePubTaskUnlockingCount;
    @SerializedName("circlePubTaskUnlockingFlag")
    private int circlePubTaskUnlockingFlag;
    @SerializedName("circlePubUnlockFlag")
    private int circlePubUnlockFlag;
    @SerializedName("circlePubUnlockPrice")
    private int circlePubUnlockPrice;
    @SerializedName("circlePublishCount")
    private int circlePublishCount;
    @SerializedName("commentsCount")
    private int commentsCount;
    @SerializedName("content")
    private String content;
    /**
     * createTime is stored and has its own getter, but the ITimeLine view reports timeStr instead;
     * see getTimeLineCreateTime.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("headImage")
    private String headImage;
    @SerializedName("id")
    private long id;
    /**
     * images is a single String, not a list, and getTimeLineImages hands it out unchanged, so any
     * splitting into separate images happens in callers.
     */
    @SerializedName("images")
    private String images;
    @SerializedName("likeCount")
    private int likeCount;
    /**
     * publishFollowId and publishLikeId are also what the ITimeLine view returns as the follow and
     * like status.
     */
    @SerializedName("publishFollowId")
    private int publishFollowId;
    @SerializedName("publishLikeId")
    private int publishLikeId;
    @SerializedName("publishType")
    private int publishType;
    @SerializedName("publishingLocation")
    private String publishingLocation;
    @SerializedName("timeStr")
    private String timeStr;
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
    private String userName;

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public int getCircleJoinFlag() {
        return circleJoinFlag;
    }

    public void setCircleJoinFlag(int circleJoinFlag) {
        this.circleJoinFlag = circleJoinFlag;
    }

    public int getCircleJoinSet() {
        return circleJoinSet;
    }

    public void setCircleJoinSet(int circleJoinSet) {
        this.circleJoinSet = circleJoinSet;
    }

    public int getCircleMasterUserId() {
        return circleMasterUserId;
    }

    public void setCircleMasterUserId(int circleMasterUserId) {
        this.circleMasterUserId = circleMasterUserId;
    }

    public String getCircleMasterUserName() {
        return circleMasterUserName;
    }

    public void setCircleMasterUserName(String circleMasterUserName) {
        this.circleMasterUserName = circleMasterUserName;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public int getCirclePubNeedUnlock() {
        return circlePubNeedUnlock;
    }

    public void setCirclePubNeedUnlock(int circlePubNeedUnlock) {
        this.circlePubNeedUnlock = circlePubNeedUnlock;
    }

    public int getCirclePubTaskUnlockingCount() {
        return circlePubTaskUnlockingCount;
    }

    public void setCirclePubTaskUnlockingCount(int circlePubTaskUnlockingCount) {
        this.circlePubTaskUnlockingCount = circlePubTaskUnlockingCount;
    }

    public int getCirclePubTaskUnlockingFlag() {
        return circlePubTaskUnlockingFlag;
    }

    public void setCirclePubTaskUnlockingFlag(int circlePubTaskUnlockingFlag) {
        this.circlePubTaskUnlockingFlag = circlePubTaskUnlockingFlag;
    }

    public int getCirclePubUnlockFlag() {
        return circlePubUnlockFlag;
    }

    public void setCirclePubUnlockFlag(int circlePubUnlockFlag) {
        this.circlePubUnlockFlag = circlePubUnlockFlag;
    }

    public int getCirclePubUnlockPrice() {
        return circlePubUnlockPrice;
    }

    public void setCirclePubUnlockPrice(int circlePubUnlockPrice) {
        this.circlePubUnlockPrice = circlePubUnlockPrice;
    }

    public int getCirclePublishCount() {
        return circlePublishCount;
    }

    public void setCirclePublishCount(int circlePublishCount) {
        this.circlePublishCount = circlePublishCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getPublishFollowId() {
        return publishFollowId;
    }

    public void setPublishFollowId(int publishFollowId) {
        this.publishFollowId = publishFollowId;
    }

    public int getPublishLikeId() {
        return publishLikeId;
    }

    public void setPublishLikeId(int publishLikeId) {
        this.publishLikeId = publishLikeId;
    }

    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public String getPublishingLocation() {
        return publishingLocation;
    }

    public void setPublishingLocation(String publishingLocation) {
        this.publishingLocation = publishingLocation;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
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

    @Override
    public long getTimeLineUserId() {
        return userId;
    }

    /**
     * Follow status comes straight from publishFollowId, with no mapping of its values here.
     */
    @Override
    public int getTimeLineUserFollowStatus() {
        return publishFollowId;
    }

    @Override
    public long getTimeLineId() {
        return id;
    }

    @Override
    public String getTimeLineContent() {
        return content;
    }

    @Override
    public String getTimeLineImages() {
        return images;
    }

    /**
     * Returns timeStr, not createTime, so setCreateTime has no effect on what an ITimeLine caller
     * sees.
     */
    @Override
    public String getTimeLineCreateTime() {
        return timeStr;
    }

    /**
     * The PL count is read from commentsCount.
     */
    @Override
    public int getTimeLinePLCount() {
        return commentsCount;
    }

    /**
     * Like status is publishLikeId, passed through unchanged.
     */
    @Override
    public int getTimeLineLikeStatus() {
        return publishLikeId;
    }

    @Override
    public int getTimeLineLikeCount() {
        return likeCount;
    }

    @Override
    public int getTimeLineType() {
        return publishType;
    }

    /**
     * Returns circleId only while circleJoinFlag is exactly 0, and returns 0 for every other flag
     * value. For example, circleId 42 with flag 0 gives 42, and the same id with flag 1 gives 0. A
     * caller cannot tell that 0 apart from a post whose circleId is itself 0.
     */
    @Override
    public long getQZID() {
        if (circleJoinFlag == 0) {
            return circleId;
        }
        return 0;
    }

    /**
     * Unlike getQZID, the name is returned with no check on circleJoinFlag, so it can be non-null
     * while getQZID returns 0.
     */
    @Override
    public String getQZName() {
        return circleName;
    }
}
