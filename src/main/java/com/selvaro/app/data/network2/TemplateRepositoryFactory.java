/*
 * Dagger factory. Each get() constructs a new TemplateRepository and runs the given
 * MembersInjector on it, so it is returned with both fields set.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TemplateRepositoryFactory implements Factory<TemplateRepository> {
    private final MembersInjector<TemplateRepository> membersInjector;

    public TemplateRepositoryFactory(MembersInjector<TemplateRepository> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector is stored as it is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public TemplateRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new TemplateRepository());
    }

    public static Factory<TemplateRepository> create(MembersInjector<TemplateRepository> membersInjector) {
        return new TemplateRepositoryFactory(membersInjector);
    }
}
