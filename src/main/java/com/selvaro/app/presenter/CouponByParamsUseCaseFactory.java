/*
 * Creates CouponByParamsUseCase objects for Dagger. It keeps a MembersInjector and one Provider
 * for each constructor argument. Every get or newInstance call pulls a value from each provider
 * and passes them to the constructor in executor, scheduler, repository order. It then runs member
 * injection on the new object and returns it. The static create method builds the same factory
 * from the same four arguments.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponByParamsUseCaseFactory implements Factory {
    private final MembersInjector<CouponByParamsUseCase> memberInjector;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CouponActionApi> couponParamsRepositoryProvider;

    public CouponByParamsUseCaseFactory(
            MembersInjector<CouponByParamsUseCase> memberInjector,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CouponActionApi> couponParamsRepositoryProvider) {
        // Each null check is a Java assert, so it runs only when assertions are enabled; without
        // them a null provider is kept, and the failure surfaces later inside newInstance.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert looperProvider != null;
        this.looperProvider = looperProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert couponParamsRepositoryProvider != null;
        this.couponParamsRepositoryProvider = couponParamsRepositoryProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * Nothing is cached, so each call returns a distinct use case.
     */
    public CouponByParamsUseCase newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new CouponByParamsUseCase(
                        looperProvider.get(),
                        schedulerProvider.get(),
                        couponParamsRepositoryProvider.get()));
    }

    public static Factory<CouponByParamsUseCase> create(
            MembersInjector<CouponByParamsUseCase> memberInjector,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CouponActionApi> couponParamsRepositoryProvider) {
        return new CouponByParamsUseCaseFactory(
                memberInjector, looperProvider, schedulerProvider, couponParamsRepositoryProvider);
    }
}
