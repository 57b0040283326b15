/*
 * Looks up a coupon entity for a string parameter map through CouponApi.getCouponByCode. The
 * constructor takes executor, scheduler and then repository, forwarding the first two to
 * BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CouponSearchUseCase2 extends BaseUseCase2<CouponInfoEntity, Map<String, String>> {
    private final com.selvaro.app.api.CouponApi couponRepository;

    @Inject
    CouponSearchUseCase2(WorkExecutor looper, SchedulerProvider scheduler, com.selvaro.app.api.CouponApi couponRepository) {
        super(looper, scheduler);
        this.couponRepository = couponRepository;
    }

    @Override
    Observable<CouponInfoEntity> buildObservable(Map<String, String> param) {
        return couponRepository.getCouponByCode(param);
    }
}
