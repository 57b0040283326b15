/*
 * Fills CategoryRepository's retrofit field from a provider. CategoryRepositoryFactory runs this
 * right after creating the instance.
 */
package com.selvaro.app.data.network2;

import javax.inject.Provider;

import dagger.MembersInjector;
import retrofit2.Retrofit;

public final class CategoryRepositoryMembersInjector implements MembersInjector<CategoryRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public CategoryRepositoryMembersInjector(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(CategoryRepository instance) {
        // Rejects a null target with an explicit message instead of a bare field-access failure.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() on every injection rather than caching the result.
        instance.retrofit = retrofitProvider.get();
    }

    public static MembersInjector<CategoryRepository> create(Provider<Retrofit> retrofitProvider) {
        return new CategoryRepositoryMembersInjector(retrofitProvider);
    }

}
