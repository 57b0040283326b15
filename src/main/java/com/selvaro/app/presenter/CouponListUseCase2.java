/*
 * Requests promotional coupon data for a string parameter map via CouponApi.getCouponPromo, with
 * the repository first in the constructor and the executor and scheduler passed to BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CouponListUseCase2 extends BaseUseCase2<CouponInfoEntity, Map<String, String>> {
    private final com.selvaro.app.api.CouponApi couponRepository;

    @Inject
    CouponListUseCase2(com.selvaro.app.api.CouponApi couponRepository, WorkExecutor looper, SchedulerProvider scheduler) {
        super(looper, scheduler);
        this.couponRepository = couponRepository;
    }

    @Override
    Observable<CouponInfoEntity> buildObservable(Map<String, String> param) {
        return couponRepository.getCouponPromo(param);
    }
}
