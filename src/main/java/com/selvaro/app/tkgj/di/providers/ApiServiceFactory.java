/*
 * Produces the WorkExecutor by passing an AppExecutor from its provider to
 * AppModule.provideRepository. Nothing is cached here: each get asks the provider for an executor
 * and calls the module again. Sharing therefore depends on the caller wrapping this factory, as
 * AppComponentImpl does with DoubleCheck.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.executor.AppExecutor;
import com.selvaro.app.network.WorkExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<WorkExecutor> {
    private final AppModule module;
    private final Provider<AppExecutor> dataProvider;

    public ApiServiceFactory(AppModule module, Provider<AppExecutor> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public WorkExecutor get() {
        return provideApiService();
    }

    /**
     * A null from the module becomes a NullPointerException with Dagger's standard message.
     */
    public WorkExecutor provideApiService() {
        return Preconditions.checkNotNull(module.provideRepository(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WorkExecutor> create(AppModule module, Provider<AppExecutor> dataProvider) {
        return new ApiServiceFactory(module, dataProvider);
    }
}
