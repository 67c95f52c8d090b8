/*
 * Carries one int switch, androidAuditSwitch, with no @SerializedName, so its key follows the
 * field name.
 */
package com.drarinex.ljyh.bean;

public class ZJEnterResult {

    private int androidAuditSwitch;

    public int getAndroidAuditSwitch() {
        return androidAuditSwitch;
    }

    public void setAndroidAuditSwitch(int androidAuditSwitch) {
        this.androidAuditSwitch = androidAuditSwitch;
    }
}
