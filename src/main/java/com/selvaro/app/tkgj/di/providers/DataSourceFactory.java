/*
 * Provides BaseApi by asking its provider for an AlimamaHelperRepository and passing it to
 * RepositoryModule.provideDataSource, which returns it unchanged. Nothing is cached, so every get
 * repeats both steps.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.AlimamaHelperRepository;
import com.selvaro.app.api.BaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<BaseApi> {
    private final RepositoryModule module;
    private final Provider<AlimamaHelperRepository> dataProvider;

    /**
     * The asserts check arguments only when assertions are enabled; create passes its arguments
     * straight through.
     */
    public DataSourceFactory(RepositoryModule module, Provider<AlimamaHelperRepository> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public BaseApi get() {
        return provideDataSource();
    }

    /**
     * A null result is rejected with a NullPointerException instead of being injected.
     */
    public BaseApi provideDataSource() {
        return Preconditions.checkNotNull(module.provideDataSource(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseApi> create(RepositoryModule module, Provider<AlimamaHelperRepository> dataProvider) {
        return new DataSourceFactory(module, dataProvider);
    }
}
