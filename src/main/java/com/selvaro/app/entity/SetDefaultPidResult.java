package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of 2/union/setDefaultPid: the pid now set as the default.
 */
public class SetDefaultPidResult {

    @SerializedName("pid")
    private String pid;

    public String getPid() {
        return pid;
    }
}
