/*
 * Dagger factory for HomeRemoteDataSource. Each get() creates a new instance and injects its
 * retrofit field before returning it, and nothing is cached.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeRemoteDataSourceFactory implements Factory<HomeRemoteDataSource> {
    private final MembersInjector<HomeRemoteDataSource> membersInjector;

    public HomeRemoteDataSourceFactory(MembersInjector<HomeRemoteDataSource> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public HomeRemoteDataSource get() {
        return createHomeRemoteDataSource();
    }

    /**
     * Without this injection step, retrofit would stay null and getData would throw on its first
     * call.
     */
    public HomeRemoteDataSource createHomeRemoteDataSource() {
        return MembersInjectors.injectMembers(
                membersInjector, new HomeRemoteDataSource());
    }

    public static Factory<HomeRemoteDataSource> create(MembersInjector<HomeRemoteDataSource> membersInjector) {
        return new HomeRemoteDataSourceFactory(membersInjector);
    }
}
