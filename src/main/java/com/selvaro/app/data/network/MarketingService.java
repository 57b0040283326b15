/*
 * Retrofit form POSTs that delete coupons, pin them to the top, reorder them, and move them
 * between the promoting and expired states. A GET lists promoted coupons using a query map the
 * caller builds.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ResponseEmptyBody;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Each change sends its ids as one string next to uuid, while expend sends uuids and sort sends
 * coupons instead. Callers decide how that string is formatted, and every change returns only the
 * empty wrapper.
 */
public interface MarketingService {

    //推推系列删除优惠券
    @FormUrlEncoded
    @POST("1/promotion/delete")
    Observable<ResponseEmptyBody> deleteCouponItems(@Field("uuid") String uuid,@Field("ids") String ids);

    //推推系列置顶优惠券
    @FormUrlEncoded
    @POST("1/promotion/top")
    Observable<ResponseEmptyBody> setMarketingTop(@Field("uuid") String uuid,@Field("ids") String ids);

    //推推系列排序优惠券
    @FormUrlEncoded
    @POST("1/promotion/sort")
    Observable<ResponseEmptyBody> setMarketingSort(@Field("uuid") String uuid,@Field("coupons") String coupons);

    //推广中和失效中互相之间的转换
    @FormUrlEncoded
    @POST("1/promotion/expend")
    Observable<ResponseEmptyBody> expendCouponItems(@Field("uuids") String uuids,@Field("ids") String ids);

    //获取推广管理优惠券列表
    @GET("1/promotion/list")
    Observable<ResponseBody<CouponInfoEntity>> listPromotionCouponItems(@QueryMap Map<String, String> options);

}
