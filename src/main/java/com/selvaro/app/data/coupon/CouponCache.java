/*
 * Declares the coupon id store: reads return Observables of the full id set or of one page of ids,
 * while writes and lookups take CouponInfo objects.
 */
package com.selvaro.app.data.coupon;

import com.selvaro.app.entity.CouponInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

public interface CouponCache {

    Observable<Set<String>> getCouponIds();

    Observable<List<String>> getCouponIdsPage(int page);

    void addCoupon(CouponInfo couponInfo);

    void removeCoupons(List<CouponInfo> items);

    boolean containsCoupon(CouponInfo couponInfo);

    void removeCoupon(CouponInfo couponInfo);

}
