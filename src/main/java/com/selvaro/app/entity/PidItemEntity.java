/*
 * Gson-mapped pair of an ad zone name and its pid: the JSON key "name" fills zoneName, "adzonePid"
 * fills adZonePid, and an absent key leaves its field null.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

public class PidItemEntity  {

    @SerializedName("name")
    private String zoneName;
    @SerializedName("adzonePid")
    private String adZonePid;

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setAdZonePid(String adZonePid) {
        this.adZonePid = adZonePid;
    }

    public String getAdZonePid() {
        return adZonePid;
    }
}
