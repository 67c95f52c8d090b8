/*
 * Gson model holding the three credential strings from the accessKeyId, secretKeyId and
 * securityToken JSON keys, readable only through the getters.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

public class OSSToken {
    @SerializedName("accessKeyId")
    private String accessKeyId;
    @SerializedName("secretKeyId")
    private String secretKeyId;
    @SerializedName("securityToken")
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretKeyId() {
        return secretKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
