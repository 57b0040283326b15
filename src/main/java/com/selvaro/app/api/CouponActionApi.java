package com.selvaro.app.api;

import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import io.reactivex.h;

public interface CouponActionApi {
    h<Object> collectCoupon(String couponId, String addExtSites);

    /**
     * The only call here that takes an option map and yields a typed entity. The others yield
     * Object.
     */
    h<CouponInfoEntity> fetchCoupon(Map<String, String> options);

    h<Object> likeCoupon(String couponId, String session);
    h<Object> shareCoupon(String couponId, String addExtSites);
    h<Object> reportCoupon(String couponId, String session);
}
