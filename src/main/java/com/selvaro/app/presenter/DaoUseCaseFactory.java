/*
 * Produces AliUnionSessionUseCase objects for Dagger from providers for an executor, a scheduler
 * provider and a DaoSession, plus a MembersInjector. Each get delegates to newInstance, which
 * draws one value from every provider and calls the AliUnionSessionUseCase constructor with
 * executor, scheduler and session in that order. It returns the object after member injection.
 * create wraps the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.DaoSession;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DaoUseCaseFactory implements Factory {
    private final MembersInjector<AliUnionSessionUseCase> memberInjector;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<DaoSession> daoSessionProvider;

    public DaoUseCaseFactory(
            MembersInjector<AliUnionSessionUseCase> memberInjector,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<DaoSession> daoSessionProvider) {
        // Assert-based checks apply only with assertions enabled, so a null provider may be stored
        // and fail at first use.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert looperProvider != null;
        this.looperProvider = looperProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * A new use case is built on every call; whether they share one DaoSession depends on its
     * provider.
     */
    public AliUnionSessionUseCase newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new AliUnionSessionUseCase(
                        looperProvider.get(), schedulerProvider.get(), daoSessionProvider.get()));
    }

    public static Factory<AliUnionSessionUseCase> create(
            MembersInjector<AliUnionSessionUseCase> memberInjector,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<DaoSession> daoSessionProvider) {
        return new DaoUseCaseFactory(
                memberInjector, looperProvider, schedulerProvider, daoSessionProvider);
    }
}
