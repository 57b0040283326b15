/*
 * Searches coupons with a parameter map: buildObservable passes the caller's map unchanged to the
 * coupon API's getCouponByMap and returns that observable. The executor and scheduler go to the
 * base class.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CouponInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class CouponSearchUseCase extends BaseUseCase2<CouponInfoEntity, Map<String, String>> {
    private final CouponApi repository;

    @Inject CouponSearchUseCase(CouponApi couponApi, WorkExecutor workExecutor,
        SchedulerProvider schedulerProvider) {
        super(workExecutor, schedulerProvider);
        repository = couponApi;
    }

    /**
     * No checks are done on the map here, so empty or null input goes directly to the API call.
     */
    @Override Observable<CouponInfoEntity> buildObservable(Map<String, String> params) {
        return repository.getCouponByMap(params);
    }
}
