/*
 * Gson wrapper for the list parsed from the "hotWords" key; it is Serializable, so each SearchWord
 * in the list must be too, or Java serialization throws NotSerializableException.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchHotWorldsEnity implements Serializable {

    @Expose
    @SerializedName("hotWords")
    private List<SearchWord> hotWords;

    public List<SearchWord> getHotWords() {
        return hotWords;
    }

    public void setHotWords(List<SearchWord> hotWords) {
        this.hotWords = hotWords;
    }

    @Override
    public String toString() {
        return "SearchHotWorldsResp{" +
                "hotWords=" + hotWords +
                '}';
    }
}
