/*
 * Supplies CouponCacheImpl instances for dependency injection, building each one from a DAO
 * session and a work executor taken from its two providers.
 */
package com.selvaro.app.data.coupon;

import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCacheFactory implements Factory<CouponCacheImpl> {
    private final Provider<DaoSession> daoSessionProvider;

    private final Provider<WorkExecutor> executorProvider;

    public CouponCacheFactory(
            Provider<DaoSession> daoSessionProvider, Provider<WorkExecutor> executorProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, in get.
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    @Override
    public CouponCacheImpl get() {
        // Each call builds a new instance with fresh values from both providers.
        return new CouponCacheImpl(daoSessionProvider.get(), executorProvider.get());
    }

    public static Factory<CouponCacheImpl> create(
            Provider<DaoSession> daoSessionProvider, Provider<WorkExecutor> executorProvider) {
        return new CouponCacheFactory(daoSessionProvider, executorProvider);
    }
}
