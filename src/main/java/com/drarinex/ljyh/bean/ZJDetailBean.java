/*
 * Gson target for one record of a detail list, read through plain getters; with no setters, fields
 * change only through deserialization. It implements Serializable, and every field is a long, int
 * or String, so the whole object can pass through Java serialization.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is derived from the class shape; adding or removing a
 * field breaks reading instances serialized before the change.
 */
public class ZJDetailBean implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("userId")
    private long userId;
    @SerializedName("userAlbumCategoryId")
    private long userAlbumCategoryId;
    @SerializedName("albumCover")
    private String albumCover;
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private int type;
    @SerializedName("albumUserName")
    private String albumUserName;
    @SerializedName("albumUserHeadImg")
    private String albumUserHeadImg;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public long getUserAlbumCategoryId() {
        return userAlbumCategoryId;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getAlbumUserName() {
        return albumUserName;
    }

    public String getAlbumUserHeadImg() {
        return albumUserHeadImg;
    }
}
