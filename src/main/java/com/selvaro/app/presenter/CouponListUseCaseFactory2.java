/*
 * Hands Dagger new CouponListUseCase2 objects. It holds a MembersInjector plus providers for the
 * CouponApi repository, the executor and the scheduler provider. get simply calls newInstance,
 * which takes one value from each provider in that order and constructs the use case. It then
 * applies member injection and returns the result. create offers the same construction as a static
 * method.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponListUseCaseFactory2 implements Factory {
    private final MembersInjector<CouponListUseCase2> memberInjector;

    private final Provider<CouponApi> couponRepositoryProvider;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public CouponListUseCaseFactory2(
            MembersInjector<CouponListUseCase2> memberInjector,
            Provider<CouponApi> couponRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        // Checks use assert, so they take effect only with assertions on; a null provider
        // otherwise fails only when newInstance first uses it.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert couponRepositoryProvider != null;
        this.couponRepositoryProvider = couponRepositoryProvider;
        assert looperProvider != null;
        this.looperProvider = looperProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * A separate use case is constructed per call; sharing of the repository or executor depends
     * solely on what the providers return.
     */
    public CouponListUseCase2 newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new CouponListUseCase2(
                        couponRepositoryProvider.get(),
                        looperProvider.get(),
                        schedulerProvider.get()));
    }

    public static Factory<CouponListUseCase2> create(
            MembersInjector<CouponListUseCase2> memberInjector,
            Provider<CouponApi> couponRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new CouponListUseCaseFactory2(
                memberInjector, couponRepositoryProvider, looperProvider, schedulerProvider);
    }
}
