/*
 * Implements CouponActionApi over HTTP: the MarketingService is created once in the constructor
 * and reused, and each method forwards to one endpoint and maps its response. fetchCoupon unwraps
 * the body to a CouponInfoEntity; the four other methods check the status of a response without a
 * payload and emit it as Object, failing with ApiException otherwise.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.MarketingService;
import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.entity.CouponInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MarketingRepository implements CouponActionApi {

    final private MarketingService marketingService;

    @Inject
    MarketingRepository(Retrofit retrofit) {
        marketingService = retrofit.create(MarketingService.class);
    }

    @Override
    public Observable<Object> collectCoupon(String id, String data) {
        // Each method calls an endpoint of another name: collectCoupon calls expendCouponItems,
        // likeCoupon calls deleteCouponItems, shareCoupon calls setMarketingTop and reportCoupon
        // calls setMarketingSort.
        return marketingService.expendCouponItems(id, data).map(ResultTransformers.emptyResponseTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> fetchCoupon(Map<String, String> data) {
        return marketingService.listPromotionCouponItems(data).map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<Object> likeCoupon(String id, String data) {
        return marketingService.deleteCouponItems(id, data).map(ResultTransformers.emptyResponseTransformer());
    }

    @Override
    public Observable<Object> shareCoupon(String id, String data) {
        return marketingService.setMarketingTop(id, data).map(ResultTransformers.emptyResponseTransformer());
    }

    @Override
    public Observable<Object> reportCoupon(String id, String data) {
        return marketingService.setMarketingSort(id, data).map(ResultTransformers.emptyResponseTransformer());
    }
}
