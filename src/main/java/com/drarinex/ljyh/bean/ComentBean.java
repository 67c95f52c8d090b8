/*
 * Gson model of one comment with its author, text and counts, filled by reflection from the
 * annotated JSON keys; a key absent from the JSON leaves its field at 0 or null.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;

public class ComentBean {
    @SerializedName("id")
    private long id;
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("headImage")
    private String headImage;
    /**
     * createTime is kept as the raw string from the JSON, and nothing here parses it.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("content")
    private String content;
    @SerializedName("replyCount")
    private int replyCount;
    @SerializedName("likeCount")
    private int likeCount;
    @SerializedName("publishLikeId")
    private int publishLikeId;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * likeCount and publishLikeId are the only fields with setters, so a caller can change them in
     * place on a parsed comment; every other value stays as it came from the JSON.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getPublishLikeId() {
        return publishLikeId;
    }

    public void setPublishLikeId(int publishLikeId) {
        this.publishLikeId = publishLikeId;
    }
}
