/*
 * Holds a latestVersion number and an Upgrade object parsed by Gson; a missing latestVersion
 * leaves 0 and a missing upgrade leaves null.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoticeInfo implements Serializable {

    @SerializedName("latestVersion")
    private int latestVersion;

    @SerializedName("upgrade")
    private Upgrade upgrade;

    public int getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(int latestVersion) {
        this.latestVersion = latestVersion;
    }

    public Upgrade getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(Upgrade upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public String toString() {
        // Prints under the label Notice rather than the class name, and the upgrade part comes
        // from Upgrade's own toString.
        return "Notice{" +
                "latestVersion=" + latestVersion +
                ", upgrade=" + upgrade +
                '}';
    }
}
