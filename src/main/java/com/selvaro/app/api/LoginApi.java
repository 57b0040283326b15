/*
 * Declares reading and saving of login info, plus login, logout and registration. saveLoginInfo
 * emits a Long, not the entity.
 */
package com.selvaro.app.api;

import com.selvaro.app.entity.LoginInfoEntity;

import io.reactivex.Observable;

public interface LoginApi {
    Observable<LoginInfoEntity> getLoginInfo();
    Observable<Long> saveLoginInfo(LoginInfoEntity entity);
    Observable<LoginInfoEntity> login2(String account, String password, String tbSid);
    Observable<Object> logout2();
    Observable<LoginInfoEntity> register(String account, String password, String tbSid);
}
