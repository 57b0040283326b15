/*
 * Exposes the coupon API as Observables. Each method forwards its argument unchanged to one
 * CouponService endpoint and unwraps the reply with responseBodyTransformer. The service proxy is
 * built once from the Retrofit passed to the constructor and shared by all calls. daoSession is
 * set later by members injection and is not read here.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.CouponService;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.ShareInfoEntity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class CouponRepository implements CouponApi {

    /**
     * Set by a MembersInjector after construction, so it is still null while the constructor runs.
     */
    @Inject
    DaoSession daoSession;

    private final CouponService couponService;

    @Inject
    CouponRepository(Retrofit retrofit) {
        // Creating the proxy here lets every method reuse it instead of calling retrofit.create on
        // each request.
        couponService = retrofit.create(CouponService.class);
    }

    @Override
    public Observable<CouponInfoEntity> getCouponByMap(Map<String, String> map) {
        // The map is passed through as it is, with no validation of its keys or values here.
        return couponService.listIndexCouponItems(map)
            .map(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> getCouponList(Map<String, String> map) {
        return couponService.listIndexCouponItemCategory(map)
            .map(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> getCouponByCode(Map<String, String> map) {
        return couponService.listSimilarCouponItem(map)
            .map(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> getCouponInfo(String id) {
        // Unlike the map-based methods, this sends a single id.
        return couponService.listSelectedCouponItem(id)
            .map(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> getCouponRecords(Map<String, String> map) {
        return couponService.listBituiCouponItems(map)
            .map(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> getCouponStatus(Map<String, String> map) {
        return couponService.listHomeListItems(map)
            .map(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public Observable<ShareInfoEntity> getShareInfo(Map<String, String> map) {
        // The only method here that yields a ShareInfoEntity.
        return couponService.requestShareInfo(map)
            .map(ResultTransformers.<ShareInfoEntity>responseBodyTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> getCouponDetail(Map<String, String> map) {
        return couponService.listHistoryCouponItems(map)
            .map(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> getCouponPromo(Map<String, String> map) {
        return couponService.searchNormal(map)
            .map(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> getCouponSummary(Map<String, String> map) {
        return couponService.searchSupper(map)
            .map(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

}
