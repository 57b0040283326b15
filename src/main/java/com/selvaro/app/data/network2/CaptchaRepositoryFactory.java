/*
 * Dagger factory. Each get() creates a new CaptchaRepository and runs the given MembersInjector on
 * it before returning it fully injected.
 */
package com.selvaro.app.data.network2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CaptchaRepositoryFactory implements Factory<CaptchaRepository> {
    private final MembersInjector<CaptchaRepository> membersInjector;

    public CaptchaRepositoryFactory(MembersInjector<CaptchaRepository> membersInjector) {
        // The assert only runs when assertions are enabled. Otherwise a null injector is stored as
        // it is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CaptchaRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new CaptchaRepository());
    }

    public static Factory<CaptchaRepository> create(MembersInjector<CaptchaRepository> membersInjector) {
        return new CaptchaRepositoryFactory(membersInjector);
    }
}
