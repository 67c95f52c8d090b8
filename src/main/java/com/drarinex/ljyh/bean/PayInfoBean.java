/*
 * Gson model whose only value is the res string from the JSON.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

public class PayInfoBean {
    @SerializedName("res")
    private String res;

    public String getRes() {
        return res;
    }
}
