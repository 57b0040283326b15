package com.selvaro.app.data.network;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit 接口 -- 搜索
 */
public interface SearchService {

    //搜索建议关键词
    @FormUrlEncoded
    @POST("2/coupon/getSuggest")
    Observable<ResponseBody<SearchSuggestKeyWordsEnity>> getSearchSuggest(@Field("type") String type, @Field("keyword") String keyword);

    //搜索热词列表
    @POST("2/coupon/getHotKey")
    Observable<ResponseBody<SearchHotWorldsEnity>> getSearchHotKey();

    //搜索 SUPPER
    @FormUrlEncoded
    @POST("2/coupon/superSearch")
    Observable<ResponseBody<CouponInfoEntity>> searchSupper(@Field("search") String keyword);

    //搜索 普通
    @FormUrlEncoded
    @POST("2/coupon/index")
    Observable<ResponseBody<CouponInfoEntity>> searchNormal(@Field("search") String keyword);


}
