/*
 * Supplies LoginInfoRefreshUseCase instances to Dagger. The constructor keeps a MembersInjector
 * and providers for the LoginApi repository, the executor and the scheduler provider. get
 * delegates to newInstance, which asks each provider for a value in that order and calls the use
 * case constructor. It runs member injection and returns the object. create is a static equivalent
 * of the constructor, taking the same four arguments.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.LoginApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginInfoRefreshUseCaseFactory implements Factory {
    private final MembersInjector<LoginInfoRefreshUseCase> memberInjector;

    private final Provider<LoginApi> loginInfoRepositoryProvider;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public LoginInfoRefreshUseCaseFactory(
            MembersInjector<LoginInfoRefreshUseCase> memberInjector,
            Provider<LoginApi> loginInfoRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        // Assert statements only check for null when assertions are enabled at runtime; otherwise
        // a missing provider surfaces as a failure during newInstance.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert loginInfoRepositoryProvider != null;
        this.loginInfoRepositoryProvider = loginInfoRepositoryProvider;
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
     * Each invocation creates a separate use case, so nothing is shared unless the providers
     * return shared objects.
     */
    public LoginInfoRefreshUseCase newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new LoginInfoRefreshUseCase(
                        loginInfoRepositoryProvider.get(),
                        looperProvider.get(),
                        schedulerProvider.get()));
    }

    public static Factory<LoginInfoRefreshUseCase> create(
            MembersInjector<LoginInfoRefreshUseCase> memberInjector,
            Provider<LoginApi> loginInfoRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new LoginInfoRefreshUseCaseFactory(
                memberInjector, loginInfoRepositoryProvider, looperProvider, schedulerProvider);
    }
}
