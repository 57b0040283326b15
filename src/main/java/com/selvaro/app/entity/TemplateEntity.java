package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of share templates, with the cursor wp and the end flag like the coupon pages.
 */
public class TemplateEntity {

    @SerializedName("wp")
    private String wp;

    @SerializedName("isEnd")
    private boolean isEnd;

    @SerializedName("list")
    private List<TemplateInfo> templateInfos;

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public List<TemplateInfo> getTemplateInfos() {
        return templateInfos;
    }
}
