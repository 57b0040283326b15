/*
 * Declares actions on a single coupon identified by its id string, each yielding an untyped
 * Object.
 */
package com.selvaro.app.api;

import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import io.reactivex.Observable;

public interface CouponActionApi {
    Observable<Object> collectCoupon(String couponId, String addExtSites);

    /**
     * Unlike the id-based actions, this takes a free-form string option map and yields a
     * CouponInfoEntity.
     */
    Observable<CouponInfoEntity> fetchCoupon(Map<String, String> options);

    Observable<Object> likeCoupon(String couponId, String session);
    Observable<Object> shareCoupon(String couponId, String addExtSites);
    Observable<Object> reportCoupon(String couponId, String session);
}
