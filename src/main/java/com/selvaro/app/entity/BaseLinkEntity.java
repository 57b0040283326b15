package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of 2/template/save: the path of the template preview page.
 */
public class BaseLinkEntity {

    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
