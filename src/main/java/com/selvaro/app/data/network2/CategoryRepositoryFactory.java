/*
 * Dagger factory. Each get() constructs a new CategoryRepository and passes it through the given
 * MembersInjector, so it is returned with its retrofit field set.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryRepositoryFactory implements Factory<CategoryRepository> {
    private final MembersInjector<CategoryRepository> membersInjector;

    public CategoryRepositoryFactory(MembersInjector<CategoryRepository> membersInjector) {
        // With assertions disabled, this check is skipped and a null injector is stored unchanged.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CategoryRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new CategoryRepository());
    }

    public static Factory<CategoryRepository> create(MembersInjector<CategoryRepository> membersInjector) {
        return new CategoryRepositoryFactory(membersInjector);
    }
}
