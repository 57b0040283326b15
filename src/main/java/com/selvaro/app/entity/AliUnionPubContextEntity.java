package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of Alimama getUnionPubContextInfo.json: the account the cookie is signed in with.
 * noLogin is true once that session has ended.
 */
public class AliUnionPubContextEntity {

    @SerializedName("memberid")
    private String memberId;

    @SerializedName("mmNick")
    private String nickName;

    @SerializedName("noLogin")
    private boolean noLogin;

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isNoLogin() {
        return noLogin;
    }
}
