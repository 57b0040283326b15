package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of 2/coupon/getSuggest. keyWords is null when the key is absent.
 */
public class SearchSuggestKeyWordsEnity {

    @SerializedName("keyWords")
    private List<String> keyWords;

    public List<String> getKeyWords() {
        return keyWords;
    }
}
