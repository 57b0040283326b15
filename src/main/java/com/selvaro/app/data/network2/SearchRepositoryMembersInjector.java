/*
 * Fills SearchRepository's daoSession and retrofit fields from two providers.
 * SearchRepositoryFactory applies it to each new instance.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.entity.DaoSession;

import javax.inject.Provider;

import dagger.MembersInjector;
import retrofit2.Retrofit;

public final class SearchRepositoryMembersInjector implements MembersInjector<SearchRepository> {
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<Retrofit> retrofitProvider;

    public SearchRepositoryMembersInjector(
            Provider<DaoSession> daoSessionProvider,
            Provider<Retrofit> retrofitProvider) {
        // These asserts are skipped unless assertions are enabled. A null provider would then fail
        // at the first injectMembers call.
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(SearchRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are queried on every injection, daoSession first, then retrofit.
        instance.daoSession = daoSessionProvider.get();
        instance.retrofit = retrofitProvider.get();
    }

    public static MembersInjector<SearchRepository> create(
            Provider<DaoSession> daoSessionProvider,
            Provider<Retrofit> retrofitProvider) {
        return new SearchRepositoryMembersInjector(daoSessionProvider, retrofitProvider);
    }

}
