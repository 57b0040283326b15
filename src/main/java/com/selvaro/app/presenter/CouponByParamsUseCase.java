/*
 * Fetches a coupon entity for a string parameter map through CouponActionApi.fetchCoupon, passing
 * the executor and scheduler on to BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CouponByParamsUseCase extends BaseUseCase2<CouponInfoEntity, Map<String, String>> {
    private final com.selvaro.app.api.CouponActionApi couponParamsRepository;

    @Inject
    CouponByParamsUseCase(WorkExecutor looper, SchedulerProvider scheduler, com.selvaro.app.api.CouponActionApi couponParamsRepository) {
        super(looper, scheduler);
        this.couponParamsRepository = couponParamsRepository;
    }

    @Override
    Observable<CouponInfoEntity> buildObservable(Map<String, String> param) {
        return couponParamsRepository.fetchCoupon(param);
    }
}
