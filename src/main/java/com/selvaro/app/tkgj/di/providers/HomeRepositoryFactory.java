/*
 * Provides DataApi<HomeEntity> by fetching a HomeRemoteDataSource and routing it through
 * BindingModule.bindHomeRepository. Its Factory type keeps the HomeEntity argument, matching the
 * parameterized key the module declares. Each get repeats the lookup with no caching.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.HomeRemoteDataSource;
import com.selvaro.app.api.DataApi;
import com.selvaro.app.entity.HomeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<DataApi<HomeEntity>> {
    private final BindingModule module;
    private final Provider<HomeRemoteDataSource> dataProvider;

    public HomeRepositoryFactory(BindingModule module, Provider<HomeRemoteDataSource> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public DataApi<HomeEntity> get() {
        return bindHomeRepository();
    }

    /**
     * Throws a NullPointerException if the module returns null.
     */
    public DataApi<HomeEntity> bindHomeRepository() {
        return Preconditions.checkNotNull(module.bindHomeRepository(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataApi<HomeEntity>> create(BindingModule module, Provider<HomeRemoteDataSource> dataProvider) {
        return new HomeRepositoryFactory(module, dataProvider);
    }
}
