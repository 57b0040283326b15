/*
 * Declares coupon queries that each take a string-to-string option map, except getCouponInfo,
 * which takes an appKey. The caller therefore chooses the request parameters. Every query except
 * getShareInfo yields a CouponInfoEntity.
 */
package com.selvaro.app.api;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.ShareInfoEntity;

import java.util.Map;

import io.reactivex.Observable;

public interface CouponApi {

    Observable<CouponInfoEntity> getCouponInfo(String appKey);
    Observable<CouponInfoEntity> getCouponByMap(Map<String, String> options);
    Observable<CouponInfoEntity> getCouponList(Map<String, String> options);
    Observable<CouponInfoEntity> getCouponByCode(Map<String, String> options);
    Observable<CouponInfoEntity> getCouponRecords(Map<String, String> options);
    Observable<CouponInfoEntity> getCouponStatus(Map<String, String> options);
    /**
     * The only query here that returns a ShareInfoEntity, and the one SharePresenter calls.
     */
    Observable<ShareInfoEntity> getShareInfo(Map<String, String> options);
    Observable<CouponInfoEntity> getCouponDetail(Map<String, String> options);
    Observable<CouponInfoEntity> getCouponPromo(Map<String, String> options);
    Observable<CouponInfoEntity> getCouponSummary(Map<String, String> options);
}
