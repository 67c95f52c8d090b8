/*
 * Gson models for an image category and its items: HeadClassBean holds one category's id,
 * className, flType, icon, nums count and a classImg list of HeadBean items. Each HeadBean also
 * implements XWallpaper, so code written against that interface can read these items without
 * knowing the JSON field names.
 */
package com.drarinex.ljyh.bean;

import com.google.gson.annotations.SerializedName;
import com.drarinex.common.bean.XWallpaper;

import java.util.List;

public class HeadClassBean {

    @SerializedName("id")
    private long id;
    @SerializedName("className")
    private String className;
    @SerializedName("flType")
    private String flType;
    @SerializedName("icon")
    private String icon;
    @SerializedName("nums")
    private int nums;
    @SerializedName("classImg")
    private List<HeadBean> classImg;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getFlType() {
        return flType;
    }

    public void setFlType(String flType) {
        this.flType = flType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public List<HeadBean> getClassImg() {
        return classImg;
    }

    public void setClassImg(List<HeadBean> classImg) {
        this.classImg = classImg;
    }


    /**
     * Each XWallpaper method is a thin adapter over a JSON field: getType reads btType, getImage1
     * and getImage2 read imageOne and imageTwo, and getClassId reads categoryId.
     */
    public static class HeadBean implements XWallpaper {
        @SerializedName("id")
        private long id;
        @SerializedName("btType")
        private String btType;
        @SerializedName("categoryId")
        private long categoryId;
        @SerializedName("imageOne")
        private String imageOne;

        public void setId(long id) {
            this.id = id;
        }

        public String getImageOne() {
            return imageOne;
        }

        public void setImageOne(String imageOne) {
            this.imageOne = imageOne;
        }

        /**
         * Integer rather than int, so a response without collectStatus yields null here; unboxing
         * that into an int would throw NullPointerException.
         */
        public Integer getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(Integer collectStatus) {
            this.collectStatus = collectStatus;
        }

        /**
         * Declared after its accessors; Gson binds by annotation, not position, so field order
         * does not matter.
         */
        @SerializedName("collectStatus")
        private Integer collectStatus;
        @SerializedName("imageTwo")
        private String imageTwo;

        public String getImageTwo() {
            return imageTwo;
        }

        public void setImageTwo(String imageTwo) {
            this.imageTwo = imageTwo;
        }

        public String getBtType() {
            return btType;
        }

        public void setBtType(String btType) {
            this.btType = btType;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public void setDownloadCount(int downloadCount) {
            this.downloadCount = downloadCount;
        }

        /**
         * Primitive int, so a missing downloadCount reads as 0, never null.
         */
        @SerializedName("downloadCount")
        private int downloadCount;


        @Override
        public String getType() {
            return getBtType();
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getImage1() {
            return getImageOne();
        }

        @Override
        public String getImage2() {
            return getImageTwo();
        }

        /**
         * Returns the item's own categoryId, not the enclosing HeadClassBean's id; the two are set
         * independently from JSON.
         */
        @Override
        public long getClassId() {
            return getCategoryId();
        }
    }
}
