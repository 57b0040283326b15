/*
 * Dagger factory. It passes the provider's Retrofit to CouponRepository's constructor, then
 * completes field injection through the MembersInjector. Construction must come first because the
 * repository builds its service in the constructor, before daoSession is set.
 */
package com.selvaro.app.data.network2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import retrofit2.Retrofit;

public final class CouponRepositoryFactory implements Factory<CouponRepository> {
    private final MembersInjector<CouponRepository> membersInjector;
    private final Provider<Retrofit> retrofitProvider;

    public CouponRepositoryFactory(MembersInjector<CouponRepository> membersInjector,
                                   Provider<Retrofit> retrofitProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CouponRepository get() {
        // Every get() makes a new repository, and with it a new service proxy.
        return MembersInjectors.injectMembers(membersInjector, new CouponRepository(retrofitProvider.get()));
    }

    public static Factory<CouponRepository> create(MembersInjector<CouponRepository> membersInjector,
                                                   Provider<Retrofit> retrofitProvider) {
        return new CouponRepositoryFactory(membersInjector, retrofitProvider);
    }
}
