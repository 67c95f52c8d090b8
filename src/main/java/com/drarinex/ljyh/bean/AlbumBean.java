/*
 * Gson model of one album entry, read through the XWallpaper interface. Gson fills the private
 * fields by reflection from the JSON keys in the annotations, and a missing key leaves the field
 * at 0 or null.
 */
package com.drarinex.ljyh.bean;

import com.drarinex.common.bean.XWallpaper;
import com.google.gson.annotations.SerializedName;

public class AlbumBean implements XWallpaper {
    @SerializedName("id")
    private long id;
    @SerializedName("btType")
    private String btType;
    @SerializedName("categoryId")
    private long categoryId;
    @SerializedName("imageOne")
    private String imageOne;
    @SerializedName("imageTwo")
    private String imageTwo;

    @Override
    public String getType() {
        return btType;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getImage1() {
        return imageOne;
    }

    @Override
    public String getImage2() {
        return imageTwo;
    }

    /**
     * The XWallpaper class id comes from categoryId.
     */
    @Override
    public long getClassId() {
        return categoryId;
    }
}
