/*
 * Holds the whiteDomains string list that Gson parses from a config JSON object; the list is null
 * when the member is absent, and Java serialization succeeds only if the list instance itself is
 * serializable.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigInfo implements Serializable {
    @SerializedName("whiteDomains")
    private List<String> whiteDomains;

    public List<String> getWhiteDomains() {
        return whiteDomains;
    }

    public void setWhiteDomains(List<String> whiteDomains) {
        this.whiteDomains = whiteDomains;
    }

    @Override
    public String toString() {
        return "ConfigInfo{" +
                "whiteDomains=" + whiteDomains +
                '}';
    }
}
