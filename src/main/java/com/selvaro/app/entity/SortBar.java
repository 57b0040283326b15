package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One tab of a sort bar. type 1 marks a sortable tab, whose defaultSort is 0 (descending) or 1
 * (ascending).
 */
public class SortBar {

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("defaultSort")
    private int defaultSort;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getDefaultSort() {
        return defaultSort;
    }
}
