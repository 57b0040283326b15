/*
 * Sets CaptchaRepository's retrofit field from a provider. CaptchaRepositoryFactory invokes this
 * right after construction.
 */
package com.selvaro.app.data.network2;

import javax.inject.Provider;

import dagger.MembersInjector;
import retrofit2.Retrofit;

public final class CaptchaRepositoryMembersInjector implements MembersInjector<CaptchaRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public CaptchaRepositoryMembersInjector(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(CaptchaRepository instance) {
        // Rejects null explicitly, so the failure names its cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider again on each injection; whether instances share one Retrofit depends
        // on the provider's scope.
        instance.retrofit = retrofitProvider.get();
    }

    public static MembersInjector<CaptchaRepository> create(Provider<Retrofit> retrofitProvider) {
        return new CaptchaRepositoryMembersInjector(retrofitProvider);
    }

}
