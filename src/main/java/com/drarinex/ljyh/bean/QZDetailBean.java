/*
 * Serializable Gson model of one QZ detail response: the header fields also found in QZBean plus
 * the owner's name and head image, a join flag, payment notice text, and the publish count with
 * its publishList of QZTimeLineBean entries. Gson fills publishList with an ArrayList, so Java
 * serialization of a populated instance also serializes each QZTimeLineBean and needs that class
 * to be Serializable.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QZDetailBean implements Serializable {

    @SerializedName("circleBackgroundImage")
    private String circleBackgroundImage;
    @SerializedName("circleIntroduction")
    private String circleIntroduction;
    /**
     * circleJoinFlag is separate from circleJoinSet; both are raw ints read straight from the
     * JSON, 0 when the key is absent.
     */
    @SerializedName("circleJoinFlag")
    private int circleJoinFlag;
    @SerializedName("circleJoinSet")
    private int circleJoinSet;
    @SerializedName("circleMasterUserHeadImg")
    private String circleMasterUserHeadImg;
    @SerializedName("circleMasterUserId")
    private int circleMasterUserId;
    @SerializedName("circleMasterUserName")
    private String circleMasterUserName;
    @SerializedName("circleName")
    private String circleName;
    @SerializedName("circleUnlockPrice")
    private int circleUnlockPrice;
    /**
     * Declared int here but long in QZBean, so a value copied from QZBean.getId needs a narrowing
     * cast, which keeps only the low 32 bits for ids above Integer.MAX_VALUE.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("paymentNotice")
    private String paymentNotice;
    /**
     * publishCount is read independently of publishList, so nothing makes it equal the list's
     * size.
     */
    @SerializedName("publishCount")
    private int publishCount;
    /**
     * Null when the key is missing, so check before iterating.
     */
    @SerializedName("publishList")
    private List<QZTimeLineBean> publishList;

    public String getCircleBackgroundImage() {
        return circleBackgroundImage;
    }

    public void setCircleBackgroundImage(String circleBackgroundImage) {
        this.circleBackgroundImage = circleBackgroundImage;
    }

    public String getCircleIntroduction() {
        return circleIntroduction;
    }

    public void setCircleIntroduction(String circleIntroduction) {
        this.circleIntroduction = circleIntroduction;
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

    public String getCircleMasterUserHeadImg() {
        return circleMasterUserHeadImg;
    }

    public void setCircleMasterUserHeadImg(String circleMasterUserHeadImg) {
        this.circleMasterUserHeadImg = circleMasterUserHeadImg;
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

    public int getCircleUnlockPrice() {
        return circleUnlockPrice;
    }

    public void setCircleUnlockPrice(int circleUnlockPrice) {
        this.circleUnlockPrice = circleUnlockPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPaymentNotice() {
        return paymentNotice;
    }

    public void setPaymentNotice(String paymentNotice) {
        this.paymentNotice = paymentNotice;
    }

    public int getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(int publishCount) {
        this.publishCount = publishCount;
    }

    public List<QZTimeLineBean> getPublishList() {
        return publishList;
    }

    public void setPublishList(List<QZTimeLineBean> publishList) {
        this.publishList = publishList;
    }
}
