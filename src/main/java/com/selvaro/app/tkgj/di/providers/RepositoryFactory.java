/*
 * Provides AliUnionApi by fetching an AlimamaRepository from sourceProvider and passing it to
 * RepositoryModule.provideRepository, which returns it as is. Each get calls both again, with no
 * caching.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.AlimamaRepository;
import com.selvaro.app.api.AliUnionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<AliUnionApi> {
    private final RepositoryModule module;
    private final Provider<AlimamaRepository> sourceProvider;

    public RepositoryFactory(RepositoryModule module, Provider<AlimamaRepository> sourceProvider) {
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public AliUnionApi get() {
        return provideRepository();
    }

    /**
     * Turns a null module result into a NullPointerException.
     */
    public AliUnionApi provideRepository() {
        return Preconditions.checkNotNull(module.provideRepository(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AliUnionApi> create(RepositoryModule module, Provider<AlimamaRepository> sourceProvider) {
        return new RepositoryFactory(module, sourceProvider);
    }
}
