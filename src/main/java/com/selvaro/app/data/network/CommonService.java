/*
 * Three Retrofit GETs against the base URL: a category lookup by cId, the home page data, and a
 * captcha request for a phone number, which returns only the empty wrapper.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.CategoryEntity;
import com.selvaro.app.entity.HomeEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ResponseEmptyBody;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonService {

    @GET("1/coupon/getCategory")
    Observable<ResponseBody<CategoryEntity>> getCategory(@Query("cId") String cid);

    @GET("1/index/index")
    Observable<ResponseBody<HomeEntity>> getHomePageData();

    @GET("2/user/getCaptcha")
    Observable<ResponseEmptyBody> getCaptcha(@Query("phone") String phone);
}
