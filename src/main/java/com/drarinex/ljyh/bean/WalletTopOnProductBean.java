/*
 * Describes one wallet top-up product with Gson @SerializedName bindings, plain getters and
 * setters, and no logic. Many keys match VipProductBean, but the types differ: discountPrice is an
 * int here, while memberPrice stays a String in both. Unlike VipProductBean, the class is not
 * Serializable, so it cannot be written with Java serialization as it stands.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

public class WalletTopOnProductBean {
    @SerializedName("createName")
    private String createName;
    /**
     * createTime is kept as the String received, and no date parsing happens in this class.
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * discountPrice is parsed as an int, so a JSON value with a fraction or outside the int range
     * fails the Gson parse. memberPrice, by contrast, keeps whatever text arrives.
     */
    @SerializedName("discountPrice")
    private int discountPrice;
    @SerializedName("giftQuantity")
    private int giftQuantity;
    @SerializedName("id")
    private int id;
    @SerializedName("isContinuation")
    private int isContinuation;
    @SerializedName("isDiscount")
    private int isDiscount;
    /**
     * isShow and isShowFirstRecharge are int flags read as they arrive. Nothing here turns them
     * into a boolean or checks their range.
     */
    @SerializedName("isShow")
    private int isShow;
    @SerializedName("isShowFirstRecharge")
    private int isShowFirstRecharge;
    @SerializedName("memberCode")
    private String memberCode;
    /**
     * memberDuration is an int with no unit stated in this class.
     */
    @SerializedName("memberDuration")
    private int memberDuration;
    @SerializedName("memberName")
    private String memberName;
    @SerializedName("memberPrice")
    private String memberPrice;
    @SerializedName("memberRemark")
    private String memberRemark;
    @SerializedName("platformType")
    private int platformType;
    /**
     * rechargeQuantity and giftQuantity are separate counts, and nothing here adds them together.
     */
    @SerializedName("rechargeQuantity")
    private int rechargeQuantity;

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getGiftQuantity() {
        return giftQuantity;
    }

    public void setGiftQuantity(int giftQuantity) {
        this.giftQuantity = giftQuantity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsContinuation() {
        return isContinuation;
    }

    public void setIsContinuation(int isContinuation) {
        this.isContinuation = isContinuation;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsShowFirstRecharge() {
        return isShowFirstRecharge;
    }

    public void setIsShowFirstRecharge(int isShowFirstRecharge) {
        this.isShowFirstRecharge = isShowFirstRecharge;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public int getMemberDuration() {
        return memberDuration;
    }

    public void setMemberDuration(int memberDuration) {
        this.memberDuration = memberDuration;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getMemberRemark() {
        return memberRemark;
    }

    public void setMemberRemark(String memberRemark) {
        this.memberRemark = memberRemark;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getRechargeQuantity() {
        return rechargeQuantity;
    }

    public void setRechargeQuantity(int rechargeQuantity) {
        this.rechargeQuantity = rechargeQuantity;
    }
}
