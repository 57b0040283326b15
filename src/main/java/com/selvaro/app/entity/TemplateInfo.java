package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A share template: its name and the Alimama account and pid its links are made with.
 */
public class TemplateInfo {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("pid")
    private String pid;

    @SerializedName("pidName")
    private String pidName;

    @SerializedName("unionName")
    private String unionName;

    @SerializedName("memberId")
    private String memberId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getPidName() {
        return pidName;
    }

    public String getUnionName() {
        return unionName;
    }

    public String getMemberId() {
        return memberId;
    }
}
