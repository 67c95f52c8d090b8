/*
 * Gson wrapper whose records array becomes a list of QZMemberBean; the list is null if records is
 * absent.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QZMemberResult {
    @SerializedName("records")
    private List<QZMemberBean> records;

    public List<QZMemberBean> getRecords() {
        return records;
    }
}
