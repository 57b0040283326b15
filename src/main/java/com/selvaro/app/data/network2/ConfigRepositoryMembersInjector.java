/*
 * Fills an AlimamaAccountRepository's daoSession and retrofit fields from two providers. Its type
 * matches the injector ConfigRepositoryFactory takes.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.entity.DaoSession;

import javax.inject.Provider;

import dagger.MembersInjector;
import retrofit2.Retrofit;

public final class ConfigRepositoryMembersInjector implements MembersInjector<AlimamaAccountRepository> {
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<Retrofit> retrofitProvider;

    public ConfigRepositoryMembersInjector(
            Provider<DaoSession> daoSessionProvider,
            Provider<Retrofit> retrofitProvider) {
        // These asserts act only when assertions are enabled. With them off, a null provider is
        // stored and fails on the first injectMembers call.
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(AlimamaAccountRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // daoSession is set first, then retrofit. Both providers are queried again on every
        // injection.
        instance.daoSession = daoSessionProvider.get();
        instance.retrofit = retrofitProvider.get();
    }

    public static MembersInjector<AlimamaAccountRepository> create(
            Provider<DaoSession> daoSessionProvider,
            Provider<Retrofit> retrofitProvider) {
        return new ConfigRepositoryMembersInjector(daoSessionProvider, retrofitProvider);
    }

}
