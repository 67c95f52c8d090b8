/*
 * Describes one purchasable membership product as bound by Gson from the keys named in
 * @SerializedName, with plain getters and setters and no logic. It implements Serializable, so an
 * instance can be written with Java serialization. That covers every field, since each is a String
 * or an int.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and previously serialized instances then fail to read back.
 */
public class VipProductBean implements Serializable {

    /**
     * Both prices are kept as Strings exactly as received, so any arithmetic or comparison needs
     * parsing first. A missing key leaves null rather than 0.
     */
    @SerializedName("discountPrice")
    private String discountPrice;
    @SerializedName("giftQuantity")
    private int giftQuantity;
    @SerializedName("goodsType")
    private int goodsType;
    @SerializedName("id")
    private int id;
    /**
     * isContinuation and isDiscount are int flags whose values this class does not define or
     * check.
     */
    @SerializedName("isContinuation")
    private int isContinuation;
    @SerializedName("isDiscount")
    private int isDiscount;
    @SerializedName("memberCode")
    private String memberCode;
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
     * discountDes is declared after the other fields, but that position has no effect on JSON
     * binding, which goes by the key.
     */
    @SerializedName("discountDes")
    private String discountDes;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getGiftQuantity() {
        return giftQuantity;
    }

    public void setGiftQuantity(int giftQuantity) {
        this.giftQuantity = giftQuantity;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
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

    public String getDiscountDes() {
        return discountDes;
    }

    public void setDiscountDes(String discountDes) {
        this.discountDes = discountDes;
    }

}
