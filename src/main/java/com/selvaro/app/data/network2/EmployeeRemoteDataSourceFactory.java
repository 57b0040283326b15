/*
 * Dagger factory for EmployeeRemoteDataSource. Every get() constructs a new instance and runs the
 * members injector on it before returning it, and nothing is cached.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EmployeeRemoteDataSourceFactory implements Factory<EmployeeRemoteDataSource> {
    private final MembersInjector<EmployeeRemoteDataSource> membersInjector;

    public EmployeeRemoteDataSourceFactory(MembersInjector<EmployeeRemoteDataSource> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public EmployeeRemoteDataSource get() {
        return createEmployeeRemoteDataSource();
    }

    public EmployeeRemoteDataSource createEmployeeRemoteDataSource() {
        // Construction and injection happen in one step, so the returned object already has
        // retrofit and daoSession set from the injector's providers.
        return MembersInjectors.injectMembers(
                membersInjector, new EmployeeRemoteDataSource());
    }

    public static Factory<EmployeeRemoteDataSource> create(MembersInjector<EmployeeRemoteDataSource> membersInjector) {
        return new EmployeeRemoteDataSourceFactory(membersInjector);
    }
}
