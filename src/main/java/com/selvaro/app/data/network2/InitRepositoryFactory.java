/*
 * Builds InitRepository for injection: each get creates a new instance and runs the members
 * injector on it, which sets its retrofit field before it is returned.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InitRepositoryFactory implements Factory<InitRepository> {
    private final MembersInjector<InitRepository> provider;

    public InitRepositoryFactory(MembersInjector<InitRepository> provider) {
        // A null injector is only caught when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public InitRepository get() {
        return MembersInjectors.injectMembers(provider, new InitRepository());
    }

    public static Factory<InitRepository> create(MembersInjector<InitRepository> provider) {
        return new InitRepositoryFactory(provider);
    }
}
