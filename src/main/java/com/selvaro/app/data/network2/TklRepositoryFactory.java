/*
 * Dagger factory that passes the provider's Retrofit to TklRepository's constructor. Each get()
 * creates a new repository and service proxy.
 */
package com.selvaro.app.data.network2;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class TklRepositoryFactory implements Factory<TklRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public TklRepositoryFactory(Provider<Retrofit> retrofitProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails on the first
        // get().
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TklRepository get() {
        return new TklRepository(retrofitProvider.get());
    }

    public static Factory<TklRepository> create(Provider<Retrofit> retrofitProvider) {
        return new TklRepositoryFactory(retrofitProvider);
    }
}
