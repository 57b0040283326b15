package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A second-level category; its id is sent as "cid" like a top-level one.
 */
public class TwoCategoryItem {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
