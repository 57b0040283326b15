/*
 * A single Retrofit GET that sends free text as the content query parameter to a fixed absolute
 * URL and returns a wrapped ItemInfo.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.ItemInfo;
import com.selvaro.app.entity.ResponseBody;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AlimamaHelperService {
    @GET("http://gather.coupon-app.example/api/1/gather/transItem?_app=couponapp")
    Observable<ResponseBody<ItemInfo>> getTransItemInfo(@Query("content") String content);

}
