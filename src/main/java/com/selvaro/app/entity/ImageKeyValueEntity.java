package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One share image: its url and the name shown under it.
 */
public class ImageKeyValueEntity {

    @SerializedName("url")
    private String url;

    @SerializedName("imageName")
    private String imageName;

    public String getUrl() {
        return url;
    }

    public String getImageName() {
        return imageName;
    }
}
