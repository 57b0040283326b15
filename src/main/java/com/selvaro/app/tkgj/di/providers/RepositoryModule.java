/*
 * Binds two interfaces to network2 repositories, AliUnionApi to AlimamaRepository and BaseApi to
 * AlimamaHelperRepository. Each is returned unchanged and unscoped, so any caching is left to the
 * repositories.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.AlimamaHelperRepository;
import com.selvaro.app.data.network2.AlimamaRepository;
import com.selvaro.app.api.AliUnionApi;
import com.selvaro.app.api.BaseApi;

import dagger.Module;
import dagger.Provides;

@Module
public class RepositoryModule {
    @Provides
    AliUnionApi provideRepository(AlimamaRepository repository) {
        return repository;
    }

    @Provides
    BaseApi provideDataSource(AlimamaHelperRepository repository) {
        return repository;
    }
}
