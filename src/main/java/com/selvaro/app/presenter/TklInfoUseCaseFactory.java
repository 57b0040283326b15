/*
 * Gives Dagger fresh TklInfoUseCase objects. It keeps a MembersInjector plus providers for the
 * executor, the scheduler provider and the TklApi repository. get calls newInstance, which reads
 * each provider once in that order and invokes the public use case constructor. It then injects
 * members and returns the instance. create is the static form of the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.TklApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TklInfoUseCaseFactory implements Factory {
    private final MembersInjector<TklInfoUseCase> memberInjector;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<TklApi> tklRepositoryProvider;

    public TklInfoUseCaseFactory(
            MembersInjector<TklInfoUseCase> memberInjector,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<TklApi> tklRepositoryProvider) {
        // Asserts enforce non-null providers only with assertions enabled; otherwise a null
        // surfaces inside newInstance.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert looperProvider != null;
        this.looperProvider = looperProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert tklRepositoryProvider != null;
        this.tklRepositoryProvider = tklRepositoryProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * No instance is reused; each call constructs a new TklInfoUseCase.
     */
    public TklInfoUseCase newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new TklInfoUseCase(
                        looperProvider.get(),
                        schedulerProvider.get(),
                        tklRepositoryProvider.get()));
    }

    public static Factory<TklInfoUseCase> create(
            MembersInjector<TklInfoUseCase> memberInjector,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<TklApi> tklRepositoryProvider) {
        return new TklInfoUseCaseFactory(
                memberInjector, looperProvider, schedulerProvider, tklRepositoryProvider);
    }
}
