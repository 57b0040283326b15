/*
 * Loads a coupon summary for a string parameter map through CouponApi.getCouponSummary and hands
 * the executor and scheduler to BaseUseCase2. Unlike some sibling use cases, it takes the
 * repository as the first constructor argument.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CouponDetailUseCase2 extends BaseUseCase2<CouponInfoEntity, Map<String, String>> {
    private final com.selvaro.app.api.CouponApi couponRepository;

    @Inject
    CouponDetailUseCase2(com.selvaro.app.api.CouponApi couponRepository, WorkExecutor looper, SchedulerProvider scheduler) {
        super(looper, scheduler);
        this.couponRepository = couponRepository;
    }

    @Override
    Observable<CouponInfoEntity> buildObservable(Map<String, String> param) {
        return couponRepository.getCouponSummary(param);
    }
}
