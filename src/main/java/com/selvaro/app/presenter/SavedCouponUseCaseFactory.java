/*
 * Builds SavedCouponUseCase objects for Dagger. It holds a MembersInjector and five providers'
 * worth of state: executor, scheduler provider, CouponCache store and CouponApi repository. get
 * delegates to newInstance, which asks each provider for a value and passes them to the
 * constructor in exactly that order. It then runs member injection and returns the use case. The
 * static create method accepts the same arguments and returns a new factory.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.data.coupon.CouponCache;
import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SavedCouponUseCaseFactory implements Factory {
    private final MembersInjector<SavedCouponUseCase> memberInjector;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CouponCache> savedCouponStoreProvider;

    private final Provider<CouponApi> couponRepositoryProvider;

    public SavedCouponUseCaseFactory(
            MembersInjector<SavedCouponUseCase> memberInjector,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CouponCache> savedCouponStoreProvider,
            Provider<CouponApi> couponRepositoryProvider) {
        // Each check is a Java assert, so it has effect only with assertions enabled; otherwise a
        // null provider is stored silently and fails once newInstance calls it.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert looperProvider != null;
        this.looperProvider = looperProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert savedCouponStoreProvider != null;
        this.savedCouponStoreProvider = savedCouponStoreProvider;
        assert couponRepositoryProvider != null;
        this.couponRepositoryProvider = couponRepositoryProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * Every call yields a new use case, but if the store provider returns one shared CouponCache,
     * all such use cases see the same saved coupons.
     */
    public SavedCouponUseCase newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new SavedCouponUseCase(
                        looperProvider.get(),
                        schedulerProvider.get(),
                        savedCouponStoreProvider.get(),
                        couponRepositoryProvider.get()));
    }

    public static Factory<SavedCouponUseCase> create(
            MembersInjector<SavedCouponUseCase> memberInjector,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CouponCache> savedCouponStoreProvider,
            Provider<CouponApi> couponRepositoryProvider) {
        // Parameters are passed in the same order the constructor expects them.
        return new SavedCouponUseCaseFactory(
                memberInjector,
                looperProvider,
                schedulerProvider,
                savedCouponStoreProvider,
                couponRepositoryProvider);
    }
}
