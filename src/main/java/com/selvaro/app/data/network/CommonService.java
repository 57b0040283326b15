package com.selvaro.app.data.network;

import com.selvaro.app.entity.CategoryEntity;
import com.selvaro.app.entity.HomeEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ResponseEmptyBody;

import io.reactivex.h;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonService {

    @GET("1/coupon/getCategory")
    h<ResponseBody<CategoryEntity>> getCategory(@Query("cId") String cid);

    @GET("1/index/index")
    h<ResponseBody<HomeEntity>> getHomePageData();

    @GET("2/user/getCaptcha")
    h<ResponseEmptyBody> getCaptcha(@Query("phone") String phone);
}
