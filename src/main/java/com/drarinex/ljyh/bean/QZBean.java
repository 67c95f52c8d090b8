/*
 * Serializable Gson model of one QZ entry: its name, introduction, background image, join and
 * publish settings, unlock price, owner id and flags, audit state and publish count. Every field
 * is a primitive or String except circleUserName, so Java serialization of an instance depends
 * only on what Gson puts into that Object field.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QZBean implements Serializable {

    @SerializedName("circleJoinSet")
    private int circleJoinSet;
    @SerializedName("circleName")
    private String circleName;
    @SerializedName("circleIntroduction")
    private String circleIntroduction;
    /**
     * Price is kept as a whole int; a missing key reads as 0, indistinguishable from an explicit
     * 0.
     */
    @SerializedName("circleUnlockPrice")
    private int circleUnlockPrice;
    /**
     * Declared long, while QZDetailBean declares its id as int; moving ids between the two needs
     * an explicit cast.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("circleMasterUserId")
    private int circleMasterUserId;
    @SerializedName("circleAuditState")
    private int circleAuditState;
    @SerializedName("pubCount")
    private int pubCount;
    /**
     * An int flag rather than a boolean; a missing key leaves it 0.
     */
    @SerializedName("isCircleMaster")
    private int isCircleMaster;
    @SerializedName("circlePubSetUp")
    private int circlePubSetUp;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String for text, a Double for
     * any number, a Boolean, a map for an object, a list for an array, or null. Callers must check
     * its runtime type before use.
     */
    @SerializedName("circleUserName")
    private Object circleUserName;
    @SerializedName("circleBackgroundImage")
    private String circleBackgroundImage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public int getCircleMasterUserId() {
        return circleMasterUserId;
    }

    public void setCircleMasterUserId(int circleMasterUserId) {
        this.circleMasterUserId = circleMasterUserId;
    }

    public String getCircleBackgroundImage() {
        return circleBackgroundImage;
    }

    public void setCircleBackgroundImage(String circleBackgroundImage) {
        this.circleBackgroundImage = circleBackgroundImage;
    }

    public int getCircleUnlockPrice() {
        return circleUnlockPrice;
    }

    public void setCircleUnlockPrice(int circleUnlockPrice) {
        this.circleUnlockPrice = circleUnlockPrice;
    }

    public int getCircleJoinSet() {
        return circleJoinSet;
    }

    public void setCircleJoinSet(int circleJoinSet) {
        this.circleJoinSet = circleJoinSet;
    }

    public int getPubCount() {
        return pubCount;
    }

    public void setPubCount(int pubCount) {
        this.pubCount = pubCount;
    }

    public int getCirclePubSetUp() {
        return circlePubSetUp;
    }

    public void setCirclePubSetUp(int circlePubSetUp) {
        this.circlePubSetUp = circlePubSetUp;
    }

    public String getCircleIntroduction() {
        return circleIntroduction;
    }

    public void setCircleIntroduction(String circleIntroduction) {
        this.circleIntroduction = circleIntroduction;
    }

    public int getCircleAuditState() {
        return circleAuditState;
    }

    public void setCircleAuditState(int circleAuditState) {
        this.circleAuditState = circleAuditState;
    }

    public Object getCircleUserName() {
        return circleUserName;
    }

    public void setCircleUserName(Object circleUserName) {
        this.circleUserName = circleUserName;
    }

    public int getIsCircleMaster() {
        return isCircleMaster;
    }

    public void setIsCircleMaster(int isCircleMaster) {
        this.isCircleMaster = isCircleMaster;
    }
}
