/*
 * Gson wrapper holding the records array as ZJDetailBean objects; the list is null when the JSON
 * has no records key.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ZJDetailResult {
    @SerializedName("records")
    private List<ZJDetailBean> records;

    public List<ZJDetailBean> getRecords() {
        return records;
    }
}
