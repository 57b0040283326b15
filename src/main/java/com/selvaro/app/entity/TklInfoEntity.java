package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of 1/coupon/getTransContent: the share text holding the Taobao code (淘口令) that is put
 * on the clipboard.
 */
public class TklInfoEntity {

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
