/*
 * Singleton Dagger factory. Every get() returns a new AlimamaRepository.
 */
package com.selvaro.app.data.network2;

import dagger.internal.Factory;

public final class AlimamaRepositoryFactory implements Factory<AlimamaRepository> {
    private static final AlimamaRepositoryFactory INSTANCE =
            new AlimamaRepositoryFactory();

    @Override
    public AlimamaRepository get() {
        return new AlimamaRepository();
    }

    public static Factory<AlimamaRepository> create() {
        return INSTANCE;
    }
}
