/*
 * Dagger factory. Each get() builds a new SearchRepository and injects its daoSession and retrofit
 * through the given MembersInjector.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
    private final MembersInjector<SearchRepository> membersInjector;

    public SearchRepositoryFactory(MembersInjector<SearchRepository> membersInjector) {
        // Enforced only when assertions are enabled; otherwise a null injector is accepted.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SearchRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new SearchRepository());
    }

    public static Factory<SearchRepository> create(MembersInjector<SearchRepository> membersInjector) {
        return new SearchRepositoryFactory(membersInjector);
    }
}
