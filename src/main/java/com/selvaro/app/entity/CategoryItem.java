package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A top-level category of the coupon library, with its second-level categories under "list". id
 * is sent back as "cid".
 */
public class CategoryItem {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("list")
    private List<TwoCategoryItem> list;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<TwoCategoryItem> getList() {
        return list;
    }
}
