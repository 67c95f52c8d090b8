/*
 * Gson wrapper mapping the records array to ZJBean objects; the list is null when records is
 * absent.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ZJResult {
    @SerializedName("records")
    private List<ZJBean> records;

    public List<ZJBean> getRecords() {
        return records;
    }
}
