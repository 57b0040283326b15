/*
 * Combines a local saved-coupon store with a remote lookup. The toggle and remove methods and the
 * id observers go straight to CouponCache. buildObservable fetches one coupon entity by a string
 * key through CouponApi.getCouponInfo. The store calls are invoked directly on the caller's thread
 * rather than through the executor and scheduler given to BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.data.coupon.CouponCache;
import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.Observable;

public class SavedCouponUseCase extends BaseUseCase2<CouponInfoEntity, String> {

    private final CouponCache savedCouponStore;

    private final com.selvaro.app.api.CouponApi couponRepository;

    @Inject
    SavedCouponUseCase(WorkExecutor looper, SchedulerProvider scheduler, CouponCache savedCouponStore, CouponApi couponRepository) {
        super(looper, scheduler);
        this.savedCouponStore = savedCouponStore;
        this.couponRepository = couponRepository;
    }

    /**
     * Presence decides the action, so calling this twice with the same coupon leaves the store as
     * it was, provided nothing else changes it between the calls.
     */
    public void toggleCoupon(CouponInfo coupon) {
        if (savedCouponStore.containsCoupon(coupon)) {
            savedCouponStore.removeCoupon(coupon);
        } else {
            savedCouponStore.addCoupon(coupon);
        }
    }

    public Observable<Set<String>> observeSavedCouponIds() {
        return savedCouponStore.getCouponIds();
    }

    public Observable<List<String>> observeCouponIdPage(int pageIndex) {
        // The index is forwarded unchecked; how it maps to ids is up to
        // CouponCache.getCouponIdsPage.
        return savedCouponStore.getCouponIdsPage(pageIndex);
    }

    @Override
    Observable<CouponInfoEntity> buildObservable(String param) {
        return couponRepository.getCouponInfo(param);
    }

    public void removeCoupons(List<CouponInfo> coupons) {
        savedCouponStore.removeCoupons(coupons);
    }

    public void removeCoupon(CouponInfo coupon) {
        savedCouponStore.removeCoupon(coupon);
    }
}
