/*
 * Produces AlimamaAccountRepository instances. Each get() constructs one and passes it through the
 * given MembersInjector; ConfigRepositoryMembersInjector is the matching type, which sets
 * daoSession and retrofit.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfigRepositoryFactory implements Factory<AlimamaAccountRepository> {
    private final MembersInjector<AlimamaAccountRepository> membersInjector;

    public ConfigRepositoryFactory(MembersInjector<AlimamaAccountRepository> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector is kept as it is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AlimamaAccountRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new AlimamaAccountRepository());
    }

    public static Factory<AlimamaAccountRepository> create(MembersInjector<AlimamaAccountRepository> membersInjector) {
        return new ConfigRepositoryFactory(membersInjector);
    }
}
