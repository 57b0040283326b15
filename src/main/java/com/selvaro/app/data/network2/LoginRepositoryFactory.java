/*
 * Builds LoginRepository for injection: each get creates a new instance and runs the members
 * injector to set its daoSession and retrofit fields before it is returned.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
    private final MembersInjector<LoginRepository> provider;

    public LoginRepositoryFactory(MembersInjector<LoginRepository> provider) {
        // A null injector is only caught when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public LoginRepository get() {
        return MembersInjectors.injectMembers(provider, new LoginRepository());
    }

    public static Factory<LoginRepository> create(MembersInjector<LoginRepository> provider) {
        return new LoginRepositoryFactory(provider);
    }
}
