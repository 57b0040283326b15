/*
 * Fills TemplateRepository's daoSession and retrofit fields from two providers.
 * TemplateRepositoryFactory runs it on each new instance.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.entity.DaoSession;

import javax.inject.Provider;

import dagger.MembersInjector;
import retrofit2.Retrofit;

public final class TemplateRepositoryMembersInjector implements MembersInjector<TemplateRepository> {
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<Retrofit> retrofitProvider;

    public TemplateRepositoryMembersInjector(
            Provider<DaoSession> daoSessionProvider,
            Provider<Retrofit> retrofitProvider) {
        // Asserts run only when assertions are enabled. With them off, a null provider is stored
        // and fails on the first injection.
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(TemplateRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Sets daoSession before retrofit, asking each provider again on every call.
        instance.daoSession = daoSessionProvider.get();
        instance.retrofit = retrofitProvider.get();
    }

    public static MembersInjector<TemplateRepository> create(
            Provider<DaoSession> daoSessionProvider,
            Provider<Retrofit> retrofitProvider) {
        return new TemplateRepositoryMembersInjector(daoSessionProvider, retrofitProvider);
    }

}
