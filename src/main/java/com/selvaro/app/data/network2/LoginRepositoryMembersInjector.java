/*
 * Fills the daoSession and retrofit fields of a LoginRepository from two providers;
 * LoginRepositoryFactory calls it on each new instance, and the subscribers and consumer in this
 * package then read daoSession through the repository.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.entity.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginRepositoryMembersInjector implements MembersInjector<LoginRepository> {
    private final Provider<DaoSession> daoSessionProvider;

    private final Provider<Retrofit> retrofitProvider;

    public LoginRepositoryMembersInjector(
            Provider<DaoSession> daoSessionProvider, Provider<Retrofit> retrofitProvider) {
        // These asserts only run when assertions are enabled.
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<LoginRepository> create(
            Provider<DaoSession> daoSessionProvider, Provider<Retrofit> retrofitProvider) {
        return new LoginRepositoryMembersInjector(daoSessionProvider, retrofitProvider);
    }

    @Override
    public void injectMembers(LoginRepository instance) {
        // A null target throws NullPointerException; each injection asks both providers again.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.daoSession = daoSessionProvider.get();
        instance.retrofit = retrofitProvider.get();
    }
}
