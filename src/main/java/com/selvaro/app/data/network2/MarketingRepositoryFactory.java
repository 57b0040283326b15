/*
 * Builds a MarketingRepository for injection by passing a Retrofit from the provider into its
 * constructor, which creates the service right away.
 */
package com.selvaro.app.data.network2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MarketingRepositoryFactory implements Factory<MarketingRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public MarketingRepositoryFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketingRepository get() {
        // A new repository, and so a new service, is created on each get call.
        return new MarketingRepository(retrofitProvider.get());
    }

    public static Factory<MarketingRepository> create(Provider<Retrofit> retrofitProvider) {
        return new MarketingRepositoryFactory(retrofitProvider);
    }
}
