/*
 * Supplies the shared coupon id set to getCouponIds subscribers, loading it from the CouponVO
 * table only on the first subscription and reusing the same set afterwards.
 */
package com.selvaro.app.data.coupon;

import com.selvaro.app.entity.CouponVO;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class CouponIdsSubscriber implements ObservableOnSubscribe<Set<String>> {

    private final CouponCacheImpl cache;

    private CouponIdsSubscriber(CouponCacheImpl cache) {
        this.cache = cache;
    }

    static ObservableOnSubscribe<Set<String>> create(CouponCacheImpl cache) {
        return new CouponIdsSubscriber(cache);
    }

    @Override
    public void subscribe(ObservableEmitter<Set<String>> e) throws Exception {
        // The set is stored on the cache before it is filled, so from here on the writes in
        // CouponCacheImpl also update it.
        if (cache.couponIdCache == null) {
            cache.couponIdCache = new HashSet<>(); //缓存商品id集合
            List<CouponVO> couponVOList = cache.daoSession.getCouponVODao()
                    .queryBuilder()
                    .list();
            if (couponVOList != null && couponVOList.size() > 0) {
                for (CouponVO couponVO : couponVOList) {
                    cache.couponIdCache.add(couponVO.getCouponId());
                }
            }
            com.orhanobut.logger.Logger.d("getCouponIds from db", new Object[0]);
        } else {
            com.orhanobut.logger.Logger.d("getCouponIds from cache", new Object[0]);
        }
        // Subscribers get the live shared set itself, so later adds and removes in CouponCacheImpl
        // show through in it.
        e.onNext(cache.couponIdCache);
        e.onComplete();
    }
}
