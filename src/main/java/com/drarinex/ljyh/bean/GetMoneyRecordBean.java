/*
 * Gson model of one record with title, createTime, billType and rabbitCount, all read-only;
 * billType and rabbitCount stay 0 when the JSON omits them.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

public class GetMoneyRecordBean {
    @SerializedName("title")
    private String title;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("billType")
    private int billType;
    @SerializedName("rabbitCount")
    private int rabbitCount;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getBillType() {
        return billType;
    }

    public int getRabbitCount() {
        return rabbitCount;
    }
}
