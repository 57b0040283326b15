/*
 * Retrofit calls for coupon lists and share info. Most take a free-form QueryMap, so the caller
 * decides the filter, sort and paging keys. Every result arrives as ResponseBody<CouponInfoEntity>
 * except requestShareInfo, which returns ShareInfoEntity.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ShareInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CouponService {

    //搜索优惠券
    @GET("1/coupon/search")
    Observable<ResponseBody<CouponInfoEntity>> listIndexCouponItemSearchResult(@QueryMap Map<String, String> options);
    /**
     * listHomeListItems, listIndexCouponItems and searchNormal all hit 2/coupon/index with the
     * same signature. They differ only in what the caller puts in the map.
     */
    @GET("2/coupon/index")
    Observable<ResponseBody<CouponInfoEntity>> listHomeListItems(@QueryMap Map<String, String> options);
    @GET("2/coupon/index")
    Observable<ResponseBody<CouponInfoEntity>> listIndexCouponItems(@QueryMap Map<String, String> options);
    //普通搜索
    @GET("2/coupon/index")
    Observable<ResponseBody<CouponInfoEntity>> searchNormal(@QueryMap Map<String, String> options);
    //超级搜索
    @GET("2/coupon/superSearch")
    Observable<ResponseBody<CouponInfoEntity>> searchSupper(@QueryMap Map<String, String> options);

    //获取优惠券分类
    @GET("1/coupon/category")
    Observable<ResponseBody<CouponInfoEntity>> listIndexCouponItemCategory(@QueryMap Map<String, String> options);

    //获取推广管理优惠券历史列表
    @POST("2/coupon/history")
    Observable<ResponseBody<CouponInfoEntity>> listHistoryCouponItems(@QueryMap Map<String, String> options);

    //获取优惠券列表
    @GET("1/coupon/getCoupon")
    Observable<ResponseBody<CouponInfoEntity>> listSimilarCouponItem(@QueryMap Map<String, String> options);

    //获取必推优惠券列表
    @GET("2/bitui/list")
    Observable<ResponseBody<CouponInfoEntity>> listBituiCouponItems(@QueryMap Map<String, String> options);

    //获取选中的优惠券列表
    @FormUrlEncoded
    @POST("1/promotion/selectedList")
    Observable<ResponseBody<CouponInfoEntity>> listSelectedCouponItem(@Field("ids") String ids);

    //分享信息
    @GET("2/coupon/shareItem")
    Observable<ResponseBody<ShareInfoEntity>> requestShareInfo(@QueryMap Map<String, String> options);

}
