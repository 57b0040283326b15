package com.selvaro.app.api;

import com.selvaro.app.entity.LoginInfoEntity;

import io.reactivex.h;

public interface LoginApi {
    h<LoginInfoEntity> getLoginInfo();
    /**
     * Unlike the other calls here, this yields a Long rather than a login entity.
     */
    h<Long> saveLoginInfo(LoginInfoEntity entity);
    h<LoginInfoEntity> login2(String account, String password, String tbSid);
    h<Object> logout2();
    h<LoginInfoEntity> register(String account, String password, String tbSid);
}
