/*
 * Supplies CouponDetailUseCase2 instances to Dagger. The constructor stores a MembersInjector and
 * providers for the CouponApi repository, the work executor and the scheduler provider. get
 * delegates to newInstance, which fetches one value from each provider in that same order and
 * builds a fresh use case. It passes that use case through member injection before returning it.
 * create is a static equivalent of the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponDetailUseCaseFactory2 implements Factory {
    private final MembersInjector<CouponDetailUseCase2> memberInjector;

    private final Provider<CouponApi> couponRepositoryProvider;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public CouponDetailUseCaseFactory2(
            MembersInjector<CouponDetailUseCase2> memberInjector,
            Provider<CouponApi> couponRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled;
        // otherwise a null slips through until newInstance calls get on it.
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

    public CouponDetailUseCase2 newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new CouponDetailUseCase2(
                        couponRepositoryProvider.get(),
                        looperProvider.get(),
                        schedulerProvider.get()));
    }

    /**
     * Arguments come in injector, repository, executor, scheduler order, matching the constructor.
     */
    public static Factory<CouponDetailUseCase2> create(
            MembersInjector<CouponDetailUseCase2> memberInjector,
            Provider<CouponApi> couponRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new CouponDetailUseCaseFactory2(
                memberInjector, couponRepositoryProvider, looperProvider, schedulerProvider);
    }
}
