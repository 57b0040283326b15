/*
 * Gson target that pairs an extraInfo object with an instanceList array of InstanceInfo entries;
 * either one is null when its JSON member is absent.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeEntity {

    @SerializedName("extraInfo")
    private HomeExtraInfo homeExtraInfo;

    @SerializedName("instanceList")
    private List<InstanceInfo> instanceInfos;

    public HomeExtraInfo getHomeExtraInfo() {
        return homeExtraInfo;
    }

    public void setHomeExtraInfo(HomeExtraInfo homeExtraInfo) {
        this.homeExtraInfo = homeExtraInfo;
    }

    public List<InstanceInfo> getInstanceInfos() {
        return instanceInfos;
    }

    public void setInstanceInfos(List<InstanceInfo> instanceInfos) {
        this.instanceInfos = instanceInfos;
    }

    @Override
    public String toString() {
        // The text labels the object HomeInstanceEntity and the list pcInstanceInfos, so log
        // searches must use those labels rather than the field names.
        return "HomeInstanceEntity{" +
                "homeExtraInfo=" + homeExtraInfo +
                ", pcInstanceInfos=" + instanceInfos +
                '}';
    }
}
