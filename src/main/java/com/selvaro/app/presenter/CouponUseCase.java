/*
 * Requests coupon detail data from a parameter map: buildObservable passes the map unchanged to
 * the coupon API's getCouponDetail and returns that observable. The executor and scheduler go to
 * the base class.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CouponInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class CouponUseCase extends BaseUseCase2<CouponInfoEntity, Map<String, String>> {
    /**
     * This field is set twice: first by the constructor argument, then by field injection, which
     * stores a value from the members injector's provider.
     */
    @Inject CouponApi repository;

    @Inject CouponUseCase(CouponApi couponApi, WorkExecutor workExecutor,
        SchedulerProvider schedulerProvider) {
        super(workExecutor, schedulerProvider);
        repository = couponApi;
    }

    @Override Observable<CouponInfoEntity> buildObservable(Map<String, String> params) {
        return repository.getCouponDetail(params);
    }
}
