package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of 2/union/del: the member id of the removed Alimama account.
 */
public class DelAlimamaAccountEntity {

    @SerializedName("memberId")
    private String memberId;

    public String getMemberId() {
        return memberId;
    }
}
