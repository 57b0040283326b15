package com.selvaro.app.data.network2;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.CouponService;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.ShareInfoEntity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.h;
import retrofit2.Retrofit;

/**
 * Mixes both injection styles. The service proxy is made once from the constructor argument, while
 * daoSession is set afterwards by the members injector, so daoSession is still null inside the
 * constructor.
 */
public class CouponRepository implements CouponApi {

    @Inject
    DaoSession daoSession;

    private final CouponService couponService;

    @Inject
    CouponRepository(Retrofit retrofit) {
        couponService = retrofit.create(CouponService.class);
    }

    /**
     * Each method forwards its map unchanged to the CouponService call shown. Method names do not
     * match endpoint names, for example getCouponStatus calls listHomeListItems, so go by the
     * call.
     */
    @Override
    public h<CouponInfoEntity> getCouponByMap(Map<String, String> map) {
        return couponService.listIndexCouponItems(map)
            .a(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public h<CouponInfoEntity> getCouponList(Map<String, String> map) {
        return couponService.listIndexCouponItemCategory(map)
            .a(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public h<CouponInfoEntity> getCouponByCode(Map<String, String> map) {
        return couponService.listSimilarCouponItem(map)
            .a(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    /**
     * The only method taking a plain id instead of a map.
     */
    @Override
    public h<CouponInfoEntity> getCouponInfo(String id) {
        return couponService.listSelectedCouponItem(id)
            .a(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public h<CouponInfoEntity> getCouponRecords(Map<String, String> map) {
        return couponService.listBituiCouponItems(map)
            .a(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public h<CouponInfoEntity> getCouponStatus(Map<String, String> map) {
        return couponService.listHomeListItems(map)
            .a(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    /**
     * The only method here that returns ShareInfoEntity instead of CouponInfoEntity.
     */
    @Override
    public h<ShareInfoEntity> getShareInfo(Map<String, String> map) {
        return couponService.requestShareInfo(map)
            .a(ResultTransformers.<ShareInfoEntity>responseBodyTransformer());
    }

    @Override
    public h<CouponInfoEntity> getCouponDetail(Map<String, String> map) {
        return couponService.listHistoryCouponItems(map)
            .a(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public h<CouponInfoEntity> getCouponPromo(Map<String, String> map) {
        return couponService.searchNormal(map)
            .a(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

    @Override
    public h<CouponInfoEntity> getCouponSummary(Map<String, String> map) {
        return couponService.searchSupper(map)
            .a(ResultTransformers.<CouponInfoEntity>responseBodyTransformer());
    }

}
