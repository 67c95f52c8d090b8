/*
 * Gson model of an account response: the phone number, the alipayName and alipayAccount pair, two
 * withdrawable amounts, and a billList of GetMoneyRecordBean entries. Each SerializedName repeats
 * its field name, so the JSON keys stay fixed even if the Java fields are renamed.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountDealResult {
    @SerializedName("phoneNum")
    private String phoneNum;
    @SerializedName("alipayName")
    private String alipayName;
    @SerializedName("alipayAccount")
    private String alipayAccount;
    /**
     * Amounts are held as String, so any arithmetic needs parsing first; a key absent from the
     * JSON leaves null.
     */
    @SerializedName("withdrawAble")
    private String withdrawAble;
    @SerializedName("propsWithdrawAble")
    private String propsWithdrawAble;
    @SerializedName("billList")
    private List<GetMoneyRecordBean> billList;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public List<GetMoneyRecordBean> getBillList() {
        return billList;
    }

    public void setBillList(List<GetMoneyRecordBean> billList) {
        this.billList = billList;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPropsWithdrawAble() {
        return propsWithdrawAble;
    }

    public void setPropsWithdrawAble(String propsWithdrawAble) {
        this.propsWithdrawAble = propsWithdrawAble;
    }

    public String getWithdrawAble() {
        return withdrawAble;
    }

    public void setWithdrawAble(String withdrawAble) {
        this.withdrawAble = withdrawAble;
    }
}
