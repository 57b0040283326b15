/*
 * Provides CategoryApi by fetching a CategoryRepository and passing it through
 * BindingModule.bindUserRepository, whose name doesn't reflect the type. Each get repeats the
 * lookup without caching.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.CategoryRepository;
import com.selvaro.app.api.CategoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<CategoryApi> {
    private final BindingModule module;
    private final Provider<CategoryRepository> dataProvider;

    public UserRepositoryFactory(BindingModule module, Provider<CategoryRepository> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public CategoryApi get() {
        return bindUserRepository();
    }

    /**
     * A null result fails fast with a NullPointerException rather than reaching the injected
     * field.
     */
    public CategoryApi bindUserRepository() {
        return Preconditions.checkNotNull(module.bindUserRepository(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CategoryApi> create(BindingModule module, Provider<CategoryRepository> dataProvider) {
        return new UserRepositoryFactory(module, dataProvider);
    }
}
