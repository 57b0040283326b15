/*
 * Gives Dagger fresh HomeUseCase objects. Its constructor stores a MembersInjector and providers
 * for the DataApi<HomeEntity> repository, the executor and the scheduler provider. get forwards to
 * newInstance, which reads each provider once in that order and calls the HomeUseCase constructor.
 * It then injects members and returns the instance. create is a static shortcut to the
 * constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.DataApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.HomeEntity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeUseCaseFactory implements Factory {
    private final MembersInjector<HomeUseCase> memberInjector;

    private final Provider<DataApi<HomeEntity>> homeRepositoryProvider;

    private final Provider<WorkExecutor> looperProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public HomeUseCaseFactory(
            MembersInjector<HomeUseCase> memberInjector,
            Provider<DataApi<HomeEntity>> homeRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        // Null checks here are asserts and run only with assertions enabled; otherwise a null
        // provider is detected only inside newInstance.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert homeRepositoryProvider != null;
        this.homeRepositoryProvider = homeRepositoryProvider;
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
     * Each call constructs a new use case; no instance is kept between calls.
     */
    public HomeUseCase newInstance() {
        return MembersInjectors.injectMembers(
                memberInjector,
                new HomeUseCase(
                        homeRepositoryProvider.get(),
                        looperProvider.get(),
                        schedulerProvider.get()));
    }

    public static Factory<HomeUseCase> create(
            MembersInjector<HomeUseCase> memberInjector,
            Provider<DataApi<HomeEntity>> homeRepositoryProvider,
            Provider<WorkExecutor> looperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new HomeUseCaseFactory(
                memberInjector, homeRepositoryProvider, looperProvider, schedulerProvider);
    }
}
