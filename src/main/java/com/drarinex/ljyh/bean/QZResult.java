/*
 * Gson wrapper that turns the records array into QZBean items, or leaves the list null without it.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QZResult {
    @SerializedName("records")
    private List<QZBean> records;

    public List<QZBean> getRecords() {
        return records;
    }
}
