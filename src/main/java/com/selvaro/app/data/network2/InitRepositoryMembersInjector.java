/*
 * Sets the retrofit field of an InitRepository from its provider, which InitRepositoryFactory
 * relies on after constructing each instance.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InitRepositoryMembersInjector implements MembersInjector<InitRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public InitRepositoryMembersInjector(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<InitRepository> create(Provider<Retrofit> retrofitProvider) {
        return new InitRepositoryMembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(InitRepository instance) {
        // A null target throws NullPointerException; otherwise the provider is asked for a
        // Retrofit on every injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.retrofit = retrofitProvider.get();
    }
}
