/*
 * Keeps saved coupon item ids in a CouponVO table and mirrors them in an in-memory set. The set
 * stays null until the first getCouponIds subscription, whose subscriber loads every row into it;
 * after that, addCoupon, removeCoupons and RemoveCouponTask keep it in step with the table. Single
 * adds and removes write on the WorkExecutor, removeCoupons deletes on the calling thread, and
 * page reads always query the table directly.
 */
package com.selvaro.app.data.coupon;

import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponVO;
import com.selvaro.app.entity.CouponVODao;
import com.selvaro.app.entity.DaoSession;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CouponCacheImpl implements CouponCache {

    final DaoSession daoSession;

    /**
     * Null means not yet loaded, so containsCoupon answers false for every coupon until
     * getCouponIds has been subscribed.
     */
    Set<String> couponIdCache;
    private final WorkExecutor executor;

    @Inject
    CouponCacheImpl(DaoSession daoSession, WorkExecutor executor) {
        this.daoSession = daoSession;
        this.executor = executor;
    }

    @Override
    public Observable<Set<String>> getCouponIds() {
        return Observable.create(CouponIdsSubscriber.create(this));
    }

    @Override
    public Observable<List<String>> getCouponIdsPage(int page) {
        return Observable.create(CouponIdsPageSubscriber.create(this, page));
    }

    @Override
    public void addCoupon(CouponInfo couponInfo) {
        if (couponInfo == null) {
            return;
        }
        // The set is updated before the write is queued, so containsCoupon sees the coupon at once
        // even if the save has not run yet.
        if (couponIdCache != null) {
            couponIdCache.add(couponInfo.getItemId());
        }
        executeTask(new AddCouponTask(couponInfo));
    }

    @Override
    public boolean containsCoupon(CouponInfo couponInfo) {
        return couponIdCache != null && couponIdCache.contains(couponInfo.getItemId());
    }

    @Override
    public void removeCoupon(CouponInfo couponInfo) {
        // Both the row delete and the set removal happen later on the executor, so containsCoupon
        // can still return true right after this call.
        executeTask(new RemoveCouponTask(couponInfo));
    }

    @Override
    public void removeCoupons(List<CouponInfo> items) {
        if (items == null || items.size() <= 0) {
            return;
        }
        // Each id is looked up with unique(); only ids that have a stored row are deleted and
        // dropped from the set.
        for (CouponInfo info : items) {
            CouponVO model = daoSession
                    .getCouponVODao()
                    .queryBuilder()
                    .where(CouponVODao.Properties.CouponId.eq(info.getItemId()))
                    .unique();
            if (model != null) {
                daoSession.getCouponVODao().delete(model);
                if (couponIdCache != null) {
                    couponIdCache.remove(info.getItemId());
                }
            }
        }
    }


    private void executeTask(Runnable task) {
        executor.execute(task);
    }

    private class AddCouponTask implements Runnable {

        private final CouponInfo info;

        private AddCouponTask(CouponInfo info) {
            this.info = info;
        }

        @Override
        public void run() {
            CouponVO model = new CouponVO();
            model.setCouponId(info.getItemId());
            daoSession.getCouponVODao().save(model);
        }
    }

    private class RemoveCouponTask implements Runnable {

        private final CouponInfo info;

        private RemoveCouponTask(CouponInfo info) {
            this.info = info;
        }

        @Override
        public void run() {
            daoSession.getCouponVODao()
                    .queryBuilder()
                    .where(CouponVODao.Properties.CouponId.eq(info.getItemId()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            if (couponIdCache != null) {
                couponIdCache.remove(info.getItemId());
            }
        }
    }
}
