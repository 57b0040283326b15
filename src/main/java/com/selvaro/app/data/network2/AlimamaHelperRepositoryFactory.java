/*
 * Singleton Dagger factory. Every get() builds a new AlimamaHelperRepository, each with its own
 * Retrofit client and cookie store.
 */
package com.selvaro.app.data.network2;

import dagger.internal.Factory;

public final class AlimamaHelperRepositoryFactory implements Factory<AlimamaHelperRepository> {
    private static final AlimamaHelperRepositoryFactory INSTANCE =
            new AlimamaHelperRepositoryFactory();

    @Override
    public AlimamaHelperRepository get() {
        return new AlimamaHelperRepository();
    }

    public static Factory<AlimamaHelperRepository> create() {
        return INSTANCE;
    }
}
