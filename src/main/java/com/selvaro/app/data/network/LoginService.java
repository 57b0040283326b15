/*
 * Retrofit calls for signing in by password or by phone captcha, signing out, and changing the
 * avatar. Both logins send a clientId and return LoginInfoEntity inside a ResponseBody. logout
 * sends no fields, so it is a plain POST without form encoding.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.AvatarEntity;
import com.selvaro.app.entity.LoginInfoEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ResponseEmptyBody;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface LoginService {

    /**
     * 账号+密码登陆
     *
     * @param username 用户名
     * @param password 密码
     * @param clientId 客户端ID
     * @return 用户信息
     */
    @FormUrlEncoded
    @POST("2/user/login")
    Observable<ResponseBody<LoginInfoEntity>> login(@Field("username") String username, @Field("password") String password, @Field("clientId") String clientId);

    /**
     * 手机+验证码
     *
     * @param phone    手机号
     * @param captcha  验证码
     * @param clientId 客户端ID
     * @return 用户信息
     */
    @FormUrlEncoded
    @POST("2/user/loginByCaptcha")
    Observable<ResponseBody<LoginInfoEntity>> loginByCaptcha(@Field("phone") String phone, @Field("captcha") String captcha, @Field("clientId") String clientId);

    /**
     * 用户退出
     */
    @POST("2/user/logout")
    Observable<ResponseEmptyBody> logout();

    @Multipart
    @POST("http://upload.coupon-app.example/api/2/user/changeAvatar")
    Observable<ResponseBody<AvatarEntity>> uploadAvatar(@Part MultipartBody.Part avatar);

}
