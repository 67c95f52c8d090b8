/*
 * Gson model of one user's profile, with name, head image and follow and fan counts, together with
 * the user's posts in dynamicList, each parsed as a TimeLineInfo. TimeLineInfo hands its post to
 * ITimeLine with the same field mapping as SheQuTimeLineBean but has no setters, so its like and
 * follow values stay as parsed. The post items carry no userName or headImage; those come only
 * from the outer class.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TimeLineUserInfoBean {
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("headImage")
    private String headImage;
    @SerializedName("followCount")
    private int followCount;
    @SerializedName("fansCount")
    private int fansCount;
    @SerializedName("dynamicList")
    private List<TimeLineInfo> dynamicList;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    /**
     * Returns the list field itself, which is null if dynamicList is missing from the JSON.
     */
    public List<TimeLineInfo> getDynamicList() {
        return dynamicList;
    }

    public static class TimeLineInfo implements ITimeLine {
        @SerializedName("id")
        private long id;
        @SerializedName("userId")
        private long userId;
        @SerializedName("content")
        private String content;
        @SerializedName("images")
        private String images;
        @SerializedName("publishType")
        private int publishType;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("timeStr")
        private String timeStr;
        @SerializedName("likeCount")
        private int likeCount;
        @SerializedName("commentsCount")
        private int commentsCount;
        @SerializedName("publishLikeId")
        private int publishLikeId;
        @SerializedName("publishFollowId")
        private int publishFollowId;
        /**
         * Of the circle state, only circleId, circleJoinFlag and circleName are carried here, and
         * all three feed ITimeLine.
         */
        @SerializedName("circleId")
        private long circleId;
        @SerializedName("circleJoinFlag")
        private int circleJoinFlag;
        @SerializedName("circleName")
        private String circleName;

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        /**
         * getCreateTime returns createTime, while getTimeLineCreateTime below returns timeStr, so
         * the two can differ for the same post.
         */
        public String getCreateTime() {
            return createTime;
        }

        @Override
        public String getQZName() {
            return circleName;
        }

        /**
         * As in SheQuTimeLineBean, circleId is returned only when circleJoinFlag is 0. For
         * example, flag 0 with circleId 8 gives 8, and flag 2 gives 0.
         */
        @Override
        public long getQZID() {
            return circleJoinFlag == 0 ? circleId : 0;
        }

        @Override
        public long getTimeLineId() {
            return id;
        }

        @Override
        public long getTimeLineUserId() {
            return userId;
        }

        @Override
        public String getTimeLineContent() {
            return content;
        }

        @Override
        public int getTimeLineType() {
            return publishType;
        }

        @Override
        public String getTimeLineImages() {
            return images;
        }

        @Override
        public String getTimeLineCreateTime() {
            return timeStr;
        }

        @Override
        public int getTimeLineLikeCount() {
            return likeCount;
        }

        @Override
        public int getTimeLinePLCount() {
            return commentsCount;
        }

        /**
         * publishLikeId and publishFollowId are passed on as raw ints.
         */
        @Override
        public int getTimeLineLikeStatus() {
            return publishLikeId;
        }

        @Override
        public int getTimeLineUserFollowStatus() {
            return publishFollowId;
        }
    }
}
