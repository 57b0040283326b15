package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A hot search word. link is the search route opened for it; the caller appends further
 * parameters with "&", so it already holds a query.
 */
public class SearchWord implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
