/*
 * Creates LoginInfoUseCase objects for Dagger. It stores a MembersInjector and providers for the
 * LoginApi repository, the executor and the scheduler provider. get calls newInstance, which
 * obtains one value per provider in that order and constructs the use case. It then applies member
 * injection and returns it. The static create method produces the same factory.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.LoginApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginInfoUseCaseFactory implements Factory {
    private final MembersInjector<LoginInfoUseCase> memberInjector;

    private final Provider<LoginApi> loginInfoRepositoryProvider;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public LoginInfoUseCaseFactory(
            MembersInjector<LoginInfoUseCase> memberInjector,
            Provider<LoginApi> loginInfoRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        // The null checks are asserts, effective only with assertions enabled; without them a null
        // provider is caught only when newInstance uses it.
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
     * A new instance is returned on every call; none is cached here.
     */
    public LoginInfoUseCase newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new LoginInfoUseCase(
                        loginInfoRepositoryProvider.get(),
                        looperProvider.get(),
                        schedulerProvider.get()));
    }

    public static Factory<LoginInfoUseCase> create(
            MembersInjector<LoginInfoUseCase> memberInjector,
            Provider<LoginApi> loginInfoRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new LoginInfoUseCaseFactory(
                memberInjector, loginInfoRepositoryProvider, looperProvider, schedulerProvider);
    }
}
