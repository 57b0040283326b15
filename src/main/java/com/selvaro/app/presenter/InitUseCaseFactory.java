/*
 * Builds InitUseCase objects for Dagger. It stores a MembersInjector and providers for the InitApi
 * repository, the executor and the scheduler provider. get passes through to newInstance, which
 * pulls one value from each provider in that order and constructs the use case. The result is
 * passed through member injection before it is returned. create builds this factory statically.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.InitApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InitUseCaseFactory implements Factory {
    private final MembersInjector<InitUseCase> memberInjector;

    private final Provider<InitApi> initRepositoryProvider;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public InitUseCaseFactory(
            MembersInjector<InitUseCase> memberInjector,
            Provider<InitApi> initRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        // These asserts are active only when the JVM enables assertions; a null provider otherwise
        // fails later in newInstance.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert initRepositoryProvider != null;
        this.initRepositoryProvider = initRepositoryProvider;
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
     * No caching: every call yields a new InitUseCase.
     */
    public InitUseCase newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new InitUseCase(
                        initRepositoryProvider.get(),
                        looperProvider.get(),
                        schedulerProvider.get()));
    }

    public static Factory<InitUseCase> create(
            MembersInjector<InitUseCase> memberInjector,
            Provider<InitApi> initRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new InitUseCaseFactory(
                memberInjector, initRepositoryProvider, looperProvider, schedulerProvider);
    }
}
