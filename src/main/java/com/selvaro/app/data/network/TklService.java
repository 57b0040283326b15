/*
 * Declares one Retrofit call that posts a link, cover image URL and title as form fields and emits
 * the server's wrapped TklInfoEntity reply as an RxJava Observable.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.TklInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit 领券:口令 网络访问接口
 */

public interface TklService {

    @FormUrlEncoded
    @POST("1/coupon/getTransContent")
    Observable<ResponseBody<TklInfoEntity>> getTklById(@Field("url") String url, @Field("coverImage") String couponImageUrl, @Field("title") String couponTitle);

}
