/*
 * Emits one page of stored coupon ids and then completes, reading straight from the CouponVO table
 * on each subscription rather than from the in-memory set.
 */
package com.selvaro.app.data.coupon;

import com.selvaro.app.entity.CouponVO;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

final class CouponIdsPageSubscriber implements ObservableOnSubscribe<List<String>> {

    /**
     * Page size: page 0 reads rows 0 to 19, and page 2 uses offset 40 to read rows 40 to 59; no
     * ordering is set on the query.
     */
    private static final int COUNT = 20;

    private final CouponCacheImpl cache;
    private final int page;

    private CouponIdsPageSubscriber(CouponCacheImpl cache, int page) {
        this.cache = cache;
        this.page = page;
    }

    static ObservableOnSubscribe<List<String>> create(CouponCacheImpl cache, int page) {
        return new CouponIdsPageSubscriber(cache, page);
    }

    @Override
    public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
        List<CouponVO> couponVOList = cache.daoSession.getCouponVODao()
                .queryBuilder()
                .limit(COUNT)
                .offset(page * COUNT)
                .list();
        List<String> idList = new ArrayList<>();
        if (couponVOList != null && couponVOList.size() > 0) {
            for (CouponVO couponVO : couponVOList) {
                idList.add(couponVO.getCouponId());
            }
        }
        // A page past the last row yields an empty list, which is still emitted before completion.
        e.onNext(idList);
        e.onComplete();
    }
}
